/*
 * Android screen for creating a new coin alert or editing an existing one. onCreate reads the
 * intent extras into the injected view model, maps the alert's type string to a numeric code, and,
 * when editing, sets the controls from the stored alert. It then subscribes to the view model's
 * add result and attaches all control listeners once the first coin data arrives. Every listener
 * writes the changed control into viewModel.alertModel and redraws the summary through getSummary.
 * handleAddAlert checks the inputs and submits the alert; a successful result triggers the
 * interstitial ad handling and closes the screen.
 */
package com.velvitia.cryptotracker.activity.alert;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.velvitia.cryptotracker.AdsManager;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.base.BaseActivity;
import com.velvitia.cryptotracker.activity.exchange.ExchangeActivity2;
import com.velvitia.cryptotracker.activity.search.SearchModel;
import com.velvitia.cryptotracker.common.AlertType;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.databinding.FragmentAddAlertBinding;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.fragment.alert.AlertModel;
import com.velvitia.cryptotracker.utils.AlertUtils;
import com.velvitia.cryptotracker.utils.MainPreferences;
import com.velvitia.cryptotracker.viewmodel.AddAlertViewModel;
import com.velvitia.cryptotracker.widget.ThresholdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import dagger.android.AndroidInjection;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * viewModel.alertModel is the shared state here: every listener, restore helper and handleAddAlert
 * writes to it, and getSummary and the header text read from it.
 */
public class AddAlertActivity2 extends BaseActivity {
    /**
     * Set by setContentView in onCreate; getSummary uses its root view's context, so getSummary
     * cannot run before that point.
     */
    FragmentAddAlertBinding binding;
    /**
     * Filled by AndroidInjection.inject at the start of onCreate, so nothing may read it before
     * that call.
     */
    @Inject
    AddAlertViewModel viewModel;
    /**
     * Holds the most recently loaded interstitial, or null while loading or after a failed load;
     * it is handed to AdsManager when an alert is saved.
     */
    InterstitialAd mInterestitialAd;
    /**
     * Counts taps on the add button since the last validation error; addAlert is only called while
     * this is at most 1.
     */
    int countClickAdd = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before any viewModel access further down in this method.
        AndroidInjection.inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_add_alert);
        // The status stays LOADING until the first coin data emission sets it to SUCCESS.
        binding.setStatus(Status.LOADING);
        // Starts loading the ad now so one may be ready by the time the alert is saved.
        getInterstitialAd();
        // True only on the edit path; it decides whether the update helpers copy stored values
        // into the controls.
        boolean checkUpdateAlert = false;
        binding.toolbar.setTitle("Add alert");
        this.setSupportActionBar(binding.toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        Bundle bundle = getIntent().getExtras();
        String alertType = getIntent().getStringExtra("ALERT_TYPE");
        // The add path needs both the extras bundle and an ALERT_TYPE string and takes its coin
        // from the SearchModel parcelable. Otherwise the bundle must carry an AlertModel to edit.
        if (bundle != null && alertType != null) {
            viewModel.setAlertType(alertType);
            viewModel.setSearchModel((SearchModel) bundle.getParcelable("SearchModel"));
            // checkAdd is passed to the layout: true when adding, false when updating.
            binding.setCheckAdd(true);
        } else if (bundle.getParcelable("AlertModel") != null) {
            checkUpdateAlert = true;
            binding.toolbar.setTitle("Update alert");
            viewModel.setAlertModel((AlertModel) bundle.getParcelable("AlertModel"));
            binding.setCheckAdd(false);
        }
        // The code after this block reads viewModel.alertModel.type, so whichever branch ran must
        // have left alertModel set.
        Resources res = getResources();
        // set UI get from intent
        if (viewModel.alertModel.type.equals(AlertType.LIMIT.toString())) {
            if (checkUpdateAlert) updateLimitPrice(binding);
            binding.limitPriceValue.setCursorVisible(true);
            viewModel.type = 2;
        } else if (viewModel.alertModel.type.equals(AlertType.PERFORMANCE.toString())) {
            if (checkUpdateAlert) updatePriceIncreaseOrDecease(res, binding);
            binding.performancePriceValue.setCursorVisible(true);
            viewModel.type = 3;
        } else if (viewModel.alertModel.type.equals(AlertType.MARKETCAP.toString())) {
            if (checkUpdateAlert) updateMarketCap(binding);
            binding.marketCapValue.setCursorVisible(true);
            viewModel.type = 4;
        } else if (viewModel.alertModel.type.equals(AlertType.VOLUME24h.toString())) {
            // 24h-volume alerts reuse the market-cap field, threshold and restore helper;
            // handleAddAlert's default branch reads the same widgets.
            if (checkUpdateAlert) updateMarketCap(binding);
            binding.marketCapValue.setCursorVisible(true);
            viewModel.type = 5;
        } else if (viewModel.alertModel.type.equals(AlertType.RECURRING.toString())) {
            // Recurring alerts have no value text field, so no cursor is shown here.
            if (checkUpdateAlert) updateInterval(res, binding);
            viewModel.type = 1;
        }
        binding.setType(viewModel.type);

        // Performance alerts are set to the greater-percent operator "gt" here. This runs after
        // the restore above, so on the edit path the threshold control already shows the stored
        // operator.
        if (!TextUtils.isEmpty(viewModel.alertModel.type)) {
            if (viewModel.alertModel.type.equals(AlertType.PERFORMANCE.toString())) {
                viewModel.alertModel.alertOperatorType = AddAlertViewModel.AlertOperatorType.GREATER_PERCENT;
                viewModel.alertModel.alert_operator = "gt";
                if (TextUtils.isEmpty(viewModel.alertModel.display_value)) {
                    // When there is no display value yet, a default of 5 percent is used: the
                    // target is stored as the fraction 5 / 100 = 0.05, and the display value keeps
                    // the text "5".
                    viewModel.alertModel.target_value = Double.valueOf(5) / 100;
                    viewModel.alertModel.display_value = "5";
                }
            }
        }

        // Results are observed on the main thread because the handler calls finish and starts an
        // ad load.
        viewModel.AddAlertState.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Boolean success) {
                // On success the current interstitial, which may still be null, is passed to
                // AdsManager as an ALERT_ADD event, and a new load starts before the screen
                // closes. On failure the screen just closes.
                if (success) {
                    AdsManager.getInstance().increaseEventAds(AdsManager.TYPE_EVENT_ADS.ALERT_ADD, mInterestitialAd, null, AddAlertActivity2.this);
                    getInterstitialAd();
                    finish();
                } else {
                    finish();
                }
            }

            // An error ends this subscription without closing the screen.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

        // Every listener below is attached only inside this lifecycle-bound observer, so the
        // controls do nothing until the first coin data arrives.
        viewModel.getCoinData2().observe(this, data -> {
            binding.setAlertModel(viewModel.alertModel);
            // The current-value description comes from AlertUtils, built from the model's current
            // fields.
            String priceTitle = AlertUtils.getInstance().getDescription(viewModel.alertModel);
            binding.coinSymbol.setText(viewModel.alertModel.name + " [" + viewModel.alertModel.symbol + "]");
            binding.currentMarketCap.setText(priceTitle);
            // The exchange name "MarketAverage" is shown as "Global Average"; any other exchange
            // is shown with its pair in brackets.
            if (viewModel.alertModel.exchange.equals("MarketAverage")) {
                binding.exchangePair.setText("Global Average");
            } else {
                binding.exchangePair.setText(viewModel.alertModel.exchange + " [" + viewModel.alertModel.pair + "]");
            }
            binding.summaryText.setText(getSummary(viewModel.alertModel));
            // Opens the exchange picker; its result returns through onActivityResult under
            // REQUEST_EXCHANGE.
            binding.exchangePair.setOnClickListener(v -> {
                Intent intent = new Intent(getApplicationContext(), ExchangeActivity2.class);
                intent.putExtra("slug", viewModel.alertModel.slug);
                // globalPrice is used unless it is exactly 0.0, in which case the emitted
                // currentPrice is used. Example: globalPrice 0, currentPrice 100, exchange rate 2
                // sends a price of 200.
                double price = viewModel.alertModel.globalPrice == 0.0 ? data.currentPrice : viewModel.alertModel.globalPrice;
                intent.putExtra("price", price * MainPreferences.getExchangeRate());
                startActivityForResult(intent, viewModel.REQUEST_EXCHANGE);
                // Touching any other control hides the cursors in all value fields; tapping a
                // field shows its cursor again.
                setTextCursor(false);
            });
            binding.addAlert.setOnClickListener(v -> {
                handleAddAlert();
                setTextCursor(false);
            });

            // activeIndex picks the selected label from the threshold's texts array, and that
            // label string is what the view model receives.
            binding.intervalThreshold.setOnThresholdChange(new ThresholdView.OnThresholdChange() {
                @Override
                public void onThresholdChange(String text) {
                    int position = binding.intervalThreshold.activeIndex;
                    viewModel.setInterval(binding.intervalThreshold.texts[position]);
                    binding.summaryText.setText(getSummary(viewModel.alertModel));
                    setTextCursor(false);
                }
            });
            // The new state is read back from the switch itself, which matches the isChecked
            // argument.
            binding.repeatSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    viewModel.setRepeat(binding.repeatSwitch.isChecked());
                    binding.summaryText.setText(getSummary(viewModel.alertModel));
                    setTextCursor(false);
                }
            });
            // This switch controls alarm mode; updateAlarm does the reverse mapping from the
            // stored sound when editing.
            binding.nonStopSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    viewModel.setAlarm(binding.nonStopSwitch.isChecked());
                    binding.summaryText.setText(getSummary(viewModel.alertModel));
                    setTextCursor(false);
                }
            });
            // setTimeRange changes the model before the current-value description is rebuilt, so
            // the header shows the newly chosen range.
            binding.timeRangeThreshold.setOnThresholdChange(new ThresholdView.OnThresholdChange() {
                @Override
                public void onThresholdChange(String text) {
                    int position = binding.timeRangeThreshold.activeIndex;
                    viewModel.setTimeRange(binding.timeRangeThreshold.texts[position]);
                    String priceInfo = AlertUtils.getInstance().getDescription(viewModel.alertModel);
                    binding.currentMarketCap.setText(priceInfo);
                    binding.summaryText.setText(getSummary(viewModel.alertModel));
                    setTextCursor(false);
                }
            });
            // A label containing "%" shows the percent marker view, and any other label hides it.
            // The field's current text is sent to setAlertPrice again after the new label is
            // applied.
            binding.limitPriceThreshold.setOnThresholdChange(new ThresholdView.OnThresholdChange() {
                @Override
                public void onThresholdChange(String text) {
                    if (text.contains("%")) {
                        binding.limitPercent.setVisibility(View.VISIBLE);
                    } else {
                        binding.limitPercent.setVisibility(View.GONE);
                    }
                    int position = binding.limitPriceThreshold.activeIndex;
                    viewModel.setInterval(binding.limitPriceThreshold.texts[position]);
                    viewModel.setAlertPrice(binding.limitPriceValue.getText().toString().trim());
                    binding.summaryText.setText(getSummary(viewModel.alertModel));
                    setTextCursor(false);
                }
            });
            // Works like the limit threshold but reads the market-cap field; both share the same
            // limitPercent marker view.
            binding.marketCapThreshold.setOnThresholdChange(new ThresholdView.OnThresholdChange() {
                @Override
                public void onThresholdChange(String text) {
                    if (text.contains("%")) {
                        binding.limitPercent.setVisibility(View.VISIBLE);
                    } else {
                        binding.limitPercent.setVisibility(View.GONE);
                    }
                    int position = binding.marketCapThreshold.activeIndex;
                    viewModel.setInterval(binding.marketCapThreshold.texts[position]);
                    viewModel.setAlertPrice(binding.marketCapValue.getText().toString().trim());
                    binding.summaryText.setText(getSummary(viewModel.alertModel));
                    setTextCursor(false);
                }
            });
            // The performance threshold only switches direction; it has no percent marker to
            // toggle.
            binding.performancePriceThreshold.setOnThresholdChange(new ThresholdView.OnThresholdChange() {
                @Override
                public void onThresholdChange(String text) {
                    int position = binding.performancePriceThreshold.activeIndex;
                    viewModel.setInterval(binding.performancePriceThreshold.texts[position]);
                    binding.summaryText.setText(getSummary(viewModel.alertModel));
                    setTextCursor(false);
                }
            });

            // Tapping the field shows the cursor again after setTextCursor(false) hid it.
            binding.limitPriceValue.setOnClickListener(view -> {
                binding.limitPriceValue.setCursorVisible(true);
            });
            // The Done key hides the soft keyboard, and returning true consumes the action. Other
            // actions return false so the default editor handling still runs.
            binding.limitPriceValue.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) v.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    return true;
                }
                return false;
            });

            binding.marketCapValue.setOnClickListener(view -> {
                binding.marketCapValue.setCursorVisible(true);
            });
            binding.marketCapValue.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) v.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    return true;
                }
                return false;
            });

            binding.performancePriceValue.setOnClickListener(view -> {
                binding.performancePriceValue.setCursorVisible(true);
            });
            binding.performancePriceValue.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) v.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    return true;
                }
                return false;
            });

            // On every edit the trimmed text goes to both setTargetValue and setAlertPrice and the
            // summary is rebuilt, so the summary follows the field as the user types.
            binding.limitPriceValue.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    viewModel.setTargetValue(binding.limitPriceValue.getText().toString().trim());
                    viewModel.setAlertPrice(binding.limitPriceValue.getText().toString().trim());
                    binding.summaryText.setText(getSummary(viewModel.alertModel));
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            binding.performancePriceValue.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    viewModel.setTargetValue(binding.performancePriceValue.getText().toString().trim());
                    viewModel.setAlertPrice(binding.performancePriceValue.getText().toString().trim());
                    binding.summaryText.setText(getSummary(viewModel.alertModel));
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            binding.marketCapValue.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    viewModel.setTargetValue(binding.marketCapValue.getText().toString().trim());
                    viewModel.setAlertPrice(binding.marketCapValue.getText().toString().trim());
                    binding.summaryText.setText(getSummary(viewModel.alertModel));
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            // Marks the screen as loaded once all listeners are attached.
            binding.setStatus(Status.SUCCESS);
        });
    }

    /**
     * The ad unit id comes from the app config. The load is asynchronous, so an alert saved before
     * the load finishes passes a null ad to AdsManager.
     */
    private void getInterstitialAd() {
        InterstitialAd.load(this, BitApplication.getInstance().getAppConfig().getAlert_Add_Freq_ADS_ID(), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // A failed load clears any earlier ad, so the field always reflects the latest
                // load attempt.
                mInterestitialAd = null;
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                mInterestitialAd = interstitialAd;
            }
        });
    }

    /**
     * Builds the summary by choosing the AlertUtils title method for the model's type string; a
     * type that matches none of the five returns "".
     */
    public String getSummary(AlertModel alertModel) {
        if (alertModel.type.equals(AlertType.RECURRING.toString())) {
            return AlertUtils.getInstance().getPriceRecurringTitle(binding.getRoot().getContext(), alertModel);
        } else if (alertModel.type.equals(AlertType.LIMIT.toString())) {
            return AlertUtils.getInstance().getPriceLimitTitle(binding.getRoot().getContext(), alertModel);
        } else if (alertModel.type.equals(AlertType.PERFORMANCE.toString())) {
            return AlertUtils.getInstance().getPricePerformanceTitle(binding.getRoot().getContext(), alertModel);
        } else if (alertModel.type.equals(AlertType.MARKETCAP.toString())) {
            return AlertUtils.getInstance().getMarketCapTitle(binding.getRoot().getContext(), alertModel);
        } else if (alertModel.type.equals(AlertType.VOLUME24h.toString())) {
            return AlertUtils.getInstance().getVlm24hTitle(binding.getRoot().getContext(), alertModel);
        }
        return "";
    }

    /**
     * Copies the current state of the controls into the view model for the numeric type, then
     * submits or shows an error. Types 2, 4 and the default branch reject an empty value; types 1
     * and 3 do no emptiness check.
     */
    private void handleAddAlert() {
        // The counter goes up before validation and is reset only when validation fails.
        countClickAdd++;
        String errorMsg = "";
        int activeIndex;
        switch (viewModel.type) {
            case 1:
                activeIndex = binding.intervalThreshold.activeIndex;
                viewModel.setInterval(binding.intervalThreshold.texts[activeIndex]);
                viewModel.setAlarm(binding.nonStopSwitch.isChecked());
                break;
            case 2:
                // The text is trimmed before the check, so a field holding only spaces, such as "
                // ", becomes "" and counts as empty.
                if (binding.limitPriceValue.getText().toString().trim() != null && binding.limitPriceValue.getText().toString().trim().equals("")) {
                    errorMsg = "Price must be not empty";
                } else {
                    activeIndex = binding.limitPriceThreshold.activeIndex;
                    viewModel.setInterval(binding.limitPriceThreshold.texts[activeIndex]);
                    viewModel.setTargetValue(binding.limitPriceValue.getText().toString().trim());
                    viewModel.setAlarm(binding.nonStopSwitch.isChecked());
                    viewModel.setRepeat(binding.repeatSwitch.isChecked());
                    viewModel.setAlertPrice(binding.limitPriceValue.getText().toString().trim());
                }
                break;
            case 3:
                // Order for performance alerts: time range, target value, direction label, alarm,
                // repeat, then alert price, all from the current controls.
                activeIndex = binding.timeRangeThreshold.activeIndex;
                viewModel.setTimeRange(binding.timeRangeThreshold.texts[activeIndex]);
                viewModel.setTargetValue(binding.performancePriceValue.getText().toString().trim());

                activeIndex = binding.performancePriceThreshold.activeIndex;
                viewModel.setInterval(binding.performancePriceThreshold.texts[activeIndex]);
                viewModel.setAlarm(binding.nonStopSwitch.isChecked());
                viewModel.setRepeat(binding.repeatSwitch.isChecked());

                viewModel.setAlertPrice(binding.performancePriceValue.getText().toString().trim());
                break;
            case 4:
                if (binding.marketCapValue.getText().toString().trim() != null && binding.marketCapValue.getText().toString().trim().equals("")) {
                    errorMsg = "Market Cap must be not empty";
                } else {
                    activeIndex = binding.marketCapThreshold.activeIndex;
                    viewModel.setInterval(binding.marketCapThreshold.texts[activeIndex]);

                    viewModel.setTargetValue(binding.marketCapValue.getText().toString().trim());
                    viewModel.setAlarm(binding.nonStopSwitch.isChecked());
                    viewModel.setRepeat(binding.repeatSwitch.isChecked());

                    viewModel.setAlertPrice(binding.marketCapValue.getText().toString().trim());

                }
                break;
            // Covers type 5 (24h volume) and any other code, using the market-cap widgets.
            default:
                if (binding.marketCapValue.getText().toString().trim() != null && binding.marketCapValue.getText().toString().trim().equals("")) {
                    errorMsg = "Volume must be not empty";
                } else {
                    activeIndex = binding.marketCapThreshold.activeIndex;
                    viewModel.setInterval(binding.marketCapThreshold.texts[activeIndex]);

                    viewModel.setTargetValue(binding.marketCapValue.getText().toString().trim());
                    viewModel.setAlarm(binding.nonStopSwitch.isChecked());
                    viewModel.setRepeat(binding.repeatSwitch.isChecked());

                    viewModel.setAlertPrice(binding.marketCapValue.getText().toString().trim());
                }
                break;
        }
        // Example: the first valid tap raises the counter to 1 and submits, and a second tap
        // raises it to 2 and does nothing. After an error resets it to 0, the next tap raises it
        // to 1 and can submit.
        if (errorMsg.equals("")) {
            if (countClickAdd <= 1) {
                viewModel.addAlert();
            }
        } else {
            countClickAdd = 0;
            com.velvitia.cryptotracker.widget.AlertUtils.getInstance();
            // Shows a centred dialog titled "Error!" with the message from the failing check.
            com.velvitia.cryptotracker.widget.AlertUtils.showAlertCenterTitle(AddAlertActivity2.this,
                    "Error!", errorMsg, AddAlertActivity2.this);
        }
    }

    /**
     * Shows or hides the cursor in all three value fields together.
     */
    public void setTextCursor(boolean iseShow) {
        binding.limitPriceValue.setCursorVisible(iseShow);
        binding.performancePriceValue.setCursorVisible(iseShow);
        binding.marketCapValue.setCursorVisible(iseShow);
    }

    private void updateInterval(Resources res, FragmentAddAlertBinding binding) {
        // Finds the stored interval's position in the interval_threshold resource array and
        // selects it, then restores the alarm switch.
        List<String> intervalArray = Arrays.asList(res.getStringArray(R.array.interval_threshold));
        int index = intervalArray.indexOf(viewModel.alertModel.interval);
        binding.intervalThreshold.updateActiveIndex(index);
        updateAlarm(binding);
    }

    private void updateTimeRanger(Resources res, FragmentAddAlertBinding binding) {
        List<String> timeRangeArray = Arrays.asList(res.getStringArray(R.array.time_range_threshold));
        int index = timeRangeArray.indexOf(viewModel.alertModel.timeRange);
        // A stored time range that is not in the array falls back to the first entry.
        if (index == -1) {
            index = 0;
        }
        binding.timeRangeThreshold.updateActiveIndex(index);
    }

    /**
     * Maps the stored operator to its threshold position: GREATER 0, LOWER 1, GREATER_PERCENT 2,
     * LOWER_PERCENT 3; any other value gives 0.
     */
    private int getIndexOperator() {
        int index = 0;
        if (viewModel.alertModel.alertOperatorType == AddAlertViewModel.AlertOperatorType.GREATER) {
            index = 0;
        } else if (viewModel.alertModel.alertOperatorType == AddAlertViewModel.AlertOperatorType.LOWER) {
            index = 1;
        } else if (viewModel.alertModel.alertOperatorType == AddAlertViewModel.AlertOperatorType.GREATER_PERCENT) {
            index = 2;
        } else if (viewModel.alertModel.alertOperatorType == AddAlertViewModel.AlertOperatorType.LOWER_PERCENT) {
            index = 3;
        }
        return index;
    }

    /**
     * Restores the limit operator, then the repeat and alarm switches.
     */
    private void updateLimitPrice(FragmentAddAlertBinding binding) {
        int index = getIndexOperator();
        binding.limitPriceThreshold.updateActiveIndex(index);
        updateRepeat(binding);
        updateAlarm(binding);
    }

    private void updatePriceIncreaseOrDecease(Resources res, FragmentAddAlertBinding binding) {
        // A stored operator of "gt" selects position 0; any other operator selects position 1.
        if (viewModel.alertModel.alert_operator.equals("gt")) {
            binding.performancePriceThreshold.updateActiveIndex(0);
        } else {
            binding.performancePriceThreshold.updateActiveIndex(1);
        }
        updateTimeRanger(res, binding);
        updateRepeat(binding);
        updateAlarm(binding);
    }

    /**
     * Also used for 24h-volume alerts, since both types share the market-cap threshold control.
     */
    private void updateMarketCap(FragmentAddAlertBinding binding) {
        int index = getIndexOperator();
        binding.marketCapThreshold.updateActiveIndex(index);
        updateRepeat(binding);
        updateAlarm(binding);
    }

    private void updateRepeat(FragmentAddAlertBinding binding) {
        if (viewModel.alertModel.alert_repeat) {
            binding.repeatSwitch.setChecked(true);
        } else {
            binding.repeatSwitch.setChecked(false);
        }
    }

    private void updateAlarm(FragmentAddAlertBinding binding) {
        // The switch is unchecked for DEFAULT_SOUND and checked for ALARM_SOUND; any other sound
        // leaves it as it is.
        if (viewModel.alertModel.android_sound.equals(AlertUtils.getInstance().DEFAULT_SOUND)) {
            binding.nonStopSwitch.setChecked(false);
        } else if (viewModel.alertModel.android_sound.equals(AlertUtils.getInstance().ALARM_SOUND)) {
            binding.nonStopSwitch.setChecked(true);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves exactly like the back button.
        onBackPressed();
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the exchange picker is handled; any other request code or a
        // cancelled result is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == viewModel.REQUEST_EXCHANGE) {
            // The picker returns the chosen pair under "pair" and the exchange name under "name".
            String pair = data.getStringExtra("pair");
            String exchange = data.getStringExtra("name");
            viewModel.setExchangePair(exchange, pair);
            // After the new exchange is set, the coin data is observed again to refresh the
            // header, the current-value text and the summary.
            viewModel.getCoinData2().observe(this, model -> {
                binding.setAlertModel(viewModel.alertModel);
                String priceTitle = AlertUtils.getInstance().getDescription(viewModel.alertModel);

                binding.coinSymbol.setText(viewModel.alertModel.name + " [" + viewModel.alertModel.symbol + "]");
                binding.currentMarketCap.setText(priceTitle);
                if (viewModel.alertModel.exchange.equals("MarketAverage")) {
                    binding.exchangePair.setText("Global Average");
                } else {
                    binding.exchangePair.setText(viewModel.alertModel.exchange + " [" + viewModel.alertModel.pair + "]");
                }
                binding.summaryText.setText(getSummary(viewModel.alertModel));
            });
        }
    }

    @Override
    public void onBackPressed() {
        // super runs first, and the keyboard is hidden afterwards.
        super.onBackPressed();
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        // When nothing has focus, a placeholder view supplies the token passed to
        // hideSoftInputFromWindow.
        if (view == null) {
            view = new View(getApplicationContext());
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
