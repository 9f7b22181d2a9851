/*
 * Shows a referral program screen. After injection and view binding, it subscribes to the view
 * model's referral URL and credit streams, and each value from either stream re-renders the whole
 * screen through updateUI, which reads the current value of both. An empty referral URL means the
 * user has no link yet, so the screen offers joining, and JOIN NOW leads to login or the profile.
 * Once a URL exists, the share buttons send it by SMS, email, Facebook, Messenger or clipboard.
 * Login and profile screens are started for a result, and onActivityResult chains them: a
 * successful login opens the profile in step-2 mode, and a successful profile visit reloads the
 * data.
 */
package com.velvitia.cryptotracker.activity.ico;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.base.BaseActivity;
import com.velvitia.cryptotracker.activity.login.LoginActivity;
import com.velvitia.cryptotracker.activity.profile.ProfileActivity;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.utils.AlertUtils;
import com.velvitia.cryptotracker.utils.Utils;
import com.velvitia.cryptotracker.utils.UtilsAnalytic;
import com.velvitia.cryptotracker.viewmodel.ICOFreeTokenViewModel;
import com.facebook.CallbackManager;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.MessageDialog;
import com.facebook.share.widget.ShareDialog;
import com.google.firebase.auth.FirebaseAuth;

import dagger.android.AndroidInjection;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ICOFreeTokenActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.toolbar) Toolbar toolbar;


    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tvContent) TextView tvContent;
    @BindView(R.id.btJoinNow) TextView btJoinNow;

    @BindView(R.id.btText) TextView btText;
    @BindView(R.id.btEmail) TextView btEmail;
    @BindView(R.id.btFacebook) TextView btFacebook;
    @BindView(R.id.btMessenger) TextView btMessenger;
    @BindView(R.id.btClipBoard) TextView btClipBoard;

    @BindView(R.id.tvFooter) TextView tvFooter;
    @BindView(R.id.ivProfile) ImageView ivProfile;
    @BindView(R.id.textIntro) TextView textIntro;

    CallbackManager callbackManager;
    ShareDialog shareDialog;

    /**
     * Filled by AndroidInjection.inject in onCreate; it holds the referral URL and credit streams
     * plus the request codes used with startActivityForResult.
     */
    @Inject ICOFreeTokenViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any use of viewModel below, otherwise the field is still null when the
        // subscriptions are made.
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_icofreetoken);
        // Binding must follow setContentView, since every bound view is looked up in the inflated
        // layout and a missing one makes the bind fail.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // All clickable views share this activity as listener, and onClick tells them apart by
        // reference comparison.
        btJoinNow.setOnClickListener(this);
        btText.setOnClickListener(this);
        btEmail.setOnClickListener(this);
        btFacebook.setOnClickListener(this);
        btMessenger.setOnClickListener(this);
        btClipBoard.setOnClickListener(this);
        tvFooter.setOnClickListener(this);
        ivProfile.setOnClickListener(this);

        callbackManager = CallbackManager.Factory.create();
        shareDialog = new ShareDialog(this);

        // The intro text comes from application-level config and may be absent; when it is null
        // the layout's own text stays.
        if(BitApplication.getInstance().getFree_tokens_intro()!=null && textIntro != null){
            textIntro.setText(Html.fromHtml(BitApplication.getInstance().getFree_tokens_intro()));

        }

        // Subscription work runs on the io scheduler and values arrive on the main thread, because
        // updateUI touches views. Errors and completion are ignored, so after an error this stream
        // no longer updates the screen.
        viewModel.referralURL.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                updateUI();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

        // Same pattern as the URL stream: a new credit value re-renders everything, including the
        // button state that depends on the referral URL.
        viewModel.credits.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Integer integer) {
                updateUI();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
        // Both subscriptions are in place before these loads start, and the loads' results reach
        // the screen only through those streams.
        viewModel.getICOData(this);
        viewModel.loadRewards();

    }

    /**
     * Uses the current values of both streams rather than the emitted one, so either stream can
     * call it and the screen always shows both. An empty URL hides the profile icon, clears the
     * content and styles JOIN NOW as a filled button with white text. Any other URL shows the
     * stake count and turns the button into an underlined, accent-colored link on a transparent
     * background.
     */
    public void updateUI(){

        if(tvFooter!=null) tvFooter.setText(Html.fromHtml(BitApplication.getInstance().getFree_token_footer()));

        tvTitle.setText(Html.fromHtml("1 friend invited = <font color=\"#47a842\">50</font> BITX STAKES \n 1ETH = <font color=\"#47a842\">7154</font>"));

        if(viewModel.referralURL.getValue().equals("")){
            ivProfile.setVisibility(View.INVISIBLE);
            tvContent.setText("");

            btJoinNow.setTextColor(getResources().getColor(android.R.color.white));
            btJoinNow.setBackgroundResource(R.drawable.button_joinnow_background);
            // Replacing the flags with only LINEAR_TEXT_FLAG drops the underline the joined state
            // adds, so the button loses its link look.
            btJoinNow.setPaintFlags(Paint.LINEAR_TEXT_FLAG);
        }
        else {
            ivProfile.setVisibility(View.VISIBLE);
            // For a credit value of 120, this renders "Your current BITX stakes", a line break,
            // then 120 in large, bold green.
            tvContent.setText(Html.fromHtml("Your current BITX stakes<br><font color=\"#47a842\"><big><b>"
                    +viewModel.credits.getValue()+"</b></big></font>"));

            btJoinNow.setText(Html.fromHtml(BitApplication.getInstance().getFree_tokens_get_more_btn()));
            btJoinNow.setTextColor(getResources().getColor(R.color.colorAccent));
            btJoinNow.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            // OR-ing keeps the flags already set and only adds the underline.
            btJoinNow.setPaintFlags(btJoinNow.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onClick(View v) {
        // The share actions need a link, so this branch requires a non-empty referral URL. Without
        // one, only JOIN NOW and the footer act, and every other view shows a hint toast.
        if(!viewModel.referralURL.getValue().equals("")){

            if(v == btText){
                Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                // The "sms:" URI has no number, so the messaging app opens with the link as the
                // message body and the recipient left for the user to choose.
                sendIntent.setData(Uri.parse("sms:"));
                sendIntent.putExtra("sms_body", viewModel.referralURL.getValue());
                startActivity(sendIntent);
                UtilsAnalytic.getInstance().postFreeTokenShare("Text");
            }

            else if(v ==btEmail){
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sendIntent.setType("vnd.android.cursor.item/email");
                String[] recipients = {""};
                sendIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
                sendIntent.putExtra(Intent.EXTRA_TEXT, viewModel.referralURL.getValue());
                UtilsAnalytic.getInstance().postFreeTokenShare("Email");
                // The chooser lets the user pick any app that accepts this send. Analytics is
                // posted before the launch here, but after it in the SMS branch.
                startActivity(Intent.createChooser(sendIntent, "CoinWatch"));
            }

            else if(v ==btFacebook){
                // The share dialog is shown only when it can display link content; otherwise the
                // tap does nothing and no analytics event is posted.
                if (ShareDialog.canShow(ShareLinkContent.class)) {
                    ShareLinkContent linkContent = new ShareLinkContent.Builder()
                            .setContentUrl(Uri.parse(viewModel.referralURL.getValue()))
                            .build();
                    shareDialog.show(linkContent);
                    UtilsAnalytic.getInstance().postFreeTokenShare("Facebook");
                }
            }
            else if(v ==btMessenger){
                ShareLinkContent.Builder builder = new ShareLinkContent.Builder()
                        .setContentUrl(Uri.parse(viewModel.referralURL.getValue()));

                // A new Messenger dialog is built on each tap and given the same link content as
                // the Facebook share.
                MessageDialog messageDialog = new MessageDialog(this);
                messageDialog.show(builder.build());
                UtilsAnalytic.getInstance().postFreeTokenShare("Messenger");

            }

            else if(v ==ivProfile){
                openProfileActivity(false);
            }
            else if(v ==btJoinNow){
                // In the joined state, JOIN NOW shows the "get more" text from app config and
                // opens the rules link instead of starting sign-up.
                Utils.redirect(BitApplication.getInstance().getFree_token_rules_link());
            }
            else if(v ==tvFooter){
                Utils.redirect("https://bitcointalk.org/index.php?topic=3353693.0");
            }
            else {

                // Any registered view not matched above lands here; of the listeners set in
                // onCreate, that leaves only btClipBoard.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("", viewModel.referralURL.getValue());
                clipboard.setPrimaryClip(clip);
                AlertUtils.getInstance().customToast(this, "Copied to clipboard"	,Toast.LENGTH_SHORT).show();
                UtilsAnalytic.getInstance().postFreeTokenShare("Clipboard");
            }
        }
        else {
            if(v ==btJoinNow){
                // A signed-in Firebase user goes straight to the profile. Otherwise login starts
                // with a flag and a request code, so onActivityResult can continue into the
                // profile afterwards.
                if(FirebaseAuth.getInstance().getCurrentUser()!=null) openProfileActivity(false);
                else{
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("RequestLoginFromGetFreeTokenProgram", true);
                    startActivityForResult(intent, viewModel.REQUEST_LOGIN_FROM_GETFREETOKEN_PROGRAM);
                }
            }
            else if(v ==tvFooter) {
                Utils.redirect("https://bitcointalk.org/index.php?topic=3353693.0");
            }
            else AlertUtils.getInstance().customToast(this, "Press JOIN NOW to get the link ",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            if(requestCode == viewModel.REQUEST_LOGIN_FROM_GETFREETOKEN_PROGRAM){
                // After a login started from this screen, the profile opens with isStep2 true; the
                // profile icon and the signed-in JOIN NOW path pass false.
                openProfileActivity(true);
            }
            else if(requestCode == viewModel.REQUEST_PROFILE){
                // Both loads rerun after the profile returns OK, and their results reach updateUI
                // through the streams subscribed in onCreate.
                viewModel.getICOData(this);
                viewModel.loadRewards();
            }
        }
    }

    /**
     * Every profile launch uses REQUEST_PROFILE, so an OK result triggers the reload in
     * onActivityResult, whichever path opened the profile.
     */
    private void openProfileActivity(Boolean isStep2){
        Intent intent = new Intent(this, ProfileActivity.class);
        intent.putExtra("isStep2", isStep2);
        startActivityForResult(intent, viewModel.REQUEST_PROFILE);

    }
}
