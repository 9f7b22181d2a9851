/*
 * Declares typed view references and nine nullable bindable variables for the crypto transaction
 * form. It also provides the same inflate and bind factories as the converter binding, all keyed
 * to R.layout.fragment_crypto_transaction. Each variable has a public getter that returns its
 * protected field and an abstract setter, so a getter hands back whatever a subclass setter
 * stored. The variables are Strings for hints, price and deduction text, plus a Status and boxed
 * Booleans; none is assigned by this class.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.entity.Status;

public abstract class FragmentCryptoTransactionBinding extends ViewDataBinding {
  /**
   * Each view field is final and set exactly once, by the constructor.
   */
  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final TextView additional;

  @NonNull
  public final RelativeLayout additionalView;

  @NonNull
  public final RadioButton buy;

  @NonNull
  public final RelativeLayout deduct;

  @NonNull
  public final EditText edtFee;

  @NonNull
  public final EditText edtNote;

  @NonNull
  public final RelativeLayout exchangePairLayout;

  @NonNull
  public final RelativeLayout fee;

  @NonNull
  public final AppCompatSpinner portfolioSpinner;

  /**
   * This EditText and the String variable mPrice are separate members; getPrice returns mPrice,
   * not this view's text.
   */
  @NonNull
  public final EditText price;

  @NonNull
  public final RelativeLayout priceInputLayout;

  @NonNull
  public final ProgressBar progressBar2;

  /**
   * buy and sell are kept as separate fields alongside their RadioGroup, so code can read either
   * the group or each button.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout rlNote;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final RelativeLayout selectPortfolioInputLayout;

  @NonNull
  public final RadioButton sell;

  @NonNull
  public final Switch switchDeduct;

  @NonNull
  public final EditText totalCoin;

  @NonNull
  public final RelativeLayout totalCoinInputLayout;

  @NonNull
  public final RelativeLayout transactionContent;

  @NonNull
  public final EditText transactionDate;

  @NonNull
  public final RelativeLayout transactionDateInputLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvExchangePair;

  @NonNull
  public final TextView tvPerCoin;

  @NonNull
  public final TextView tvSelectPortfolio;

  @NonNull
  public final TextView tvTransDate;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Hint texts for the coin amount and price inputs; each is null until its setter stores a value.
   */
  @Bindable
  protected String mTotalCoinHint;

  @Bindable
  protected String mPrice;

  @Bindable
  protected String mPriceHint;

  /**
   * The same Status enum that FragmentConverterBindingImpl compares against SUCCESS and LOADING.
   */
  @Bindable
  protected Status mStatus;

  @Bindable
  protected String mDeductCurrency;

  /**
   * Boxed Booleans may be null as well as true or false, so callers that unbox a getter result
   * must handle null first, for example with Boolean.TRUE.equals(getIsSimple()).
   */
  @Bindable
  protected Boolean mIsSimple;

  /**
   * A String that is a separate variable from mStatus; nothing here links the two.
   */
  @Bindable
  protected String mStatusDeduct;

  @Bindable
  protected Boolean mIsUpdate;

  @Bindable
  protected Boolean mIsUpdateable;

  /**
   * Parameters follow the fields in alphabetical order, and subclasses pass views by position in
   * that order; swapping two views of the same type still compiles but binds the wrong view.
   */
  protected FragmentCryptoTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionView, TextView addButton, TextView additional,
      RelativeLayout additionalView, RadioButton buy, RelativeLayout deduct, EditText edtFee,
      EditText edtNote, RelativeLayout exchangePairLayout, RelativeLayout fee,
      AppCompatSpinner portfolioSpinner, EditText price, RelativeLayout priceInputLayout,
      ProgressBar progressBar2, RadioGroup radioGroup, RelativeLayout rlNote,
      NestedScrollView scrollContent, RelativeLayout selectPortfolioInputLayout, RadioButton sell,
      Switch switchDeduct, EditText totalCoin, RelativeLayout totalCoinInputLayout,
      RelativeLayout transactionContent, EditText transactionDate,
      RelativeLayout transactionDateInputLayout, TextView tvDelete, TextView tvExchange,
      TextView tvExchangePair, TextView tvPerCoin, TextView tvSelectPortfolio,
      TextView tvTransDate, TextView tvUpdate) {
    // The final view fields can only be assigned here, after super has run.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.addButton = addButton;
    this.additional = additional;
    this.additionalView = additionalView;
    this.buy = buy;
    this.deduct = deduct;
    this.edtFee = edtFee;
    this.edtNote = edtNote;
    this.exchangePairLayout = exchangePairLayout;
    this.fee = fee;
    this.portfolioSpinner = portfolioSpinner;
    this.price = price;
    this.priceInputLayout = priceInputLayout;
    this.progressBar2 = progressBar2;
    this.radioGroup = radioGroup;
    this.rlNote = rlNote;
    this.scrollContent = scrollContent;
    this.selectPortfolioInputLayout = selectPortfolioInputLayout;
    this.sell = sell;
    this.switchDeduct = switchDeduct;
    this.totalCoin = totalCoin;
    this.totalCoinInputLayout = totalCoinInputLayout;
    this.transactionContent = transactionContent;
    this.transactionDate = transactionDate;
    this.transactionDateInputLayout = transactionDateInputLayout;
    this.tvDelete = tvDelete;
    this.tvExchange = tvExchange;
    this.tvExchangePair = tvExchangePair;
    this.tvPerCoin = tvPerCoin;
    this.tvSelectPortfolio = tvSelectPortfolio;
    this.tvTransDate = tvTransDate;
    this.tvUpdate = tvUpdate;
  }

  /**
   * getTotalCoinHint only returns mTotalCoinHint, so a subclass setter that does not store its
   * argument leaves the getter returning null or an old value; the same holds for every setter and
   * getter pair below.
   */
  public abstract void setTotalCoinHint(@Nullable String totalCoinHint);

  @Nullable
  public String getTotalCoinHint() {
    return mTotalCoinHint;
  }

  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  public abstract void setPriceHint(@Nullable String priceHint);

  @Nullable
  public String getPriceHint() {
    return mPriceHint;
  }

  /**
   * Must store into mStatus for getStatus to report it, as the converter binding's implementation
   * does.
   */
  public abstract void setStatus(@Nullable Status status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  public abstract void setDeductCurrency(@Nullable String deductCurrency);

  @Nullable
  public String getDeductCurrency() {
    return mDeductCurrency;
  }

  /**
   * Takes a nullable Boolean, so three states can be passed: true, false or null.
   */
  public abstract void setIsSimple(@Nullable Boolean isSimple);

  @Nullable
  public Boolean getIsSimple() {
    return mIsSimple;
  }

  public abstract void setStatusDeduct(@Nullable String statusDeduct);

  @Nullable
  public String getStatusDeduct() {
    return mStatusDeduct;
  }

  public abstract void setIsUpdate(@Nullable Boolean isUpdate);

  @Nullable
  public Boolean getIsUpdate() {
    return mIsUpdate;
  }

  public abstract void setIsUpdateable(@Nullable Boolean isUpdateable);

  @Nullable
  public Boolean getIsUpdateable() {
    return mIsUpdateable;
  }

  @NonNull
  public static FragmentCryptoTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCryptoTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_crypto_transaction and returns the binding registered for
    // that layout, typed as this class.
    return ViewDataBinding.<FragmentCryptoTransactionBinding>inflateInternal(inflater, R.layout.fragment_crypto_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCryptoTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCryptoTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back unattached for the
    // caller to place.
    return ViewDataBinding.<FragmentCryptoTransactionBinding>inflateInternal(inflater, R.layout.fragment_crypto_transaction, null, false, component);
  }

  /**
   * Expects view to be the root of an already inflated fragment_crypto_transaction layout.
   */
  public static FragmentCryptoTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCryptoTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id; the component may be null.
    return (FragmentCryptoTransactionBinding)bind(component, view, R.layout.fragment_crypto_transaction);
  }
}
