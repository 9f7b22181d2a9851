/*
 * Builds a toolbar whose child views are all created once by the constructors, added hidden, and
 * then switched by show and hide calls between several modes: a plain centered title, a coin,
 * market and exchange detail block, a watch-list or all-coins segment, and a news or video
 * segment. A back button and a left text menu sit at the start side, and a right text menu sits at
 * the end. The title and the three center layouts share the middle slot. The detail and segment
 * show methods hide the other center views, while showTitle hides only the detail block. Every
 * public method expects init to have run, which all three constructors do.
 */
package com.velvitia.cryptotracker.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.common.NavigationController;
import com.velvitia.cryptotracker.utils.MainPreferences;

import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * Each view field is filled once by its create method, so later calls can dereference it without a
 * null check.
 */
public class CenteredToolbar extends Toolbar {
    private TextView txtTitle;
    private TextView txtLeft;
    private TextView txtRight;
    /**
     * txtCoin, edtMarket and txtExchange are not created in code; they are looked up inside the
     * inflated toolbar_center_style layout.
     */
    private TextView txtCoin;
    private TextView txtExchange;
    private ImageButton btnBack;
    private EditText edtMarket;
    private RelativeLayout center;
    private RelativeLayout centerSegment;
    private RelativeLayout centerNews;
    /**
     * sgGroup and sgNewsGroup share the id segmented2 but come from different inflated layouts, so
     * each lookup finds its own group.
     */
    private SegmentedGroup sgGroup;
    private SegmentedGroup sgNewsGroup;
    private RadioButton btnNews;
    private RadioButton btnVideo;
    private RadioButton btnWatchList;
    private RadioButton btnAllCoins;


    public CenteredToolbar(Context context) {
        super(context);
        init();
    }

    public CenteredToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CenteredToolbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Creation order is also addView order, which fixes the child order inside the toolbar. The
     * final reset leaves back, currency, title and right menu hidden.
     */
    private void init() {
        createButtonBack();
        createTextViewMenuLeft();
        createTextViewMenuRight();
        createTextViewCenter();
        createCenterView();
        createSegmentCenterView();
        createSegmentToolbarNews();
        reset();
    }

    /**
     * Public so a screen can return the toolbar to its blank state before choosing a new mode;
     * segment containers are not touched here.
     */
    public void reset() {
        hideBack();
        hideCurrency();
        hideTitle();
        hideRight();
    }

    /**
     * The null guard makes a repeat call a no-op, so the button is never added twice; the same
     * pattern protects every create method below.
     */
    public void createButtonBack() {
        if (btnBack == null) {
            btnBack = new ImageButton(getContext());
            // A color of 0 is fully transparent, so only the drawable shows.
            btnBack.setBackgroundColor(0);
            btnBack.setImageResource(R.drawable.draw_btn_back);
            btnBack.setPadding(20, 20, 20, 20);
            btnBack.setScaleType(ImageView.ScaleType.CENTER);
            // Toolbar.LayoutParams with START gravity pins the button to the leading edge instead
            // of letting the toolbar place it.
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.START;
            btnBack.setLayoutParams(layoutParams);
            addView(btnBack);
            btnBack.setVisibility(View.GONE);
        }
    }

    public void createTextViewMenuLeft() {
        if (txtLeft == null) {
            txtLeft = new TextView(getContext());
            // Single line with end ellipsis keeps long currency text from wrapping and pushing the
            // center view.
            txtLeft.setSingleLine();
            txtLeft.setPadding(4, 4, 4, 4);
            txtLeft.setEllipsize(TextUtils.TruncateAt.END);
            txtLeft.setGravity(Gravity.CENTER);
            txtLeft.setTextAppearance(getContext(), R.style.AppTheme_Menu_TextAppearance);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.START;
            txtLeft.setLayoutParams(layoutParams);
            addView(txtLeft);
            txtLeft.setVisibility(View.GONE);
        }
    }

    /**
     * Only toggles enabled state; visibility is left as it is.
     */
    public void setLeftEnable(boolean enable) {
        txtLeft.setEnabled(enable);
    }

    public void createTextViewMenuRight() {
        if (txtRight == null) {
            txtRight = new TextView(getContext());
            txtRight.setSingleLine();
            txtRight.setPadding(4, 4, 4, 4);
            txtRight.setEllipsize(TextUtils.TruncateAt.END);
            txtRight.setGravity(Gravity.CENTER);
            txtRight.setTextAppearance(getContext(), R.style.AppTheme_Menu_TextAppearance);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // END gravity pins the right menu opposite the back button and the left menu.
            layoutParams.gravity = Gravity.END;
            txtRight.setLayoutParams(layoutParams);
            addView(txtRight);
            txtRight.setVisibility(View.GONE);
        }
    }

    public void createTextViewCenter() {
        if (txtTitle == null) {
            txtTitle = new TextView(getContext());
            txtTitle.setSingleLine();
            txtTitle.setEllipsize(TextUtils.TruncateAt.END);
            txtTitle.setGravity(Gravity.CENTER);
            txtTitle.setTextAppearance(getContext(), R.style.AppTheme_Menu_TextAppearance_Title);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // CENTER gravity centers the title across the whole toolbar, not just the space left
            // between the side views.
            layoutParams.gravity = Gravity.CENTER;

            txtTitle.setLayoutParams(layoutParams);
            addView(txtTitle);
            txtTitle.setVisibility(View.GONE);
        }
    }

    public void createCenterView() {
        if (center == null) {
            // Inflated with a null root, so the layout params are built here before addView.
            center = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.toolbar_center_style, null);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            center.setLayoutParams(layoutParams);
            addView(center);
            center.setVisibility(View.GONE);
            txtCoin = center.findViewById(R.id.coin);
            edtMarket = center.findViewById(R.id.market);
            txtExchange = center.findViewById(R.id.exchange);
        }
    }

    public void createSegmentCenterView() {
        if (centerSegment == null) {
            centerSegment = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.toolbar_segment, null);
            // The casts assume toolbar_segment holds a SegmentedGroup and two RadioButtons with
            // these ids.
            sgGroup = (SegmentedGroup) centerSegment.findViewById(R.id.segmented2);
            btnWatchList = (RadioButton) centerSegment.findViewById(R.id.btnWatchList);
            btnAllCoins = (RadioButton) centerSegment.findViewById(R.id.btnAllCoins);
            // setTextSize with a bare float uses scaled pixels, so 13 follows the user's font
            // scale.
            btnWatchList.setTextSize(13.0f);
            btnAllCoins.setTextSize(13.0f);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            centerSegment.setLayoutParams(layoutParams);
            addView(centerSegment);
            centerSegment.setVisibility(View.GONE);
        }
    }

    public void createSegmentToolbarNews() {
        if (centerNews == null) {
            centerNews = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.toolbar_news, null);
            sgNewsGroup = (SegmentedGroup) centerNews.findViewById(R.id.segmented2);
            btnNews = (RadioButton) centerNews.findViewById(R.id.btnNews);
            btnVideo = (RadioButton) centerNews.findViewById(R.id.btnVideo);
            btnNews.setTextSize(13.0f);
            btnVideo.setTextSize(13.0f);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            centerNews.setLayoutParams(layoutParams);
            centerNews.setVisibility(View.GONE);
            addView(centerNews);
            centerNews.setVisibility(View.GONE);
        }
    }

    /**
     * Syncs the news segment with the stored playlist type: type "1" checks video and unchecks
     * news, and any other value checks news.
     */
    public void initSegmentNews() {
        if (MainPreferences.getURLPlayList().getType().equals("1")) {
            btnVideo.setChecked(true);
            btnNews.setChecked(false);
        } else {
            btnVideo.setChecked(false);
            btnNews.setChecked(true);
        }
    }

    /**
     * Shows whatever text the title already holds; the two segment containers keep their current
     * visibility.
     */
    public void showTitle() {
        txtTitle.setVisibility(View.VISIBLE);
        center.setVisibility(View.GONE);
    }

    public void showTitle(String title) {
        center.setVisibility(View.GONE);
        txtTitle.setVisibility(View.VISIBLE);
        txtTitle.setText(title);
    }

    /**
     * With isEdit true the editable market field replaces the coin label, and with false the label
     * shows and the field hides.
     */
    public void showCoinDetailView(boolean isEdit) {
        showCoinDetailView();
        txtCoin.setVisibility(!isEdit ? View.VISIBLE : View.GONE);
        edtMarket.setVisibility(isEdit ? View.VISIBLE : View.GONE);
    }

    /**
     * Hides the title and both segment containers so only the detail block fills the middle slot.
     */
    public void showCoinDetailView() {
        txtTitle.setVisibility(View.GONE);
        centerSegment.setVisibility(View.GONE);
        centerNews.setVisibility(View.GONE);
        center.setVisibility(View.VISIBLE);
    }

    public void showWatchTopSegment() {
        txtTitle.setVisibility(View.GONE);
        center.setVisibility(View.GONE);
        centerNews.setVisibility(View.GONE);
        centerSegment.setVisibility(View.VISIBLE);
    }

    /**
     * Leaves the title's visibility as it is, so a title shown earlier stays shown.
     */
    public void hiddenWatchTopSegment() {
        center.setVisibility(View.GONE);
        centerSegment.setVisibility(View.GONE);
        centerNews.setVisibility(View.GONE);
    }

    public void showNewsSegment() {
        txtTitle.setVisibility(View.GONE);
        center.setVisibility(View.GONE);
        centerSegment.setVisibility(View.GONE);
        centerNews.setVisibility(View.VISIBLE);
    }

    public void hideTitle() {
        txtTitle.setVisibility(View.GONE);
        center.setVisibility(View.GONE);
    }

    /**
     * Sets the text and then switches to detail mode in non-edit form, so the coin label is
     * visible.
     */
    public void setCoin(String coin) {
        txtCoin.setText(coin);
        showCoinDetailView(false);
    }

    /**
     * Enters detail mode without changing which of the coin label or market field is showing.
     */
    public void setExchange(String exchange) {
        txtExchange.setText(exchange);
        showCoinDetailView();
    }

    @Override
    public void setTitle(int titleId) {

        // Starts from app_name so a failed lookup of titleId, for example an id that is not a
        // string resource, still leaves a usable title.
        String title = getResources().getString(R.string.app_name);
        try {
            title = getResources().getString(titleId);
        } catch (Exception e) {
        }
        // Resolves to the CharSequence overload, which writes to the centered TextView rather than
        // the base toolbar title. showTitle then makes it visible.
        setTitle(title);
        showTitle();
    }

    @Override
    public void setTitle(CharSequence title) {
        // Only sets text and never changes visibility; callers that need the title shown must call
        // showTitle as well.
        getCenteredTitleTextView().setText(title);
    }

    @Override
    public CharSequence getTitle() {
        // Reads from the centered TextView and returns a String copy of its text.
        return getCenteredTitleTextView().getText().toString();
    }

    private TextView getCenteredTitleTextView() {
        return txtTitle;
    }

    public void showBack() {
        btnBack.setVisibility(View.VISIBLE);
    }

    public void hiddenBack() {
        btnBack.setVisibility(View.GONE);
    }


    public void setBackListener(OnClickListener listener) {
        btnBack.setOnClickListener(listener);
    }

    public void hideBack() {
        btnBack.setVisibility(View.GONE);
    }

    public void showCurrency() {
        txtLeft.setVisibility(View.VISIBLE);
    }

    /**
     * Delegates fully to updateCurrency, so an empty argument hides the menu rather than showing
     * it.
     */
    public void showCurrency(String currency) {
        updateCurrency(currency);
    }

    public void hideCurrency() {
        txtLeft.setVisibility(View.GONE);
    }

    /**
     * Null or empty input disables and hides the left menu and returns early. For example, ""
     * leaves it gone, and "USD" makes it visible, sets the text and enables it.
     */
    public void updateCurrency(String currency) {
        if (TextUtils.isEmpty(currency)) {
            txtLeft.setEnabled(false);
            txtLeft.setVisibility(View.GONE);
            return;
        }
        txtLeft.setVisibility(View.VISIBLE);
        txtLeft.setText(currency);
        txtLeft.setEnabled(true);
        showCurrency();
    }

    public void showRight() {
        txtRight.setVisibility(View.VISIBLE);
    }

    public void showRight(String text) {
        updateRight(text);
    }

    public void hideRight() {
        txtRight.setVisibility(View.GONE);
    }

    /**
     * Has no empty check, so an empty string still makes the right menu visible with no text.
     */
    public void updateRight(String text) {
        txtRight.setText(text);
        txtRight.setVisibility(View.VISIBLE);
    }


    public void setOnCurrencyClick(OnClickListener listener) {
        txtLeft.setOnClickListener(listener);
    }

    public void setOnCenterViewClick(OnClickListener listener) {
        // The listener is on the whole detail block, so a tap anywhere in it fires it, not just on
        // the coin text.
        center.setOnClickListener(listener);
    }

    public void setOnSegmentChange(RadioGroup.OnCheckedChangeListener listener) {
        sgGroup.setOnCheckedChangeListener(listener);
    }

    public void setOnSegmentNewsChange(RadioGroup.OnCheckedChangeListener listener) {
        sgNewsGroup.setOnCheckedChangeListener(listener);
    }

    // Returns 0 when video is selected, 1 when news is selected.
    public int getIsVideoOrNewsChecked() {
        // The on-screen buttons are the source only while the news segment is visible.
        if (centerNews.getVisibility() == View.VISIBLE) {
            // When mustVideoNews is set, video is forced on and 0 is returned whatever the user
            // chose. Checking the button can also fire the listener set through
            // setOnSegmentNewsChange.
            if (NavigationController.mustVideoNews) {
                btnVideo.setChecked(true);
                btnNews.setChecked(false);
                return 0;
            }

            if (btnVideo.isChecked()) {
                return 0;
            }
            return 1;
        }
        // With the segment hidden, the stored playlist type decides: "1" gives 0 and any other
        // value gives 1.
        if (MainPreferences.getURLPlayList().getType().equals("1")) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Hides only the radio group inside the segment container; the container itself keeps its
     * visibility.
     */
    public void hiddenSegment() {
        sgGroup.setVisibility(View.GONE);
    }

    public void showSegment() {
        sgGroup.setVisibility(View.VISIBLE);
    }

    /**
     * Returns a View visibility constant (VISIBLE, INVISIBLE or GONE) for the detail block, not a
     * boolean.
     */
    public int centerStatus() {
        return center.getVisibility();
    }

    /**
     * True only while the plain title is visible; visibility of the detail or segment views does
     * not affect it.
     */
    public boolean isCanSetTitle() {
        return (txtTitle.getVisibility() == View.VISIBLE);
    }

    /**
     * text1 labels the watch-list button and text2 the all-coins button, matching indices 0 and 1
     * in getSegmentSelectedID.
     */
    public void setTextForSegment(String text1, String text2) {
        btnWatchList.setText(text1);
        btnAllCoins.setText(text2);
    }

    /**
     * Any state other than watch list checked returns 1, including neither button checked.
     */
    public int getSegmentSelectedID() {
        if (btnWatchList.isChecked()) {
            return 0;
        } else {
            return 1;
        }
    }
}
