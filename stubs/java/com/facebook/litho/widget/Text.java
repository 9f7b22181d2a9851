// Stand-in for Litho's Text: a TextView.
package com.facebook.litho.widget;

import android.graphics.Typeface;
import android.text.Layout;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class Text extends Component {
    private CharSequence text;
    private Integer textColor;
    private int sizeUnit;
    private float textSize;
    private Typeface typeface;
    private Layout.Alignment alignment;
    private VerticalGravity verticalGravity;

    public static Builder create(ComponentContext c) {
        return new Builder(c, new Text());
    }

    @Override
    protected View createView(ComponentContext c) {
        TextView view = new TextView(c);
        view.setText(text);
        if (textColor != null) {
            view.setTextColor(textColor);
        }
        if (textSize > 0) {
            view.setTextSize(sizeUnit, textSize);
        }
        if (typeface != null) {
            view.setTypeface(typeface);
        }
        int gravity = alignment == Layout.Alignment.ALIGN_CENTER ? Gravity.CENTER_HORIZONTAL
                : alignment == Layout.Alignment.ALIGN_OPPOSITE ? Gravity.END : Gravity.START;
        view.setGravity(gravity | (verticalGravity == VerticalGravity.CENTER ? Gravity.CENTER_VERTICAL : Gravity.TOP));
        return view;
    }

    public static final class Builder extends Component.Builder<Builder> {
        private Text text;

        private Builder(ComponentContext c, Text text) {
            this.text = text;
            init(c, text);
        }

        public Builder text(CharSequence text) {
            this.text.text = text;
            return this;
        }

        public Builder textColor(int color) {
            text.textColor = color;
            return this;
        }

        public Builder textSizeSp(float size) {
            text.sizeUnit = TypedValue.COMPLEX_UNIT_SP;
            text.textSize = size;
            return this;
        }

        public Builder textSizeDip(float size) {
            text.sizeUnit = TypedValue.COMPLEX_UNIT_DIP;
            text.textSize = size;
            return this;
        }

        public Builder typeface(Typeface typeface) {
            text.typeface = typeface;
            return this;
        }

        public Builder textAlignment(Layout.Alignment alignment) {
            text.alignment = alignment;
            return this;
        }

        public Builder verticalGravity(VerticalGravity gravity) {
            text.verticalGravity = gravity;
            return this;
        }

        @Override
        public Text build() {
            return text;
        }

        @Override
        public Builder getThis() {
            return this;
        }
    }
}
