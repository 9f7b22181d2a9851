/*
 * Lets the user add a buy or sell of one coin to a portfolio, or view, edit and delete an existing
 * one, and sends the entered values to CryptoTransactionViewModel. Arguments read in onAttach pick
 * the mode: a transaction id loads the stored record through fillData, which locks the portfolio
 * and exchange controls. onActivityCreated and onStart attach LiveData observers that fill the
 * portfolio spinner, the suggested price and the chosen exchange pair into fields shared by every
 * handler. A price lookup runs whenever the date or currency changes, but only in add mode.
 * ExchangeActivity returns the chosen pair, and a currency broadcast relabels the price and deduct
 * texts.
 */
package com.velvitia.cryptotracker.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.velvitia.cryptotracker.AdsManager;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.exchange.ExchangeActivity;
import com.velvitia.cryptotracker.activity.main.MainActivity;
import com.velvitia.cryptotracker.adapter.PortfolioListAdapter;
import com.velvitia.cryptotracker.binding.FragmentDataBindingComponent;
import com.velvitia.cryptotracker.common.NavigationController;
import com.velvitia.cryptotracker.config.PriceType;
import com.velvitia.cryptotracker.databinding.FragmentCryptoTransactionBinding;
import com.velvitia.cryptotracker.entity.Portfolio;
import com.velvitia.cryptotracker.entity.PortfolioCrypto;
import com.velvitia.cryptotracker.entity.PortfolioCryptoTransaction;
import com.velvitia.cryptotracker.entity.Search;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.module.Injectable;
import com.velvitia.cryptotracker.utils.AlertUtils;
import com.velvitia.cryptotracker.utils.AutoClearedValue;
import com.velvitia.cryptotracker.utils.CoinUtils;
import com.velvitia.cryptotracker.utils.FirebaseUtils;
import com.velvitia.cryptotracker.utils.MainPreferences;
import com.velvitia.cryptotracker.utils.Utils;
import com.velvitia.cryptotracker.viewmodel.CoinDetailViewModel;
import com.velvitia.cryptotracker.viewmodel.CryptoTransactionViewModel;
import com.kunzisoft.switchdatetime.SwitchDateTimeDialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.inject.Inject;

public class CryptoTransactionFragment extends Fragment implements LifecycleOwner, Injectable, View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Broadcast action that onCreate registers and broadcastReceiver handles; KEY_SLUG and
     * KEY_RATE name its extras.
     */
    public static final String ACTION_CHANGE_CURRENCY = "com.velvitia.cryptotracker.ACTION_CHANGE_CURRENCY";
    public static final String KEY_SLUG = "slug";
    public static final String KEY_RATE = "rate";

    private static final String PORTFOLIO_ID = "portfolio_id";
    private static final String COIN_SLUG = "coin_slug";
    private static final String COIN_NAME = "coin_name";
    private static final String COIN_SYMBOL = "coin_symbol";
    public static final java.lang.String IS_UPDATE = "IsUpdate";
    public static final java.lang.String TRANSACTION_ID = "Transaction_id";
    public static final java.lang.String HASH_ID = "HashID";
    public static final java.lang.String IS_UPDATEABLE = "IS_UPDATEABLE";

    AutoClearedValue<FragmentCryptoTransactionBinding> binding;
    @Inject CryptoTransactionViewModel viewModel;
    PortfolioCryptoTransaction current_portfolioCryptoTransaction;
    @Inject CoinDetailViewModel coinDetailViewModel;
    @Inject NavigationController navigationController;

    /**
     * Selected exchange and pair, e.g. "BTC/USDT"; an empty string or null means the global market
     * average, and most readers accept either form.
     */
    String exchange;
    String pair;
    /**
     * Latest global price from the view model, passed to ExchangeActivity; null until that
     * LiveData emits, so 0 is sent until then.
     */
    Double globalPrice;

    /**
     * True when the navigation controller's segment 0 is selected; flipped by onCheckedChanged.
     */
    private boolean isSimple = true;

    DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
    AutoClearedValue<PortfolioListAdapter> adapter;

    /**
     * Whether the price field holds a price per coin or the total cost; switched by tapping
     * tvPerCoin and reset to PER_COIN by fillData.
     */
    PriceType priceType = PriceType.PER_COIN;

    /**
     * -1 means no portfolio chosen yet, so the spinner observer adopts the first portfolio in the
     * list.
     */
    long portfolioId = -1L;
    String coinSlug;
    String coinName;
    String coinSymbol;

    /**
     * Time stamped on the transaction; starts as now, then set by the date dialog or by a loaded
     * transaction.
     */
    Date selectedDate;

    /**
     * True when opened through getInstanceV2 to show an existing transaction; disables price
     * lookups and exchange labels.
     */
    Boolean isUpdate = false;
    String transactionHashID;
    Long transactionID = -1L;
    /**
     * Holding of this coin in the selected portfolio, or null when none is known; addTransaction
     * builds a new one when null.
     */
    PortfolioCrypto portfolioCrypto;

    /**
     * Set by fillData from the loaded transaction's firebaseID; the binding gets its negation and
     * tvUpdate only saves while it is false.
     */
    Boolean isUpdateable = true;
    /**
     * Keeps the exchange and global price observers in onActivityCreated from being added twice.
     */
    Boolean isFirstTime = true;

    /**
     * Last deduct or holding label set by the radio listener; onChangeCurrency checks its text to
     * choose which format to rebuild.
     */
    private String str_deduct = "";
    /**
     * Deduct currency of a loaded transaction, used for the labels instead of the pair while
     * editing.
     */
    private String currency;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Arguments are required; without them the fragment throws rather than running with no
        // coin.
        Bundle args = getArguments();
        if (args != null) {
            portfolioId = args.getLong(PORTFOLIO_ID);
            coinSlug = args.getString(COIN_SLUG);
            coinName = args.getString(COIN_NAME);
            coinSymbol = args.getString(COIN_SYMBOL);
            isUpdate = args.getBoolean(IS_UPDATE);
            // Bundle.getLong returns 0 when the key is absent, so a fragment from getInstance
            // holds 0 here rather than -1.
            transactionID = args.getLong(TRANSACTION_ID);

            transactionHashID = args.getString(HASH_ID);
        } else {
            throw new IllegalArgumentException("fail to read arguments");
        }
        selectedDate = new Date();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver stays registered from onCreate to onDestroy, so currency changes arrive
        // even while the view is stopped.
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_CHANGE_CURRENCY);
        getContext().registerReceiver(broadcastReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; any exception here is swallowed.
        try {
            getContext().unregisterReceiver(broadcastReceiver);
        } catch (Exception e) { /* ignore the exception */

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCryptoTransactionBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_crypto_transaction,
                container, false, dataBindingComponent);
        // The binding is held through AutoClearedValue and read everywhere else with
        // binding.get().
        this.binding = new AutoClearedValue<>(this, binding);

        binding.setIsUpdate(isUpdate);
        binding.setIsUpdateable(isUpdateable);
        // In edit mode the switch is forced back off; otherwise turning it on during a buy asks
        // the view model to check for funds, and the result arrives in the observer set up in
        // onActivityCreated.
        binding.switchDeduct.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            //-- ignore when isUpdate
            if (isUpdate) {
                compoundButton.setChecked(false);
                return;
            }
            if (isChecked && binding.buy.isChecked()) onCheckedDeduct();
        });
        binding.tvDelete.setOnClickListener(v -> {
            hiddenKeyboard(binding.totalCoin);
            deleteTransaction();
        });
        binding.tvUpdate.setOnClickListener(v -> {
            hiddenKeyboard(binding.totalCoin);
            // Saving runs only while isUpdateable is false, the value fillData sets for a
            // transaction with an empty firebaseID.
            if (!isUpdateable) updateTransaction();
        });
        // Sets the price hint and deduct label from the stored currency before any exchange pair
        // is known.
        onChangeCurrency(MainPreferences.getCurrencySlug(), MainPreferences.getExchangeRate());
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    private void hiddenKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }


    @Override
    public void onStart() {
        super.onStart();
        String totalCoinHint = getString(R.string.total_coin_hint, coinSymbol);
        binding.get().setTotalCoinHint(totalCoinHint);
        binding.get().totalCoin.requestFocus();
        binding.get().setStatus(Status.SUCCESS);

        InputMethodManager keyboard = (InputMethodManager) this.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) keyboard.showSoftInput(binding.get().totalCoin,
                InputMethodManager.SHOW_IMPLICIT);

        // Segment 0 means simple mode, and the binding shows or hides the extra fields from this
        // flag.
        isSimple = this.navigationController.getSelectedSegment() == 0;
        binding.get().setIsSimple(isSimple);
        binding.get().transactionDate.setOnClickListener(this);
        binding.get().addButton.setOnClickListener(this);
        binding.get().price.setOnClickListener(this);

        binding.get().tvPerCoin.setOnClickListener(view -> {
            TextView textView = binding.get().tvPerCoin;
            // Each tap swaps the label and priceType together, so the text shown always matches
            // how addTransaction reads the price.
            String hint = textView.getText().equals(getString(R.string.Price_per_coin)) ? getString(R.string.Price_total)
                    : getString(R.string.Price_per_coin);
            priceType = textView.getText().equals(getString(R.string.Price_per_coin)) ? PriceType.TOTAL : PriceType.PER_COIN;
            textView.setText(hint);
        });

        binding.get().radioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            // For a pair "BTC/USDT" the quote part "USDT" is used; with no pair the stored
            // currency slug is used, and in edit mode the loaded currency overrides both.
            String strPair = (pair != null && !pair.equals("")) ? pair.split("/")[1] : MainPreferences.getCurrencySlug();

            if (binding.get().buy.isChecked()) {
                str_deduct = String.format(getResources().getString(R.string.deduct), isUpdate ?  currency: strPair);
                binding.get().setStatusDeduct(String.format(getResources().getString(R.string.deduct), isUpdate ?  currency: strPair));
            } else {
                str_deduct = String.format(getResources().getString(R.string.holding), isUpdate ?  currency: strPair);
                binding.get().setStatusDeduct(String.format(getResources().getString(R.string.holding), isUpdate ?  currency: strPair));
            }
        });
        PortfolioListAdapter adapter = new PortfolioListAdapter(dataBindingComponent);
        this.adapter = new AutoClearedValue<>(this, adapter);
        binding.get().portfolioSpinner.setAdapter(adapter);

        String deductCurrency = MainPreferences.getCurrencySlug();
        // The deduct currency is the quote side of the pair, or the stored slug, with "USD" shown
        // as "$".
        if (pair != null && !pair.equals("")) {
            deductCurrency = pair.split("/")[1];
        } else {
            if (deductCurrency.equals("USD")) deductCurrency = "$";
        }

        binding.get().setDeductCurrency(deductCurrency);
        binding.get().setPriceHint(getString(R.string.price_coin_hint, deductCurrency));

        // Opens the exchange picker with request code 1 and handles the answer in
        // onActivityResult; the price is converted by the stored rate, e.g. 100 at rate 0.9 sends
        // 90.0.
        binding.get().tvExchangePair.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ExchangeActivity.class);
            intent.putExtra("slug", coinSlug);
            double price = globalPrice == null ? 0 : globalPrice;
            intent.putExtra("price", price * MainPreferences.getExchangeRate());
            startActivityForResult(intent, 1);
        });
        viewModel.loadPortfolio();
        // After the list arrives, the spinner selects the portfolio matching portfolioId; with no
        // id yet it selects index 0 and adopts that id.
        viewModel.getListPortfolio().observe(this, portfolios -> {
            this.adapter.get().replace(portfolios);
            if (portfolios == null) return;
            for (int i = 0; i < portfolios.size(); i++) {
                if (portfolioId == -1) {
                    binding.get().portfolioSpinner.setSelection(i);
                    portfolioId = portfolios.get(i).id;
                    break;
                } else if (portfolios.get(i).id == portfolioId) {
                    binding.get().portfolioSpinner.setSelection(i);
                }
            }
        });
        // Earlier observers are removed first so a repeated onStart does not stack handlers that
        // would react twice to one result.
        viewModel.getLiveDataUpdate().removeObservers(this);
        viewModel.getLiveDataUpdate().observe(this, integer -> {
            binding.get().setStatus(Status.SUCCESS);
            // A positive row count means the change was stored, so the screen closes; zero or less
            // keeps it open with an error toast.
            if (integer > 0) {
                navigationController.backPress();
            } else {
                AlertUtils.getInstance().customToast(getContext(), getString(R.string.portfolio_error_delete), Toast.LENGTH_SHORT)
                        .show();
            }
        });

        // Besides showing the date, this starts the price lookup for it.
        updateSelectedDate();
        binding.get().portfolioSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Switching to another portfolio drops the cached holding, and the observer
                // accepts a holding only if its portfolioId still matches, so a late answer for an
                // old portfolio is ignored.
                long selectedId = ((Portfolio) CryptoTransactionFragment.this.adapter.get().getItem(i)).id;
                if (selectedId != portfolioId) portfolioCrypto = null;
                portfolioId = selectedId;
                viewModel.getCrypto(coinSlug, portfolioId).observe(CryptoTransactionFragment.this, crypto -> {
                    if (crypto != null && portfolioId == crypto.portfolioId) portfolioCrypto = crypto;
                });
                // The funds check depends on the portfolio, so it is repeated when the deduct
                // switch is already on.
                if (binding.get().switchDeduct.isChecked()) onCheckedDeduct();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Loads the holding for the portfolio passed in the arguments, with the same portfolio id
        // check as the spinner observer.
        viewModel.getCrypto(coinSlug, portfolioId).observe(this, portfolioCrypto -> {
            if (portfolioCrypto != null && portfolioId == portfolioCrypto.portfolioId) {
                this.portfolioCrypto = portfolioCrypto;
            }
        });

        if (pair == null || pair.equals("")) {
            if (!isUpdate) binding.get().tvExchangePair.setText("Global Average");
        } else {
            if (!isUpdate) binding.get().tvExchangePair.setText(String.format("%s (%s)", exchange, pair));
        }

        // A null or zero price shows a failure toast and keeps the old field value; a global price
        // is formatted for the coin symbol, while a pair price is shown as the raw double.
        viewModel.getCryptoPrice().observe(this, aDouble -> {
            if (aDouble == null || aDouble == 0) {
                AlertUtils.getInstance().customToast(getContext(), getString(R.string.transaction_get_price_fail), Toast.LENGTH_SHORT)
                        .show();
            } else {
                if (pair == null || pair.equals("")) {
                    binding.get().setPrice(CoinUtils.getPrice(aDouble, coinSymbol));
                } else {
                    binding.get().setPrice(aDouble + "");
                }
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes the keyboard for both input fields so it does not stay open over the next screen.
        hiddenKeyboard(binding.get().totalCoin);
        hiddenKeyboard(binding.get().price);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, and onActivityCreated does the same, so the top bar is set up
        // after returning from ExchangeActivity too.
        navigationController.updateWatchListTop(this);
        navigationController.setLeftEnable(true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        navigationController.updateWatchListTop(this);
        // A false result from the funds check shows a toast naming the quote currency and turns
        // the switch off; turning it off does not start another check, because the switch listener
        // acts only when checked.
        viewModel.getCheckEnoughDeductLiveData().removeObservers(this);
        viewModel.getCheckEnoughDeductLiveData().observe(this, aBoolean -> {
            if (!aBoolean) {      // not enough money to deduct
                String strPair = (pair != null && !pair.equals("")) ? pair.split("/")[1]
                        : MainPreferences.getCurrencySlug();
                AlertUtils.getInstance().customToast(getContext(), String.format(getResources().getString(R.string.portfolio_dont_enough_fund),
                        strPair), Toast.LENGTH_SHORT).show();
                binding.get().switchDeduct.setChecked(false);
            }
        });

        // Loads the stored transaction and fills the form; getTransaction is called again right
        // after to remove this fragment's observers.
        if (transactionID != null && transactionID != -1) {
            viewModel.getTransaction(transactionID).observe(this, portfolioCryptoTransaction -> {
                if (portfolioCryptoTransaction != null) {
                    fillData(portfolioCryptoTransaction);
                }
            });
            viewModel.getTransaction(transactionID).removeObservers(this);
        }

        // The coin slug is given to the view model once, and its exchange and global price
        // observers are attached only on the first call.
        if (isFirstTime) {
            isFirstTime = false;
            viewModel.setSlug(coinSlug);
            viewModel.getCoinExchangeLiveData().observe(this, coinExchange -> {
                // A null entry or "MarketAverage" both mean no exchange, stored as empty strings;
                // otherwise the pair is built as symbol/pair, e.g. "BTC/USDT".
                if (coinExchange == null) {
                    exchange = "";
                    pair = "";
                } else if (coinExchange.exchange.equals("MarketAverage")) {
                    exchange = "";
                    pair = "";
                } else {
                    exchange = coinExchange.exchange;
                    pair = coinExchange.symbol + "/" + coinExchange.pair;
                }
                if (exchange.equals("")) {
                    if (!isUpdate) binding.get().tvExchangePair.setText("Global Average");
                } else {
                    if (!isUpdate) binding.get().tvExchangePair.setText(String.format("%s (%s)", exchange, pair));
                }

                // Reruns the price lookup and relabels the price hint and deduct text now that the
                // pair is known.
                onChangeCurrency(MainPreferences.getCurrencySlug(), MainPreferences.getExchangeRate());
            });

            viewModel.getGlobalPriceLiveData().observe(this, aDouble -> {
                globalPrice = aDouble;
            });
        }
    }

    public void fillData(PortfolioCryptoTransaction transaction) {
        // Sets the navigation controller's left toggle off while a stored transaction is shown.
        navigationController.setLeftEnable(false);
        current_portfolioCryptoTransaction = transaction;
        boolean isChange = false;
        // isChange is true only for an original transaction that has a Firebase id; it also sets
        // the deduct switch below.
        if (transaction.isOriginalTransaction && !transaction.firebaseID.equals("")) isChange = true;

        // a transaction synced with Firebase can't be edited here
        isUpdateable = isChange || !transaction.firebaseID.equals("");
        binding.get().setIsUpdateable(!isUpdateable);

        priceType = PriceType.PER_COIN;
        binding.get().tvPerCoin.setText(getString(R.string.Price_per_coin));

        // Sells are stored with negative quantity, so the field shows the absolute amount, e.g.
        // -3.0 shows "3.0".
        String cryptoQuantity = "" + Math.abs(transaction.quantity);
        String tempPair = transaction.exchange;
        String pair = tempPair;
        // An empty or "MarketAverage" exchange shows "Global Average"; otherwise e.g. "Binance
        // (BTC/USDT)" is built from the exchange and both symbols.
        if (tempPair.equals("") || tempPair.equals("MarketAverage")) pair = "Global Average";
        else pair = transaction.exchange + String.format(" (%s/%s)", transaction.exchangeBaseSymbol, transaction.exchangeSymbol);
        String date = Utils.getDate(transaction.transactionTime);

        // Changes the shared Date in place, so a later save keeps the loaded time unless the user
        // picks a new one.
        selectedDate.setTime(transaction.transactionTime);

        String price = CoinUtils.formatPrice(transaction.currentPrice);
        // Type 0 is a buy and 1 is a sell, the same codes addTransaction writes.
        boolean isBuy = transaction.transactionType == 0;
        String deductAsset = transaction.currency;
        String note = transaction.note;
        String feeCoin = "" + transaction.transactionFee;

        binding.get().totalCoin.setText(cryptoQuantity);
        binding.get().tvExchangePair.setText(pair);
        binding.get().transactionDate.setText(date);
        binding.get().price.setText(price);
        binding.get().buy.setChecked(isBuy);
        binding.get().sell.setChecked(!isBuy);
        binding.get().edtNote.setText(note);
        binding.get().edtFee.setText(feeCoin);
        // Portfolio and exchange cannot change while editing, since the update paths send only the
        // transaction's own fields.
        binding.get().portfolioSpinner.setEnabled(false);
        binding.get().tvExchangePair.setEnabled(false);
        String deductAsset1 = deductAsset;
        // An exchange label splits on "/" into two parts, so its quote symbol is used; "Global
        // Average" has no slash and keeps the transaction's currency.
        String[] split = pair.split("/");
        if (split.length == 2) deductAsset1 = transaction.exchangeSymbol;

        binding.get().setPriceHint(getString(R.string.price_coin_hint, deductAsset1));
        if (isBuy) {
            binding.get().setStatusDeduct(String.format(getResources().getString(R.string.deduct), deductAsset1));
        } else {
            binding.get().setStatusDeduct(String.format(getResources().getString(R.string.holding), deductAsset1));
        }
        // Kept so the radio listener shows this currency instead of the pair while editing.
        currency = deductAsset1;

        binding.get().switchDeduct.setChecked(isChange);
        binding.get().switchDeduct.setClickable(isUpdateable);
    }

    /**
     * Builds an add-mode fragment; no transaction id or update flag is put in the bundle.
     */
    public static CryptoTransactionFragment getInstance(long portfolioID, Search crypto) {
        CryptoTransactionFragment fragment = new CryptoTransactionFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(PORTFOLIO_ID, portfolioID);
        bundle.putString(COIN_NAME, crypto.name);
        bundle.putString(COIN_SLUG, crypto.slug);
        bundle.putString(COIN_SYMBOL, crypto.symbol);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds an edit-mode fragment carrying the transaction id and the hash used by delete and
     * signed-in updates.
     */
    public static CryptoTransactionFragment getInstanceV2(PortfolioCryptoTransaction transaction, Search crypto) {
        CryptoTransactionFragment fragment = new CryptoTransactionFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(TRANSACTION_ID, transaction.id);
        bundle.putLong(PORTFOLIO_ID, transaction.portfolioID);
        bundle.putString(COIN_NAME, crypto.name);
        bundle.putString(COIN_SLUG, crypto.slug);
        bundle.putString(COIN_SYMBOL, crypto.symbol);
        bundle.putBoolean(IS_UPDATE, true);
        bundle.putBoolean(IS_UPDATEABLE, transaction.isOriginalTransaction);
        bundle.putString(HASH_ID, transaction.createHashValue());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClick(View view) {
        // The date field, add button and price field all share this handler, chosen by view id.
        if (view.getId() == R.id.transaction_date) {
            showDateTimeDialog();
        } else if (view.getId() == R.id.add_button) {
            addTransaction();
        } else if (view.getId() == R.id.price) {
            binding.get().price.selectAll();
        }
    }

    private void showDateTimeDialog() {
        final SwitchDateTimeDialogFragment dateTimeDialogFragment = SwitchDateTimeDialogFragment.newInstance(
                getString(R.string.date_time_dialog_title),
                getString(R.string.date_time_dialog_positive),
                getString(R.string.date_time_dialog_negative));

        dateTimeDialogFragment.setOnButtonClickListener(new SwitchDateTimeDialogFragment.OnButtonClickListener() {
            @Override
            public void onPositiveButtonClick(Date date) {
                selectedDate = date;
                updateSelectedDate();
            }

            @Override
            public void onNegativeButtonClick(Date date) {

            }
        });

        // Range is from 1 Jan 2009 to the moment the dialog opens, in 24-hour mode, starting at
        // the current selection.
        dateTimeDialogFragment.startAtCalendarView();
        dateTimeDialogFragment.set24HoursMode(true);
        Date myDate = new Date();
        Calendar calendar = new GregorianCalendar(2009, 0, 1);
        Date myNewDate = calendar.getTime();
        dateTimeDialogFragment.setMinimumDateTime(myNewDate);
        dateTimeDialogFragment.setMaximumDateTime(myDate);
        dateTimeDialogFragment.setDefaultDateTime(selectedDate);

        // With no fragment manager the dialog is built but never shown.
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        dateTimeDialogFragment.show(fragmentManager, "dialog_time");
    }

    private void updateSelectedDate() {
        // Shows the date as year/month/day and 24-hour time, then asks for the price at that
        // moment.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        String formattedDate = sdf.format(selectedDate);
        binding.get().transactionDate.setText(formattedDate);
        getPriceAt();
    }

    private void addTransaction() {
        // While a save is LOADING further taps are ignored, so one tap submits one transaction.
        if (binding.get().getStatus() == Status.LOADING) {
            return;
        }
        // A null exchange becomes "MarketAverage" and is then cleared together with "Global
        // Average", so the view model gets an empty exchange for market prices.
        if (exchange == null) exchange = "MarketAverage";
        if (pair == null) pair = "";
        if (exchange == null) {
            exchange = "";
        } else if (exchange.equals("Global Average") || exchange.equals("MarketAverage")) {
            exchange = "";
        }

        String totalCoin = binding.get().totalCoin.getText().toString();
        if (TextUtils.isEmpty(totalCoin)) {
            AlertUtils.getInstance().customToast(getContext(), getString(R.string.transaction_update_total_coin_empty), Toast.LENGTH_LONG)
                    .show();
            return;
        }
        String sPrice = binding.get().price.getText().toString();
        if (TextUtils.isEmpty(sPrice)) {
            AlertUtils.getInstance().customToast(getContext(), getString(R.string.transaction_update_price_empty), Toast.LENGTH_LONG)
                    .show();
            return;
        }
        double fee_d = 0;
        if (binding.get().edtFee != null) {
            // An empty fee counts as 0; text that is not a number makes Double.parseDouble throw
            // NumberFormatException.
            fee_d = Double.parseDouble(binding.get().edtFee.getText().toString().isEmpty() ? "0"
                    : binding.get().edtFee.getText().toString());
        }
        String note_s = "";
        if (binding.get().edtNote != null && !binding.get().edtNote.getText().toString().isEmpty()) {
            note_s = binding.get().edtNote.getText().toString();
        }

        // Status is set only after the empty-field checks, so a rejected form does not stay in
        // LOADING.
        binding.get().setStatus(Status.LOADING);
        PortfolioCryptoTransaction transaction = new PortfolioCryptoTransaction();
        // Removes thousands separators before parsing, e.g. "1,234.5" becomes "1234.5".
        sPrice = sPrice.replace(",", "");
        if (binding.get().buy.isChecked()) {
            transaction.transactionType = 0;
            transaction.quantity = Double.parseDouble(totalCoin);
        } else {
            transaction.transactionType = 1;
            // Sells are stored with a negative quantity, e.g. 3 coins becomes -3.0.
            transaction.quantity = Double.parseDouble(totalCoin) * -1;
        }
        transaction.note = note_s;
        transaction.transactionFee = fee_d;
        transaction.currentPrice = Double.parseDouble(sPrice);
        transaction.transactionTime = selectedDate.getTime();
        transaction.exchangeSymbol = "";
        transaction.exchange = "";
        transaction.exchangeBaseSymbol = coinSymbol;

        // A pair with a slash fills the exchange and both symbols and leaves currency unset;
        // without a pair the stored currency is used, except that a BTC coin priced in BTC, or ETH
        // in ETH, is recorded in USD.
        if (!pair.equals("")) {
            if (pair.contains("/")) {
                String[] split = pair.split("/");
                transaction.exchange = exchange;
                transaction.exchangeSymbol = split[1];
                transaction.exchangeBaseSymbol = split[0];
            }
        } else {
            if ((MainPreferences.getCurrencySlug().equals("BTC") && coinSymbol.equals("BTC")) ||
                    (MainPreferences.getCurrencySlug().equals("ETH") && coinSymbol.equals("ETH")))
                transaction.currency = "USD";
            else transaction.currency = MainPreferences.getCurrencySlug();
        }
        // Pair trades arrive here with no currency and get "USD".
        if (transaction.currency == null) transaction.currency = "USD";
        // A total price is turned into a per-coin price, e.g. total 600 for 3 coins gives 200.0.
        if (priceType == PriceType.PER_COIN) {
            transaction.currentPrice = Double.parseDouble(sPrice);
        } else {
            transaction.currentPrice = Double.parseDouble(sPrice) / Double.parseDouble(totalCoin);
        }

        // With no known holding, a new PortfolioCrypto is built from the coin arguments and the
        // transaction gets portfolioCryptoId 0.
        if (portfolioCrypto == null) {
            portfolioCrypto = new PortfolioCrypto();
            portfolioCrypto.slug = coinSlug;
            portfolioCrypto.name = coinName;
            portfolioCrypto.portfolioId = portfolioId;
            portfolioCrypto.symbol = coinSymbol;

            transaction.portfolioCryptoId = 0L;
        } else {
            transaction.portfolioCryptoId = portfolioCrypto.id;
        }
        boolean isBuy = binding.get().buy.isChecked();
        boolean isDeduct = binding.get().switchDeduct.isChecked();
        // All values go in one call; the result arrives through getLiveDataAddTransaction.
        viewModel.setTransactionParams(isBuy, portfolioId, portfolioCrypto, transaction, isDeduct, priceType, coinSlug,
                transaction.exchangeBaseSymbol, transaction.exchangeSymbol, exchange, fee_d);
        // The observer is replaced on each submit so only one handler reacts to a result.
        viewModel.getLiveDataAddTransaction().removeObservers(this);
        viewModel.getLiveDataAddTransaction().observe(this, aLong -> {
            // Null means insufficient funds and a positive id means it was saved; a result of
            // exactly 0 matches no branch and leaves the status LOADING.
            if (aLong==null){
                AlertUtils.getInstance().customToast(getContext(), getString(R.string.portfolio_Insufficient), Toast.LENGTH_SHORT)
                        .show();
                binding.get().setStatus(Status.SUCCESS);
                return;
            }
            if (aLong > 0) {
                navigationController.backPress();
                // Casts the host to MainActivity to count the event for interstitial ads, so the
                // fragment must be hosted by MainActivity.
                AdsManager.getInstance().increaseEventAds(AdsManager.TYPE_EVENT_ADS.PORTFOLIO_ADD_TRAN,
                        ((MainActivity) getActivity()).mInterstitialAdPortfolios, null, getActivity());
                ((MainActivity) getActivity()).getInterstitialAdPortfolios();
                AlertUtils.getInstance().customToast(getContext(), getString(R.string.crypto_transaction_success), Toast.LENGTH_SHORT)
                        .show();
            } else if (aLong < 0){
                binding.get().setStatus(Status.SUCCESS);
                AlertUtils.getInstance().customToast(getContext(), getString(R.string.crypto_transaction_fail), Toast.LENGTH_LONG)
                        .show();
            }
        });
    }

    private void getPriceAt() {
        // Edit mode keeps the stored price, so no lookup runs; the answer comes through
        // getCryptoPrice in onStart.
        if (!isUpdate) viewModel.getCryptoPrice(coinSlug, selectedDate.getTime(), exchange, pair);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK changes the pair; "MarketAverage" clears it (pair becomes null, handled
        // like an empty string elsewhere) and turns the left toggle back on.
        if (resultCode == Activity.RESULT_OK) {
            String pair = data.getStringExtra("pair");
            String exchange = data.getStringExtra("name");
            if (exchange.equals("MarketAverage")) {
                this.exchange = "";
                this.pair = null;
                navigationController.setLeftEnable(true);
            } else {
                this.exchange = exchange;
                this.pair = pair;
                navigationController.setLeftEnable(false);
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Flips the flag instead of reading the checked id, so it stays correct only while each
        // change switches between two states.
        isSimple = !isSimple;
        try {
            binding.get().setIsSimple(isSimple);
        } catch (Exception e) {
        }
    }

    // When switchClicked = true
    public void onCheckedDeduct() {
        // Builds the amount to deduct from the form: price 2,500.50 with 2 coins per coin gives
        // 5001.0, while a TOTAL price is used as is.
        String price_s = binding.get().price.getText().toString();
        double crypto_d = Double.parseDouble(binding.get().totalCoin.getText().toString().equals("") ?
                "0.0" : binding.get().totalCoin.getText().toString());
        price_s = price_s.replace(",", "");
        double price_d = Double.parseDouble(TextUtils.isEmpty(price_s) ? "0" : price_s);
        double deducted_d = price_d * (priceType == PriceType.PER_COIN ? crypto_d : 1);
        // The currency is the quote side of the pair, or "USD" when there is no pair.
        String currency_s = (pair != null && !pair.equals("")) ? pair.split("/")[1]
                : "USD";
        viewModel.setDeductBuy(currency_s, deducted_d, portfolioId);
    }

    /**
     * The slug and rate arguments are not read; labels use the pair or the stored currency slug.
     */
    public void onChangeCurrency(String slug, float rate) {
        getPriceAt();
        String tempStr = "";
        // For "ETH/BTC" the label currency is "BTC"; a pair with nothing after the slash falls
        // back to the part before it.
        if ((pair != null && !pair.equals("")) && pair.contains("/")) {
            if (pair.split("/").length > 1) {
                tempStr = pair.split("/")[1];
            } else {
                tempStr = pair.split("/")[0];
            }
        } else {
            tempStr = MainPreferences.getCurrencySlug();
        }
        // The broadcast can arrive while there is no view, so the binding is checked before use.
        if (binding.get() != null){
            binding.get().setPriceHint(getString(R.string.price_coin_hint, tempStr));
        }
        try {
            // The radio listener's last label decides the format: text containing "Add to"
            // rebuilds the holding label, anything else the deduct label; errors are ignored.
            if (str_deduct.contains("Add to")) {
                binding.get().setStatusDeduct(String.format(getResources().getString(R.string.holding), tempStr));
            } else {
                binding.get().setStatusDeduct(String.format(getResources().getString(R.string.deduct), tempStr));
            }
        } catch (Exception e) {

        }
    }

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ACTION_CHANGE_CURRENCY.equals(action)) {
                String slug = intent.getStringExtra(KEY_SLUG);
                // A missing rate extra defaults to 1.
                float rate = intent.getFloatExtra(KEY_RATE, 1);
                onChangeCurrency(slug, rate);
            }
        }
    };

    public void deleteTransaction() {
        // Turns the left toggle back on before the request runs.
        navigationController.setLeftEnable(true);
        binding.get().setStatus(Status.LOADING);
        if (transactionID != null) {
            LiveData<Integer> integerLiveData = viewModel.deleteTransaction(transactionID, portfolioId, transactionHashID, coinSlug);
            // The observer is tied to this fragment's lifecycle and removed when it is destroyed;
            // binding is still checked for null first.
            integerLiveData.observe(this, integer -> {
                // A positive count means the delete succeeded and the screen closes; otherwise an
                // error toast is shown.
                if (binding.get() != null) binding.get().setStatus(Status.SUCCESS);
                if (integer > 0) {
                    navigationController.backPress();
                } else {
                    AlertUtils.getInstance().customToast(getActivity(), getString(R.string.portfolio_error_delete), Toast.LENGTH_SHORT)
                            .show();
                }
            });
        }
    }

    public void updateTransaction() {
        navigationController.setLeftEnable(true);
        // Uses the same empty-field checks and fee and note parsing as addTransaction.
        String totalCoin = binding.get().totalCoin.getText().toString();
        if (TextUtils.isEmpty(totalCoin)) {
            AlertUtils.getInstance().customToast(getContext(), getString(R.string.transaction_update_total_coin_empty), Toast.LENGTH_LONG)
                    .show();
            return;
        }
        String sPrice = binding.get().price.getText().toString();
        if (TextUtils.isEmpty(sPrice)) {
            AlertUtils.getInstance().customToast(getContext(), getString(R.string.transaction_update_price_empty), Toast.LENGTH_LONG)
                    .show();
            return;
        }
        double fee_d = 0;
        if (binding.get().edtFee != null) {
            fee_d = Double.parseDouble(binding.get().edtFee.getText().toString().isEmpty() ? "0"
                    : binding.get().edtFee.getText().toString());
        }
        String note_s = "";
        if (binding.get().edtNote != null && !binding.get().edtNote.getText().toString().isEmpty()) {
            note_s = binding.get().edtNote.getText().toString();
        }
        binding.get().setStatus(Status.LOADING);
        // Edits the loaded record when there is one, so fields not on the form, such as exchange,
        // currency and ids, keep their stored values.
        PortfolioCryptoTransaction transaction =
                current_portfolioCryptoTransaction == null ? new PortfolioCryptoTransaction() : current_portfolioCryptoTransaction;
        sPrice = sPrice.replace(",", "");

        if (binding.get().buy.isChecked()) {
            transaction.transactionType = 0;
            transaction.quantity = Double.parseDouble(totalCoin);
        } else {
            transaction.transactionType = 1;
            transaction.quantity = Double.parseDouble(totalCoin) * -1;
        }
        // fiatPrice is the per-coin price times the record's ratioUSDAndPrice; currentPrice is set
        // again below from the typed total and coin count.
        if (priceType == PriceType.PER_COIN) {
            transaction.currentPrice = Double.parseDouble(sPrice);
            transaction.fiatPrice = transaction.currentPrice * transaction.ratioUSDAndPrice;
        } else {
            transaction.currentPrice = Double.parseDouble(sPrice) / transaction.quantity;
            transaction.fiatPrice = transaction.currentPrice * transaction.ratioUSDAndPrice;
        }
        transaction.note = note_s;
        transaction.transactionFee = fee_d;
        transaction.transactionTime = selectedDate.getTime();
        if (priceType == PriceType.PER_COIN) {
            transaction.currentPrice = Double.parseDouble(sPrice);
        } else {
            transaction.currentPrice = Double.parseDouble(sPrice) / Double.parseDouble(totalCoin);
        }
        // Signed-in users update by the transaction hash with each field passed separately;
        // otherwise the record is updated by its local id.
        if (FirebaseUtils.getInstance().getIsSignIn()) {
            viewModel.setTransactionUpdateParams(priceType, transaction.quantity, transaction.transactionTime, transaction.currentPrice
                    , transaction.note, transaction.transactionFee, transactionHashID, portfolioId, coinSlug
                    , transaction.transactionType, transaction.fiatPrice, transaction);
        } else {
            viewModel.setTransactionUpdateParamsNormal(transactionID, transaction);
        }
    }
}
