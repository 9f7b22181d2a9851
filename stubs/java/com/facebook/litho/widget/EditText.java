// Stand-in for Litho's EditText: an android.widget.EditText that reports each change as a TextChangedEvent.
package com.facebook.litho.widget;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

public final class EditText extends Component {
    private CharSequence hint;
    private Integer hintColor, textColor, inputType;
    private float textSizeSp;
    private Typeface typeface;
    private EventHandler<TextChangedEvent> textChangedEventHandler;

    public static Builder create(ComponentContext c) {
        return new Builder(c, new EditText());
    }

    @Override
    protected View createView(ComponentContext c) {
        android.widget.EditText view = new android.widget.EditText(c);
        view.setHint(hint);
        if (hintColor != null) {
            view.setHintTextColor(hintColor);
        }
        if (textColor != null) {
            view.setTextColor(textColor);
        }
        if (textSizeSp > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        }
        if (inputType != null) {
            view.setInputType(inputType);
        }
        if (typeface != null) {
            view.setTypeface(typeface);
        }
        if (textChangedEventHandler != null) {
            view.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    TextChangedEvent event = new TextChangedEvent();
                    event.text = s.toString();
                    textChangedEventHandler.dispatchEvent(event);
                }
            });
        }
        return view;
    }

    public static final class Builder extends Component.Builder<Builder> {
        private EditText editText;

        private Builder(ComponentContext c, EditText editText) {
            this.editText = editText;
            init(c, editText);
        }

        public Builder hint(CharSequence hint) {
            editText.hint = hint;
            return this;
        }

        public Builder hintColor(int color) {
            editText.hintColor = color;
            return this;
        }

        public Builder textColor(int color) {
            editText.textColor = color;
            return this;
        }

        public Builder textSizeSp(float size) {
            editText.textSizeSp = size;
            return this;
        }

        public Builder typeface(Typeface typeface) {
            editText.typeface = typeface;
            return this;
        }

        public Builder inputType(int inputType) {
            editText.inputType = inputType;
            return this;
        }

        public Builder textChangedEventHandler(EventHandler<TextChangedEvent> handler) {
            editText.textChangedEventHandler = handler;
            return this;
        }

        @Override
        public EditText build() {
            return editText;
        }

        @Override
        public Builder getThis() {
            return this;
        }
    }
}
