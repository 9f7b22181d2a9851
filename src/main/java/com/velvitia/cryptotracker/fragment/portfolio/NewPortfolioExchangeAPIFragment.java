/*
 * Collects a title, API key, API secret and optional passphrase for connecting an exchange
 * portfolio, and hands them to NewPortfolioExchangeAPIViewModel, which creates the portfolio. The
 * view model holds the draft values: onPause copies the field text into it and onResume copies it
 * back, so QR results stored in onActivityResult reach the fields on the next onResume. The chosen
 * exchange is kept as an index in the view model. Picking one from the options dialog updates the
 * button label, passphrase label, notes and passphrase row. The create result arrives through live
 * data observed in onActivityCreated, which shows a toast for each validation failure or navigates
 * back once on success.
 */
package com.velvitia.cryptotracker.fragment.portfolio;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.QRCodeActivity;
import com.velvitia.cryptotracker.common.NavigationController;
import com.velvitia.cryptotracker.common.Portfolio.PairValueListener;
import com.velvitia.cryptotracker.entity.PortfolioEntity.PortfolioExchangeEntity;
import com.velvitia.cryptotracker.fragment.BaseFragment;
import com.velvitia.cryptotracker.module.Injectable;
import com.velvitia.cryptotracker.viewmodel.Portfolio.NewPortfolioExchangeAPIViewModel;
import com.velvitia.cryptotracker.widget.AlertUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NewPortfolioExchangeAPIFragment extends BaseFragment implements PairValueListener, LifecycleOwner, Injectable {

    Unbinder unbinder;
    @BindView(R.id.edtTitle)
    EditText edtTitle;
    @BindView(R.id.btnChoosePortfolio)
    Button btnChoosePortfolio;
    @BindView(R.id.add_button)
    TextView addButton;
    @BindView(R.id.edtPassPhrase)
    EditText edtPassPhrase;
    @BindView(R.id.edtApiKey)
    EditText edtApiKey;

    @BindView(R.id.viewPassphrase)
    LinearLayout viewPassphrase;
    @BindView(R.id.viewAPIKey)
    LinearLayout viewAPIKey;
    @BindView(R.id.tvNote)
    TextView tvNote;
    @BindView(R.id.btnQRApiKey)
    Button btnQRApiKey;
    @BindView(R.id.tvSecurityNote)
    TextView tvSecurityNote;
    @BindView(R.id.btnQRPassPhrase)
    Button btnQRPassPhrase;
    @BindView(R.id.btnClearPassPhrase)
    Button btnClearPassPhrase;
    @BindView(R.id.btnClearApiKey)
    Button btnClearApiKey;
    @Inject
    NavigationController navigationController;
    @BindView(R.id.edtApiSecret)
    EditText edtApiSecret;
    @BindView(R.id.btnQRApiSecret)
    Button btnQRApiSecret;
    @BindView(R.id.btnClearApiSecret)
    Button btnClearApiSecret;
    @BindView(R.id.viewApiSecret)
    LinearLayout viewApiSecret;
    @BindView(R.id.scrollView1)
    ScrollView scrollView1;
    @BindView(R.id.tvPassphrase)
    TextView tvPassphrase;
    private NewPortfolioExchangeAPIViewModel viewModel;
    /**
     * Written only in onActivityResult, where each value is also forwarded to the view model; the
     * edit texts are filled from the view model, not from these fields.
     */
    private String apiKey, passPhrase, apiSecret;
    /**
     * Stops backPress from running twice if SUCCESS is delivered again; reset to false on each
     * onActivityCreated run.
     */
    private boolean isBackPress;

    /**
     * Set in onActivityCreated; getClipBoardText reads it, so the paste buttons depend on that
     * having run first.
     */
    ClipboardManager clipboard;

    /**
     * The argument bundle is empty, and nothing in this class reads arguments.
     */
    public static NewPortfolioExchangeAPIFragment newInstance() {
        NewPortfolioExchangeAPIFragment fragment = new NewPortfolioExchangeAPIFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isBackPress = false;
        // The add button is wired by hand to the no-argument onViewClicked, which saves and
        // submits; the View overload handles the other buttons.
        addButton.setOnClickListener(v -> this.onViewClicked());
        clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // viewModelFactory comes from BaseFragment and is filled by the members injector before
        // this runs. Scoping to the fragment keeps the view model, and so the drafts, across
        // configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NewPortfolioExchangeAPIViewModel.class);
        List<PortfolioExchangeEntity> exchanges = viewModel.getExchangePortfolios();
        // getIndexPortfolio must be a valid position in the list, otherwise get throws
        // IndexOutOfBoundsException.
        btnChoosePortfolio.setText(exchanges.get(viewModel.getIndexPortfolio()).getName());
        tvSecurityNote.setText(Html.fromHtml(viewModel.getCurrenctPortfolio().getSecurity_note()));
        // The instruction text is read when the note is tapped, so it follows any exchange chosen
        // later in the dialog.
        tvSecurityNote.setOnClickListener(view -> {
            String mes = this.viewModel.getCurrenctPortfolio().getInstruction();
            AlertUtils.getInstance().showAlertCenterTitle(this.getContext(), "Security Note", mes, this.getActivity());

        });
        onChangePortfolioClick();
        tvNote.setText(Html.fromHtml(viewModel.getCurrenctPortfolio().getFooter_note()));
        PortfolioExchangeEntity portfolio = viewModel.getCurrenctPortfolio();
        this.btnChoosePortfolio.setText(portfolio.getName());
        // The third credential is labelled "Customer ID" for one exchange identifier, compared
        // case-insensitively, and "Passphrase" for every other. btnChoosePortfolioClick applies
        // the same rule, so the two must change together.
        if(portfolio.getExchange().toLowerCase().equals("cex.io")){
            this.tvPassphrase.setText("Customer ID");
        }else
            this.tvPassphrase.setText("Passphrase");
        // Each of the three watchers switches its button to "Paste" when the field is empty and to
        // "Clear" otherwise, matching the branch taken in onViewClicked(View).
        edtApiKey.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) { }
            public void  beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length() == 0){
                    btnClearApiKey.setText("Paste");
                }else btnClearApiKey.setText("Clear");

            }
        });
        edtPassPhrase.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) { }
            public void  beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length() == 0){
                    btnClearPassPhrase.setText("Paste");
                }else btnClearPassPhrase.setText("Clear");

            }
        });
        edtApiSecret.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) { }
            public void  beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length() == 0){
                    btnClearApiSecret.setText("Paste");
                }else btnClearApiSecret.setText("Clear");

            }
        });
        // The observer is tied to the fragment, not to its view. onActivityCreated runs again when
        // the view is recreated from the back stack. Without this removal each run would add
        // another observer, and every result would toast several times.
        viewModel.getLiveData().removeObservers(this);
        viewModel.getLiveData().observe(this,result->{
            switch (result){
                case SUCCESS:
                    // LiveData redelivers its latest value to an observer that becomes active
                    // again, so SUCCESS can arrive more than once.
                    if(!isBackPress){
                        navigationController.backPress();
                        isBackPress = true;
                    }
                    break;
                case MISS_TITLE:
                    AlertUtils.getInstance().customToast(this.getContext(),"Title can not be empty",Toast.LENGTH_SHORT).show();
                    break;
                case MISS_API_KEY:
                    AlertUtils.getInstance().customToast(this.getContext(),"API key can not be empty",Toast.LENGTH_SHORT).show();
                    break;
                case MISS_API_SECRET:
                    AlertUtils.getInstance().customToast(this.getContext(),"API Secret key can not be empty",Toast.LENGTH_SHORT).show();
                    break;
                case MISS_PASS_PHRASE:
                    AlertUtils.getInstance().customToast(this.getContext(),"Passphrase key can not be empty",Toast.LENGTH_SHORT).show();
                    break;
                case EXISTED_TITLE:
                    AlertUtils.getInstance().customToast(this.getContext(),getString(R.string.portfolio_same_coin),Toast.LENGTH_SHORT).show();
                    break;
            }
        });
    }

    @Override
    public int getScreenTitle() {
        return R.string.connect_exchange;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onActivityResult when returning from the scanner, so a scanned value stored
        // in the view model shows up here.
        edtTitle.setText(this.viewModel.getTitle());
        edtPassPhrase.setText(this.viewModel.getPassphrase());
        edtApiKey.setText(this.viewModel.getApi_key());
        this.edtApiSecret.setText(this.viewModel.getApi_secret());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.fragment_new_portfolio_exchange_api, container, false);
        // Kept so onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field and removes the click listeners. Those fields stay null
        // until onCreateView binds a new view.
        unbinder.unbind();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the drafts before the fragment is hidden, for example while the QR scanner is
        // open, so onResume can restore them.
        viewModel.setTitle(edtTitle.getText().toString());
        viewModel.setPassphrase(edtPassPhrase.getText().toString());
        viewModel.setApi_key(edtApiKey.getText().toString());
        viewModel.setApi_secret(edtApiSecret.getText().toString());
    }

    @OnClick({R.id.btnChoosePortfolio, R.id.btnClearApiKey, R.id.btnClearApiSecret, R.id.btnClearPassPhrase, R.id.btnQRApiKey, R.id.btnQRApiSecret, R.id.btnQRPassPhrase})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnChoosePortfolio:
                this.btnChoosePortfolioClick();
                break;
            case R.id.btnClearApiKey:
                // A non-empty field is cleared; an empty one is filled from the clipboard.
                // Example: an empty key field with plain-text clipboard content takes that
                // content.
                if (edtApiKey.getText().length() > 0) {
                    edtApiKey.setText("");
                } else edtApiKey.setText(getClipBoardText());
                break;
            case R.id.btnClearApiSecret:
                if (edtApiSecret.getText().length() > 0) {
                    edtApiSecret.setText("");
                } else edtApiSecret.setText(getClipBoardText());
                break;
            case R.id.btnClearPassPhrase:
                if (edtPassPhrase.getText().length() > 0) {
                    edtPassPhrase.setText("");
                } else edtPassPhrase.setText(getClipBoardText());
                break;
            case R.id.btnQRApiKey:
                // Request codes 2, 3 and 1 must stay in step with the branches in
                // onActivityResult.
                Intent intent = new Intent(getActivity(), QRCodeActivity.class);
                startActivityForResult(intent, 2);
                break;
            case R.id.btnQRApiSecret:
                intent = new Intent(getActivity(), QRCodeActivity.class);
                startActivityForResult(intent, 3);
                break;
            case R.id.btnQRPassPhrase:
                intent = new Intent(getActivity(), QRCodeActivity.class);
                startActivityForResult(intent, 1);
                break;
        }

    }

    /**
     * Returns "" when there is no primary clip or when its description lacks the plain-text MIME
     * type; otherwise returns the text of the first clip item.
     */
    private String getClipBoardText() {
        if (clipboard.hasPrimaryClip()) {
            if (!clipboard.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                return "";
            } else {
                ClipData item = clipboard.getPrimaryClip();
                return item.getItemAt(0).getText().toString();
            }
        } else
            return "";
    }

    /**
     * Only the passphrase row depends on the exchange; the key and secret rows are left visible.
     * GONE also removes the space the row took up.
     */
    private void onChangePortfolioClick() {
        PortfolioExchangeEntity portfolio = viewModel.getExchangePortfolios().get(viewModel.getIndexPortfolio());
        if (portfolio.isPassphrase()) {
            this.viewPassphrase.setVisibility(View.VISIBLE);
        } else
            this.viewPassphrase.setVisibility(View.GONE);
    }

    /**
     * Names are added in list order, so the dialog's position "which" indexes the same list.
     */
    private void btnChoosePortfolioClick() {
        List<PortfolioExchangeEntity> list = viewModel.getExchangePortfolios();
        List<String> lstName = new ArrayList<>();
        for (PortfolioExchangeEntity item : list) {
            lstName.add(item.getName());
        }
        CharSequence[] chars = lstName.toArray(new CharSequence[lstName.size()]);
        AlertUtils.getInstance().showOptionsItem(this.getContext(), getString(R.string.new_portfolio_exchange), chars, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // A default entry opens a web page for requesting an exchange instead of selecting
                // it, and the stored index stays unchanged.
                if (list.get(which).isDefault()) {
                    navigationController.gotoWebView("Exchange Wallet Api Request", "https://request.portfolio-app.example/exchangewallet-api-requests");
                } else {
                    // Stored first because onChangePortfolioClick, called last, reads the index
                    // back through getIndexPortfolio.
                    viewModel.setIndexPortfolio(which);
                    btnChoosePortfolio.setText(list.get(which).getName());
                    if(list.get(which).getExchange().toLowerCase().equals("cex.io")){
                        tvPassphrase.setText("Customer ID");
                    }else
                        tvPassphrase.setText("Passphrase");
                    tvSecurityNote.setText(Html.fromHtml(list.get(which).getSecurity_note()));
                    tvNote.setText(Html.fromHtml(viewModel.getCurrenctPortfolio().getFooter_note()));
                    onChangePortfolioClick();
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, as when the scanner returns nothing, leaves all drafts unchanged.
        if (data == null) {
            return;
        }
        // The scanned text goes to the view model rather than straight into an edit text; onResume
        // then copies it into the field.
        String result = data.getStringExtra("qrcode");

        // Request codes: 1 = passphrase, 2 = API key, 3 = API secret
        if (requestCode == 1) {
            passPhrase = result;
            viewModel.setPassphrase(passPhrase);
        } else if (requestCode == 2) {
            apiKey = result;
            viewModel.setApi_key(apiKey);
        } else if (requestCode == 3) {
            apiSecret = result;
            viewModel.setApi_secret(apiSecret);
        }

    }

    /**
     * Only the key is used, as the button label; the value is ignored.
     */
    @Override
    public void chooseValue(String key, String value) {
        btnChoosePortfolio.setText(key);
    }

    /**
     * Pushes all four field values into the view model before createExchangePortfolio, so
     * validation sees the current text. The outcome arrives through the live data observer.
     */
    public void onViewClicked() {
        viewModel.setTitle(edtTitle.getText().toString());
        viewModel.setPassphrase(edtPassPhrase.getText().toString());
        viewModel.setApi_key(edtApiKey.getText().toString());
        this.viewModel.setApi_secret(this.edtApiSecret.getText().toString());
        viewModel.createExchangePortfolio();
    }
}
