/*
 * Builds the add/edit alert screen as a Litho layout: a scrolling section list of alert settings
 * above a full-width ADD/UPDATE button. The component's only state is an AlertModel, taken from
 * the view model when the component is created. The view model can then send replacement models
 * through the onAlertModelChanged event, which stores them via updateData so onCreateLayout runs
 * again with the new model. onCreateLayout turns the model's string fields into titles and enum
 * choices for AddAlertList, and wraps each caller listener so a null one is skipped.
 */
package com.velvitia.cryptotracker.activity.alert;

import android.graphics.Color;
import android.text.Layout;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.common.AlertType;
import com.velvitia.cryptotracker.fragment.alert.AlertModel;
import com.velvitia.cryptotracker.utils.AlertUtils;
import com.velvitia.cryptotracker.viewmodel.AddAlertViewModel;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.StateValue;
import com.facebook.litho.annotations.FromEvent;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateInitialState;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.OnUpdateState;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.widget.RecyclerCollectionComponent;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;

@LayoutSpec
public class AddAlertLayoutSpec {

	/**
	 * Runs once when the component is created: the state starts as the view model's own AlertModel
	 * reference, so both begin with the same instance. The event handler is registered before
	 * getCoinData() is called, so any model the view model sends through that handler during
	 * loading is routed to onAlertModelChanged.
	 */
	@OnCreateInitialState
	static void createInitialState(
			final ComponentContext c,
			final StateValue<AlertModel> alertModel,
			@Prop(resType = ResType.NONE) AddAlertViewModel viewModel) {

		alertModel.set(viewModel.alertModel);

		viewModel.setEventHandler(AddAlertLayout.onAlertModelChanged(c));
		viewModel.getCoinData();
	}

	@OnCreateLayout
	static Component onCreateLayout(
			final ComponentContext c,
			@State AlertModel alertModel,
			@Prop(resType = ResType.NONE) AddAlertListSpec.ExchangeListener listener,
			@Prop(resType = ResType.NONE) AlertItemIntervalSpec.IntervalListener intervalListener,
			@Prop(resType = ResType.NONE) AlertItemAlarmSpec.AlarmListener alarmListener,
			@Prop(resType = ResType.NONE) AlertItemAlarmSpec.RepeatListener repeatListener,
			@Prop(resType = ResType.NONE) AlertItemTimeRangeSpec.TimeRangeChangeListener timeRangeChangeListener,
			@Prop(resType = ResType.NONE) AlertItemPriceSpec.AlertItemPriceListener alertItemPriceListener,
			@Prop(resType = ResType.NONE) AlertItemPriceIncDesSpec.AlertItemPriceIncDesListener alertItemPriceIncDesListener) {

		// For example, name "Alpha" and symbol "ALP" give "Alpha (ALP)".
		String alertTitle = alertModel.name + " (" + alertModel.symbol + ")";
		String alertDescription;
		// equals is called on exchange and pair, so both must be non-null. "MarketAverage", an
		// empty exchange or an empty pair all show "Global Average". Exchange "Ex" with pair "USD"
		// shows "Ex (USD)".
		if (alertModel.exchange.equals("MarketAverage") || alertModel.exchange.equals("") || alertModel.pair.equals(""))
			alertDescription = "Global Average";
		else
			alertDescription = alertModel.exchange + " (" + alertModel.pair + ")";

		String alertSummary = AlertUtils.getInstance().getDescription(alertModel);

		AddAlertViewModel.AlertOperatorType operatorType = alertModel.alertOperatorType;

		// Defaults to 1H, and only PERFORMANCE alerts read timeRange. Matching is exact and
		// case-sensitive, so "1w" or any other unknown value keeps INTERVAL_1H.
		AddAlertViewModel.AlertIntervalPerformanceType intervalPerformanceType = AddAlertViewModel.AlertIntervalPerformanceType.INTERVAL_1H;

		if (alertModel.type.equals(AlertType.PERFORMANCE.toString())) {
			if (alertModel.timeRange.equals("1h"))
				intervalPerformanceType = AddAlertViewModel.AlertIntervalPerformanceType.INTERVAL_1H;
			else if (alertModel.timeRange.equals("24h"))
				intervalPerformanceType = AddAlertViewModel.AlertIntervalPerformanceType.INTERVAL_24H;
			else if (alertModel.timeRange.equals("1W"))
				intervalPerformanceType = AddAlertViewModel.AlertIntervalPerformanceType.INTERVAL_1W;
			else if (alertModel.timeRange.equals("1M"))
				intervalPerformanceType = AddAlertViewModel.AlertIntervalPerformanceType.INTERVAL_1M;
		}

		AddAlertViewModel.AlertIntervalType intervalType;
		// Every interval string other than "15m", "30m" or "1h", including an empty one, falls
		// through to INTERVAL_2H.
		if (alertModel.interval.equals("15m"))
			intervalType = AddAlertViewModel.AlertIntervalType.INTERVAL_15;
		else if (alertModel.interval.equals("30m"))
			intervalType = AddAlertViewModel.AlertIntervalType.INTERVAL_30;
		else if (alertModel.interval.equals("1h"))
			intervalType = AddAlertViewModel.AlertIntervalType.INTERVAL_1H;
		else
			intervalType = AddAlertViewModel.AlertIntervalType.INTERVAL_2H;

		// RECURRING and its title are the fallback. Each type string is compared with an AlertType
		// constant's toString(), so any type not matched below stays recurring.
		AddAlertListSpec.ALERT_TYPE alertType = AddAlertListSpec.ALERT_TYPE.RECURRING;
		String alertTypeTitle = AlertUtils.getInstance().getPriceRecurringTitle(c, alertModel);
		if (alertModel.type.equals(AlertType.LIMIT.toString())) {
			alertType = AddAlertListSpec.ALERT_TYPE.LIMIT;
			alertTypeTitle = AlertUtils.getInstance().getPriceLimitTitle(c, alertModel);
		} else if (alertModel.type.equals(AlertType.PERFORMANCE.toString())) {
			alertType = AddAlertListSpec.ALERT_TYPE.PERFORMANCE;
			alertTypeTitle = AlertUtils.getInstance().getPricePerformanceTitle(c, alertModel);
		} else if (alertModel.type.equals(AlertType.MARKETCAP.toString())) {
			alertType = AddAlertListSpec.ALERT_TYPE.MARKETCAP;
			alertTypeTitle = AlertUtils.getInstance().getMarketCapTitle(c, alertModel);
		} else if (alertModel.type.equals(AlertType.VOLUME24h.toString())) {
			alertType = AddAlertListSpec.ALERT_TYPE.VOLUME24h;
			alertTypeTitle = AlertUtils.getInstance().getVlm24hTitle(c, alertModel);
		}

		String alertDisplay = alertModel.display_value;

		// Pull-to-refresh is turned off, and flex(1) lets the list take the height left over above
		// the fixed 50dp button row.
		RecyclerCollectionComponent recyclerItems = RecyclerCollectionComponent
				.create(c)
				.disablePTR(true)
				.widthPercent(100)
				.flex(1)
				.section(
						AddAlertList
								.create(new SectionContext(c))
								.alertType(alertType)
								.symbol(alertTitle)
								.exchangePair(alertDescription)
								.description(alertSummary)
								.enableRepeat(alertModel.alert_repeat)
								.enableAlarm(alertModel.android_sound.equals(AlertUtils.getInstance().ALARM_SOUND))
								.intervalType(intervalType)
								.operatorType(operatorType)
								.intervalPerformanceType(intervalPerformanceType)
								.summary(alertTypeTitle)
								.alertModel(alertModel)
								.display_value(alertDisplay)
								.timeRangeChangeListener(timeRangeChangeListener)
								.listener(() -> {
									// Each prop lambda below checks its own caller listener for
									// null. AddAlertList always gets a non-null callback, and
									// events for a listener the caller did not supply are dropped.
									if (listener != null)
										listener.OnExchangeClick();
								})
								.repeatListener(repeat -> {
									if (repeatListener != null)
										repeatListener.OnRepeatChanged(repeat);
								})
								.alarmListener(alarm -> {
									if (alarmListener != null)
										alarmListener.OnAlarmChanged(alarm);
								})
								.intervalListener(interval -> {
									if (intervalListener != null)
										intervalListener.OnIntervalChanged(interval);
								})
								.alertItemPriceListener(price -> {
									if (alertItemPriceListener != null)
										alertItemPriceListener.OnTextChanged(price);
								})
								.alertItemPriceIncDesListener(incDes -> {
									if (alertItemPriceIncDesListener != null)
										alertItemPriceIncDesListener.OnTextChanged(incDes);
								}).build())
				.backgroundColor(ContextCompat.getColor(c, R.color.colorBackgroundPrimary))
				.build();

		// The button text depends only on isEditMode: "UPDATE" when editing an existing alert,
		// "ADD" otherwise. Its taps go to onClickAddAlert.
		return Column.create(c)
				.widthPercent(100)
				.child(recyclerItems)
				.child(
						Row.create(c)
								.clickHandler(AddAlertLayout.onClickAddAlert(c))
								.widthPercent(100)
								.heightDip(50)
								.child(
										Text.create(c)
												.textSizeDip(18)
												.widthPercent(100)
												.textAlignment(Layout.Alignment.ALIGN_CENTER)
												.text(alertModel.isEditMode ? "UPDATE" : "ADD")
												.textColor(Color.WHITE)
												.alignSelf(YogaAlign.CENTER))
								.backgroundColor(ContextCompat.getColor(c, R.color.colorAccent))
				)
				.build();
	}

	/**
	 * Replaces the whole state model. Litho then lays the component out again, and onCreateLayout
	 * re-derives every title and enum from the new model.
	 */
	@OnUpdateState
	static void updateData(
			final StateValue<AlertModel> alertModel,
			AlertModel model
	) {
		alertModel.set(model);
	}

	/**
	 * Receives the AlertModel that the view model sends through the handler registered in
	 * createInitialState, and turns it into a state update.
	 */
	@OnEvent(AlertModel.class)
	static void onAlertModelChanged(
			final ComponentContext c,
			@FromEvent AlertModel alertModel
	) {
		AddAlertLayout.updateData(c, alertModel);
	}

	/**
	 * Callback for the bottom ADD/UPDATE button.
	 */
	interface AlertLayoutListener {
		void onAddButtonClick();
	}

	/**
	 * A null alertLayoutListener prop makes the button tap do nothing.
	 */
	@OnEvent(ClickEvent.class)
	static void onClickAddAlert(
			final ComponentContext c,
			@FromEvent View view,
			@Prop(resType = ResType.NONE) AlertLayoutListener alertLayoutListener) {
		if (alertLayoutListener != null)
			alertLayoutListener.onAddButtonClick();
	}


}
