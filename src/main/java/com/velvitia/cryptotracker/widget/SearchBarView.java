package com.velvitia.cryptotracker.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.velvitia.cryptotracker.R;

/**
 * A search field with a clear button, built in code. Typing is reported word by word through
 * onWordChange, focus through onSearchFocus; show() and hide() also tell the listener. The listener
 * may be null, and may call show() or hide() again from inside those callbacks.
 */
public class SearchBarView extends LinearLayout {

    public interface OnSearchBarListener {
        void onShowSearchBar();

        void onHideSearchBar();

        void onSearchFocus(boolean hasFocus);

        void onWordChange(String word);

        /**
         * Returns true when a back press was used to close the search instead of leaving the screen.
         */
        boolean backedNecessary();
    }

    private EditText editText;
    private ImageView btnClear;
    private OnSearchBarListener listener;

    public SearchBarView(Context context) {
        super(context);
        init();
    }

    public SearchBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        GradientDrawable background = new GradientDrawable();
        background.setColor(ContextCompat.getColor(getContext(), R.color.colorBackgroundSecondary));
        background.setCornerRadius(pad);
        setBackground(background);
        setPadding(pad, 0, 0, 0);
        // The bar itself takes the window's first focus, so the field gets it only when asked.
        setFocusableInTouchMode(true);

        editText = new EditText(getContext());
        editText.setBackground(null);
        editText.setSingleLine();
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setTextColor(ContextCompat.getColor(getContext(), R.color.textColorPrimary));
        editText.setHintTextColor(ContextCompat.getColor(getContext(), R.color.textColorSecondary));
        editText.setTextSize(14);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        btnClear = new ImageView(getContext());
        btnClear.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        btnClear.setPadding(pad, pad, pad, pad);
        btnClear.setVisibility(GONE);
        btnClear.setOnClickListener(v -> clearText());
        addView(btnClear, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        updateTextLanguage();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                btnClear.setVisibility(s.length() > 0 ? VISIBLE : GONE);
                if (listener != null) listener.onWordChange(s.toString());
            }
        });
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (listener != null) listener.onSearchFocus(hasFocus);
        });
        // The search key only closes the keyboard; results already follow the typed text.
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            showKeyboard(false);
            return true;
        });
    }

    public void setSearchBarListener(OnSearchBarListener listener) {
        this.listener = listener;
    }

    /**
     * Re-reads the default hint, so it follows a change of the app language.
     */
    public void updateTextLanguage() {
        updateTextLanguage(getContext().getString(R.string.search_market_text_hint));
    }

    public void updateTextLanguage(String hint) {
        editText.setHint(hint);
    }

    /**
     * focus true also puts the cursor in the field and opens the keyboard.
     */
    public void show(boolean focus) {
        setVisibility(VISIBLE);
        if (focus) {
            editText.requestFocus();
            showKeyboard(true);
        }
        if (listener != null) listener.onShowSearchBar();
    }

    /**
     * Clears the text, closes the keyboard and hides the bar before telling the listener.
     */
    public void hide() {
        clearText();
        showKeyboard(false);
        editText.clearFocus();
        setVisibility(GONE);
        if (listener != null) listener.onHideSearchBar();
    }

    public void clearText() {
        if (!TextUtils.isEmpty(editText.getText())) editText.setText("");
    }

    public void showKeyboard(boolean show) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        if (show) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
