/*
 * A section that holds the nineteen props of the alert settings list and passes them to
 * AddAlertListSpec.onCreateChildren to build its children. Instances come only from create() and
 * the nested Builder. The Builder marks each prop in a bitset as it is set and fails build() until
 * all of them are present. isEquivalentTo compares every prop, so the sections framework can tell
 * whether the list changed. The section also routes one click event, the exchange selection, from
 * its handler back to AddAlertListSpec together with the section's ExchangeListener.
 */
package com.velvitia.cryptotracker.activity.alert;

import android.view.View;

import androidx.core.util.Pools;

import com.velvitia.cryptotracker.fragment.alert.AlertModel;
import com.velvitia.cryptotracker.viewmodel.AddAlertViewModel;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.LoadingEvent;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;

import java.util.BitSet;

public final class AddAlertList extends Section {

	/**
	 * Keeps up to two released builders for reuse. create() takes one from here and build()
	 * returns it, so a builder must not be used after build(), because a later create() may hand
	 * it out again.
	 */
	private static final Pools.SynchronizedPool<AddAlertList.Builder> sBuilderPool = new Pools.SynchronizedPool<>(2);

	// id used to route the exchange click event back to this section
	private static final int SELECT_EXCHANGE_CLICK_ID = -660410070;

	/**
	 * Every prop is required (optional = false). The Builder tracks each one by a fixed bit index,
	 * from 0 for alarmListener to 18 for timeRangeChangeListener, in the same order as
	 * REQUIRED_PROPS_NAMES.
	 */
	@Prop(optional = false, resType = ResType.NONE)
	AlertItemAlarmSpec.AlarmListener alarmListener;
	@Prop(optional = false, resType = ResType.NONE)
	AlertItemPriceIncDesSpec.AlertItemPriceIncDesListener alertItemPriceIncDesListener;
	@Prop(optional = false, resType = ResType.NONE)
	AlertItemPriceSpec.AlertItemPriceListener alertItemPriceListener;
	@Prop(optional = false, resType = ResType.NONE)
	AlertModel alertModel;
	@Prop(optional = false, resType = ResType.NONE)
	AddAlertListSpec.ALERT_TYPE alertType;
	@Prop(optional = false, resType = ResType.NONE)
	String description;
	@Prop(optional = false, resType = ResType.NONE)
	String display_value;
	@Prop(optional = false, resType = ResType.NONE)
	Boolean enableAlarm;
	@Prop(optional = false, resType = ResType.NONE)
	Boolean enableRepeat;
	@Prop(optional = false, resType = ResType.NONE)
	String exchangePair;
	@Prop(optional = false, resType = ResType.NONE)
	AlertItemIntervalSpec.IntervalListener intervalListener;
	@Prop(optional = false, resType = ResType.NONE)
	AddAlertViewModel.AlertIntervalPerformanceType intervalPerformanceType;
	@Prop(optional = false, resType = ResType.NONE)
	AddAlertViewModel.AlertIntervalType intervalType;
	@Prop(optional = false, resType = ResType.NONE)
	AddAlertListSpec.ExchangeListener listener;
	@Prop(optional = false, resType = ResType.NONE)
	AddAlertViewModel.AlertOperatorType operatorType;
	@Prop(optional = false, resType = ResType.NONE)
	AlertItemAlarmSpec.RepeatListener repeatListener;
	@Prop(optional = false, resType = ResType.NONE)
	String summary;
	@Prop(optional = false, resType = ResType.NONE)
	String symbol;
	@Prop(optional = false, resType = ResType.NONE)
	AlertItemTimeRangeSpec.TimeRangeChangeListener timeRangeChangeListener;

	/**
	 * Private, so new sections come only through create(). The string passed to super is the
	 * section's simple name.
	 */
	private AddAlertList() {
		super("AddAlertList");
	}

	/**
	 * Returns true when other is the same object, or when it is the same class and all 19 props
	 * match by equals(). Two nulls count as equal and a single null as different. The first
	 * mismatch returns false, so lists that differ only in summary, e.g. "Above 10" against "Above
	 * 20", are not equivalent.
	 */
	@Override
	public boolean isEquivalentTo(Section other) {
		if (this == other)
			return true;
		if (other == null || getClass() != other.getClass())
			return false;

		AddAlertList list = (AddAlertList) other;
		if (alarmListener != null ? !alarmListener.equals(list.alarmListener) : list.alarmListener != null)
			return false;
		if (alertItemPriceIncDesListener != null
				? !alertItemPriceIncDesListener.equals(list.alertItemPriceIncDesListener)
				: list.alertItemPriceIncDesListener != null)
			return false;
		if (alertItemPriceListener != null ? !alertItemPriceListener.equals(list.alertItemPriceListener)
				: list.alertItemPriceListener != null)
			return false;
		if (alertModel != null ? !alertModel.equals(list.alertModel) : list.alertModel != null)
			return false;
		if (alertType != null ? !alertType.equals(list.alertType) : list.alertType != null)
			return false;
		if (description != null ? !description.equals(list.description) : list.description != null)
			return false;
		if (display_value != null ? !display_value.equals(list.display_value) : list.display_value != null)
			return false;
		if (enableAlarm != null ? !enableAlarm.equals(list.enableAlarm) : list.enableAlarm != null)
			return false;
		if (enableRepeat != null ? !enableRepeat.equals(list.enableRepeat) : list.enableRepeat != null)
			return false;
		if (exchangePair != null ? !exchangePair.equals(list.exchangePair) : list.exchangePair != null)
			return false;
		if (intervalListener != null ? !intervalListener.equals(list.intervalListener)
				: list.intervalListener != null)
			return false;
		if (intervalPerformanceType != null ? !intervalPerformanceType.equals(list.intervalPerformanceType)
				: list.intervalPerformanceType != null)
			return false;
		if (intervalType != null ? !intervalType.equals(list.intervalType) : list.intervalType != null)
			return false;
		if (listener != null ? !listener.equals(list.listener) : list.listener != null)
			return false;
		if (operatorType != null ? !operatorType.equals(list.operatorType) : list.operatorType != null)
			return false;
		if (repeatListener != null ? !repeatListener.equals(list.repeatListener) : list.repeatListener != null)
			return false;
		if (summary != null ? !summary.equals(list.summary) : list.summary != null)
			return false;
		if (symbol != null ? !symbol.equals(list.symbol) : list.symbol != null)
			return false;
		if (timeRangeChangeListener != null ? !timeRangeChangeListener.equals(list.timeRangeChangeListener)
				: list.timeRangeChangeListener != null)
			return false;
		return true;
	}

	/**
	 * Reuses a pooled builder when one is free and allocates one otherwise. In both cases init()
	 * binds it to a fresh AddAlertList and clears the required-prop bits, so nothing carries over
	 * from the builder's earlier use.
	 */
	public static AddAlertList.Builder create(SectionContext context) {
		AddAlertList.Builder builder = sBuilderPool.acquire();
		if (builder == null)
			builder = new AddAlertList.Builder();
		builder.init(context, new AddAlertList());
		return builder;
	}

	/**
	 * Casts _abstract, the dispatcher stored in the handler, back to AddAlertList and passes that
	 * section's listener prop to the spec method.
	 */
	private void onSelectExchangeClick(HasEventDispatcher _abstract, SectionContext c, View view) {
		AddAlertListSpec.onSelectExchangeClick(c, view, ((AddAlertList) _abstract).listener);
	}

	/**
	 * Creates the click handler under SELECT_EXCHANGE_CLICK_ID and stores c as params[0], so
	 * dispatchOnEvent can recover the context when the click arrives.
	 */
	public static EventHandler<ClickEvent> onSelectExchangeClick(SectionContext c) {
		return newEventHandler(c, SELECT_EXCHANGE_CLICK_ID, new Object[]{c});
	}

	/**
	 * Handles only the exchange click id. Any other id is ignored, and both paths return null. The
	 * event state is cast to ClickEvent to get the tapped view.
	 */
	@Override
	public Object dispatchOnEvent(final EventHandler eventHandler, final Object eventState) {
		if (eventHandler.id != SELECT_EXCHANGE_CLICK_ID)
			return null;
		ClickEvent event = (ClickEvent) eventState;
		onSelectExchangeClick(eventHandler.mHasEventDispatcher, (SectionContext) eventHandler.params[0], event.view);
		return null;
	}

	/**
	 * The argument order must match the parameters of AddAlertListSpec.onCreateChildren. Several
	 * props share a type, such as symbol, exchangePair, description, summary and display_value,
	 * which are all Strings, so a swapped pair would still compile but pass the wrong value.
	 */
	@Override
	protected Children createChildren(SectionContext c) {
		return AddAlertListSpec.onCreateChildren(c, alertType, symbol, exchangePair, description, enableAlarm,
				enableRepeat, intervalType, summary, intervalListener, timeRangeChangeListener, alarmListener,
				repeatListener, operatorType, intervalPerformanceType, alertItemPriceListener,
				alertItemPriceIncDesListener, alertModel, display_value);
	}

	/**
	 * Fills a single AddAlertList in place. Each setter writes one prop, sets that prop's bit and
	 * returns this builder for chaining.
	 */
	public static class Builder extends Section.Builder<AddAlertList.Builder> {

		/**
		 * Must equal both the number of prop setters and the length of REQUIRED_PROPS_NAMES, where
		 * name i belongs to bit i.
		 */
		private static final int REQUIRED_PROPS_COUNT = 19;
		private static final String[] REQUIRED_PROPS_NAMES = {"alarmListener", "alertItemPriceIncDesListener",
				"alertItemPriceListener", "alertModel", "alertType", "description", "display_value", "enableAlarm",
				"enableRepeat", "exchangePair", "intervalListener", "intervalPerformanceType", "intervalType",
				"listener", "operatorType", "repeatListener", "summary", "symbol", "timeRangeChangeListener"};

		AddAlertList mAddAlertList;
		SectionContext mContext;
		/**
		 * Bit i is set once the prop REQUIRED_PROPS_NAMES[i] has been supplied.
		 */
		private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

		/**
		 * Clearing mRequired matters because a pooled builder can still hold bits from its
		 * previous build, which would let missing props pass checkArgs.
		 */
		private void init(SectionContext context, AddAlertList addAlertListRef) {
			super.init(context, addAlertListRef);
			mAddAlertList = addAlertListRef;
			mContext = context;
			mRequired.clear();
		}

		/**
		 * Passing null still sets the bit, so a null prop passes the required check. Presence is
		 * tracked, not non-nullness.
		 */
		public AddAlertList.Builder alarmListener(AlertItemAlarmSpec.AlarmListener alarmListener) {
			mAddAlertList.alarmListener = alarmListener;
			mRequired.set(0);
			return this;
		}

		public AddAlertList.Builder alertItemPriceIncDesListener(AlertItemPriceIncDesSpec.AlertItemPriceIncDesListener alertItemPriceIncDesListener) {
			mAddAlertList.alertItemPriceIncDesListener = alertItemPriceIncDesListener;
			mRequired.set(1);
			return this;
		}

		public AddAlertList.Builder alertItemPriceListener(AlertItemPriceSpec.AlertItemPriceListener alertItemPriceListener) {
			mAddAlertList.alertItemPriceListener = alertItemPriceListener;
			mRequired.set(2);
			return this;
		}

		public AddAlertList.Builder alertModel(AlertModel alertModel) {
			mAddAlertList.alertModel = alertModel;
			mRequired.set(3);
			return this;
		}

		public AddAlertList.Builder alertType(AddAlertListSpec.ALERT_TYPE alertType) {
			mAddAlertList.alertType = alertType;
			mRequired.set(4);
			return this;
		}

		public AddAlertList.Builder description(String description) {
			mAddAlertList.description = description;
			mRequired.set(5);
			return this;
		}

		public AddAlertList.Builder display_value(String display_value) {
			mAddAlertList.display_value = display_value;
			mRequired.set(6);
			return this;
		}

		public AddAlertList.Builder enableAlarm(Boolean enableAlarm) {
			mAddAlertList.enableAlarm = enableAlarm;
			mRequired.set(7);
			return this;
		}

		public AddAlertList.Builder enableRepeat(Boolean enableRepeat) {
			mAddAlertList.enableRepeat = enableRepeat;
			mRequired.set(8);
			return this;
		}

		public AddAlertList.Builder exchangePair(String exchangePair) {
			mAddAlertList.exchangePair = exchangePair;
			mRequired.set(9);
			return this;
		}

		public AddAlertList.Builder intervalListener(AlertItemIntervalSpec.IntervalListener intervalListener) {
			mAddAlertList.intervalListener = intervalListener;
			mRequired.set(10);
			return this;
		}

		public AddAlertList.Builder intervalPerformanceType(AddAlertViewModel.AlertIntervalPerformanceType intervalPerformanceType) {
			mAddAlertList.intervalPerformanceType = intervalPerformanceType;
			mRequired.set(11);
			return this;
		}

		public AddAlertList.Builder intervalType(AddAlertViewModel.AlertIntervalType intervalType) {
			mAddAlertList.intervalType = intervalType;
			mRequired.set(12);
			return this;
		}

		public AddAlertList.Builder listener(AddAlertListSpec.ExchangeListener listener) {
			mAddAlertList.listener = listener;
			mRequired.set(13);
			return this;
		}

		public AddAlertList.Builder operatorType(AddAlertViewModel.AlertOperatorType operatorType) {
			mAddAlertList.operatorType = operatorType;
			mRequired.set(14);
			return this;
		}

		public AddAlertList.Builder repeatListener(AlertItemAlarmSpec.RepeatListener repeatListener) {
			mAddAlertList.repeatListener = repeatListener;
			mRequired.set(15);
			return this;
		}

		public AddAlertList.Builder summary(String summary) {
			mAddAlertList.summary = summary;
			mRequired.set(16);
			return this;
		}

		public AddAlertList.Builder symbol(String symbol) {
			mAddAlertList.symbol = symbol;
			mRequired.set(17);
			return this;
		}

		public AddAlertList.Builder timeRangeChangeListener(AlertItemTimeRangeSpec.TimeRangeChangeListener timeRangeChangeListener) {
			mAddAlertList.timeRangeChangeListener = timeRangeChangeListener;
			mRequired.set(18);
			return this;
		}

		/**
		 * Overridden so the call returns AddAlertList.Builder and chaining keeps the concrete
		 * type.
		 */
		@Override
		public AddAlertList.Builder key(String key) {
			return super.key(key);
		}

		/**
		 * Same reason as key(): only the return type is narrowed.
		 */
		@Override
		public AddAlertList.Builder loadingEventHandler(EventHandler<LoadingEvent> loadingEventHandler) {
			return super.loadingEventHandler(loadingEventHandler);
		}

		/**
		 * checkArgs compares mRequired against the 19 names and fails when any bit is unset,
		 * naming the missing props. Otherwise the section reference is read before release()
		 * clears mAddAlertList and returns this builder to the pool.
		 */
		@Override
		public AddAlertList build() {
			checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
			AddAlertList section = mAddAlertList;
			release();
			return section;
		}

		/**
		 * Drops the built section and the context, so a pooled builder keeps no reference to them,
		 * then offers itself back to the pool. If the pool already holds two builders, this one is
		 * not kept.
		 */
		@Override
		protected void release() {
			super.release();
			mAddAlertList = null;
			mContext = null;
			AddAlertList.sBuilderPool.release(this);
		}

		@Override
		public AddAlertList.Builder getThis() {
			return this;
		}
	}
}
