/*
 * Builds a Litho group section that shows five alert categories: recurring, limit, performance,
 * market cap and 24h volume. Each category is a header text row followed by a DataDiffSection over
 * that category's list, which is held in section state. Initial state seeds each list with one
 * default AlertModel, so each category shows a single add-alert row before any data arrives. The
 * AlertViewModel prop serves as the section's service. While bound, it holds a LoadingAlertEvent
 * handler whose lists replace all five states through updateData. onRender turns each model into
 * an add row or an alert row, and their clicks go to the listener props.
 */
package com.velvitia.cryptotracker.fragment.alert;

import android.graphics.Color;
import android.view.View;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.alert.AddAlertListSpec;
import com.velvitia.cryptotracker.common.AlertType;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.utils.FBUtils;
import com.velvitia.cryptotracker.utils.InAppPurchaseUtils;
import com.velvitia.cryptotracker.viewmodel.AddAlertViewModel;
import com.velvitia.cryptotracker.viewmodel.AlertViewModel;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.StateValue;
import com.facebook.litho.annotations.FromEvent;
import com.facebook.litho.annotations.OnCreateInitialState;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.OnUpdateState;
import com.facebook.litho.annotations.Param;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.State;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.annotations.GroupSectionSpec;
import com.facebook.litho.sections.annotations.OnBindService;
import com.facebook.litho.sections.annotations.OnCreateChildren;
import com.facebook.litho.sections.annotations.OnCreateService;
import com.facebook.litho.sections.annotations.OnUnbindService;
import com.facebook.litho.sections.common.DataDiffSection;
import com.facebook.litho.sections.common.RenderEvent;
import com.facebook.litho.sections.common.SingleComponentSection;
import com.facebook.litho.widget.ComponentRenderInfo;
import com.facebook.litho.widget.RenderInfo;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

@GroupSectionSpec
public class AlertListSectionSpec {

  /**
   * Receives the category the user asked to add an alert to, or ALERT_TYPE.NONE when
   * isCreateAlertItem refuses it for the current count.
   */
  interface AlertListener {
    public void onAddNewAlertClick(AddAlertListSpec.ALERT_TYPE alerttype);
  }
  /**
   * Used both for a tap on an alert row (alertItemListener prop) and for that row's menu button
   * (menuItemListener prop).
   */
  interface AlertItemListener {
    public void onItemClick(View view, AlertModel alertModel);
  }

  /**
   * Every list starts with exactly one fresh AlertModel, whose isAddAlertItem defaults to true, so
   * onRender draws one add-alert row per category. Only the performance seed is changed, to
   * GREATER_PERCENT with operator "gt"; the other seeds keep AlertModel's defaults.
   */
  @OnCreateInitialState
  static void createInitialState(
          final SectionContext c,
          StateValue<List<AlertModel>> recurringAlertData,
          StateValue<List<AlertModel>> limitAlertData,
          StateValue<List<AlertModel>> performanceAlertData,
          StateValue<List<AlertModel>> marketCapAlertData,
          StateValue<List<AlertModel>> vlm24hAlertData) {
    List<AlertModel> alertModels1 = new ArrayList<>();
    List<AlertModel> alertModels2 = new ArrayList<>();
    List<AlertModel> alertModels3 = new ArrayList<>();
    List<AlertModel> alertModels4 = new ArrayList<>();
    List<AlertModel> alertModels5 = new ArrayList<>();
    alertModels1.add(new AlertModel());
    alertModels2.add(new AlertModel());
    alertModels3.add(new AlertModel());
    alertModels4.add(new AlertModel());
    AlertModel alertModel = new AlertModel();
    alertModel.alertOperatorType = AddAlertViewModel.AlertOperatorType.GREATER_PERCENT;
    alertModel.alert_operator = "gt";
    alertModels5.add(alertModel);

    recurringAlertData.set(alertModels1);
    limitAlertData.set(alertModels2);
    // The numbered locals do not follow the state order: alertModels5, the percent-preset model,
    // goes to performance, while alertModels3 and alertModels4 go to market cap and volume.
    performanceAlertData.set(alertModels5);
    marketCapAlertData.set(alertModels3);
    vlm24hAlertData.set(alertModels4);
  }

  /**
   * Emits ten children in a fixed order, each header immediately before its own DataDiffSection.
   * The keys on the header sections keep them distinct from one another. Every data section
   * renders its items through the same onRender handler, so item type is decided per model, not
   * per section.
   */
  @OnCreateChildren
  static Children onCreateChildren(
          final SectionContext c,
          @State List<AlertModel> recurringAlertData,
          @State List<AlertModel> limitAlertData,
          @State List<AlertModel> performanceAlertData,
          @State List<AlertModel> marketCapAlertData,
          @State List<AlertModel> vlm24hAlertData) {
    Children.Builder builder = Children.create();

    // Each header uses 16dp padding on all edges, 25dp white text and a typeface loaded from the
    // app's assets. The title string comes from the application instance rather than from the
    // section context.
    builder.child(SingleComponentSection.create(c)
            .key("Price Recurring Alerts")
            .component(
                    Text.create(c)
                            .paddingDip(YogaEdge.ALL,16)
                            .textSizeDip(25)
                            .flex(1)
                            .text(BitApplication.getInstance().getString(R.string.alert_title_section))
                            .typeface(TypefaceUtils.load(c.getAssets(),"font/dinpro_medium.ttf"))
                            .textColor(Color.WHITE)
            )
    ).child(DataDiffSection.create(c)
            .data(recurringAlertData)
            .renderEventHandler(AlertListSection.onRender(c))
            .build()
    ).child(SingleComponentSection.create(c)
            .key("Price Limit Alerts")
            .component(
                    Text.create(c)
                            .paddingDip(YogaEdge.ALL,16)
                            .textSizeDip(25)
                            .flex(1)
                            .text(BitApplication.getInstance().getString(R.string.price_litmit_alerts))
                            .typeface(TypefaceUtils.load(c.getAssets(),"font/dinpro_medium.ttf"))
                            .textColor(Color.WHITE)
            )
    ).child(DataDiffSection.create(c)
            .data(limitAlertData)
            .renderEventHandler(AlertListSection.onRender(c))
            .build()
    ).child(SingleComponentSection.create(c)
            .key("Performance Alerts")
            .component(
                    Text.create(c)
                            .paddingDip(YogaEdge.ALL,16)
                            .textSizeDip(25)
                            .flex(1)
                            .text(BitApplication.getInstance().getString(R.string.performance_litmit_alerts))
                            .typeface(TypefaceUtils.load(c.getAssets(),"font/dinpro_medium.ttf"))
                            .textColor(Color.WHITE)
            )
    ).child(DataDiffSection.create(c)
            .data(performanceAlertData)
            .renderEventHandler(AlertListSection.onRender(c))
            .build()
    ).child(SingleComponentSection.create(c)
            .key("Market Cap Alerts")
            .component(
                    Text.create(c)
                            .paddingDip(YogaEdge.ALL,16)
                            .textSizeDip(25)
                            .flex(1)
                            .text(BitApplication.getInstance().getString(R.string.market_cap_alert))
                            .typeface(TypefaceUtils.load(c.getAssets(),"font/dinpro_medium.ttf"))
                            .textColor(Color.WHITE)
            )
    ).child(DataDiffSection.create(c)
            .data(marketCapAlertData)
            .renderEventHandler(AlertListSection.onRender(c))
            .build()
    ).child(SingleComponentSection.create(c)
            .key("Volume 24h Alerts")
            .component(
                    Text.create(c)
                            .paddingDip(YogaEdge.ALL,16)
                            .textSizeDip(25)
                            .flex(1)
                            .text(BitApplication.getInstance().getString(R.string.volume_24h_alert))
                            .typeface(TypefaceUtils.load(c.getAssets(),"font/dinpro_medium.ttf"))
                            .textColor(Color.WHITE)
            )
    ).child(DataDiffSection.create(c)
            .data(vlm24hAlertData)
            .renderEventHandler(AlertListSection.onRender(c))
            .build()
    );

    // The order of children built above is the on-screen order of the list.
    return builder.build();
  }

  /**
   * Whatever the view model sends through this handler arrives at onAlertDataChanged below for
   * this section context. That is the only path by which loaded alerts reach the section's state.
   */
  @OnBindService
  static void onBindService(
          final SectionContext c,
          final AlertViewModel service) {
    service.setEventHandler(AlertListSection.onAlertDataChanged(c));
  }

  @OnUnbindService
  static void onUnbindService(
          final SectionContext c,
          final AlertViewModel service) {
    // Clearing the handler on unbind leaves the view model without a reference to a context that
    // no longer renders.
    service.setEventHandler(null);
  }
  /**
   * Returns the caller's AlertViewModel prop instead of creating a new one, so the bind and unbind
   * hooks act on an instance the caller also holds.
   */
  @OnCreateService
  static AlertViewModel onCreateService(
          final SectionContext c,
          @State List<AlertModel> recurringAlertData,
          @State List<AlertModel> limitAlertData,
          @State List<AlertModel> performanceAlertData,
          @State List<AlertModel> marketCapAlertData,
          @State List<AlertModel> vlm24hAlertData,
          @Prop AlertViewModel viewModel) {
    return viewModel;
  }
  /**
   * Unpacks the five lists carried by LoadingAlertEvent, matched by the parameter names, and hands
   * them to the updateData state update in the same category order.
   */
  @OnEvent(LoadingAlertEvent.class)
  static void onAlertDataChanged(
          final SectionContext c,
          @FromEvent List<AlertModel> recurringAlertData,
          @FromEvent List<AlertModel> limitAlertData,
          @FromEvent List<AlertModel> performanceAlertData,
          @FromEvent List<AlertModel> marketCapAlertData,
          @FromEvent List<AlertModel> vlm24hAlertData) {
    AlertListSection.updateData(c,recurringAlertData,limitAlertData,performanceAlertData,marketCapAlertData,vlm24hAlertData);
  }
  /**
   * Each new list is copied into a fresh ArrayList, so later changes to the caller's lists do not
   * alter section state. A null list would make the ArrayList constructor throw. An empty list
   * leaves that category with only its header and no add-alert row.
   */
  @OnUpdateState
  static void updateData(
          StateValue<List<AlertModel>> recurringAlertData,
          StateValue<List<AlertModel>> limitAlertData,
          StateValue<List<AlertModel>> performanceAlertData,
          StateValue<List<AlertModel>> marketCapAlertData,
          StateValue<List<AlertModel>> vlm24hAlertData,
          @Param List<AlertModel> newRecurringAlertData,
          @Param List<AlertModel> newLimitAlertData,
          @Param List<AlertModel> newPerformanceData,
          @Param List<AlertModel> newMarketCapAlertData,
          @Param List<AlertModel> newVlm24hData
  )
  {
    recurringAlertData.set(new ArrayList<>(newRecurringAlertData));
    limitAlertData.set(new ArrayList<>(newLimitAlertData));
    performanceAlertData.set(new ArrayList<>(newPerformanceData));
    marketCapAlertData.set(new ArrayList<>(newMarketCapAlertData));
    vlm24hAlertData.set(new ArrayList<>(newVlm24hData));
  }
  /**
   * Forwards the clicked view and the model bound when the row was rendered. A null listener makes
   * the click a no-op.
   */
  @OnEvent(ClickEvent.class)
  static void onUpdateAlertClick(
          final SectionContext c,
          @FromEvent View view,
          @Param AlertModel model,
          @Prop AlertItemListener alertItemListener) {
    if(alertItemListener != null) {
      alertItemListener.onItemClick(view,model);
    }
  }
  /**
   * Looks up how many alerts of the requested type already exist, using counters on the FBUtils
   * singleton, then lets InAppPurchaseUtils decide whether one more is allowed. For example, a
   * RECURRING click with count_recurring_items at 3 calls isCreateAlertItem(3, RECURRING). The
   * listener then gets RECURRING if the call returns true, or NONE if it returns false.
   */
  @OnEvent(ClickEvent.class)
  static void onAddNewAlertClick(
          final SectionContext c,
          @Param AddAlertListSpec.ALERT_TYPE alertType,
          @Prop AlertListener listener) {
    if(listener != null) {
      // Stays 0 for any type not matched below, for example NONE.
      int alert_number = 0;

      if (alertType == AddAlertListSpec.ALERT_TYPE.RECURRING) {
        alert_number = FBUtils.getInstance().count_recurring_items;
      } else if (alertType == AddAlertListSpec.ALERT_TYPE.MARKETCAP) {
        alert_number = FBUtils.getInstance().count_market_items;
      } else if (alertType == AddAlertListSpec.ALERT_TYPE.VOLUME24h) {
        alert_number = FBUtils.getInstance().count_24h_alert_items;
      } else if (alertType == AddAlertListSpec.ALERT_TYPE.PERFORMANCE) {
        alert_number = FBUtils.getInstance().count_performance_items;
      } else if (alertType == AddAlertListSpec.ALERT_TYPE.LIMIT) {
        alert_number = FBUtils.getInstance().count_price_limit_items;
      }

      // Fall back to NONE when the current plan does not allow another alert of this type
      if (InAppPurchaseUtils.isCreateAlertItem(alert_number,alertType)) {
        listener.onAddNewAlertClick(alertType);
      } else {
        listener.onAddNewAlertClick(AddAlertListSpec.ALERT_TYPE.NONE);
      }
    }
  }

  /**
   * Chooses the row kind per model from isAddAlertItem. That field is a Boolean unboxed here, so
   * it must be non-null, and type must be non-null for the equals checks.
   */
  @OnEvent(RenderEvent.class)
  static RenderInfo onRender(
          final SectionContext c,
          @FromEvent AlertModel model,
          @Prop(optional = true) AlertItemListener menuItemListener) {
    RenderInfo renderInfo;
    if(model.isAddAlertItem) {
      // A type string that matches none of the five AlertType names leaves the add row targeting
      // RECURRING.
      AddAlertListSpec.ALERT_TYPE alerttype = AddAlertListSpec.ALERT_TYPE.RECURRING;
      if(model.type.equals(AlertType.RECURRING.toString())) {
        alerttype = AddAlertListSpec.ALERT_TYPE.RECURRING;
      } else if(model.type.equals(AlertType.LIMIT.toString())) {
        alerttype = AddAlertListSpec.ALERT_TYPE.LIMIT;
      } else if(model.type.equals(AlertType.PERFORMANCE.toString())) {
        alerttype = AddAlertListSpec.ALERT_TYPE.PERFORMANCE;
      } else if(model.type.equals(AlertType.MARKETCAP.toString())) {
        alerttype = AddAlertListSpec.ALERT_TYPE.MARKETCAP;
      } else if(model.type.equals(AlertType.VOLUME24h.toString())) {
        alerttype = AddAlertListSpec.ALERT_TYPE.VOLUME24h;
      }
      // The add row is keyed by user_id, and the resolved alert type is bound into its click
      // handler.
      renderInfo = ComponentRenderInfo.create()
              .component(AddAlertItem.create(c)
                      .key(model.user_id)
                      .clickHandler(AlertListSection.onAddNewAlertClick(c, alerttype))
                      .build())
              .build();
    } else {
      // The alert row is keyed by alertID. A tap goes to onUpdateAlertClick and the
      // alertItemListener prop. The menu button goes straight to the optional menuItemListener
      // prop, which may be absent, hence the null check.
      renderInfo = ComponentRenderInfo.create()
              .component(AlertItem.create(c)
                      .clickHandler(AlertListSection.onUpdateAlertClick(c,model))
                      .onMenuButtonListener((view)-> {
                        if(menuItemListener != null) {
                          menuItemListener.onItemClick(view,model);
                        }
                      })
                      .key(model.alertID)
                      .model(model)
                      .build()).build();
    }
    return renderInfo;
  }
}
