// Stand-in for Litho's Card: its content on a rounded background (drawn round, so no clipping colour is needed).
package com.facebook.litho.widget;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class Card extends Component {
    private Component content;
    private int backgroundColor = Color.WHITE;
    private float cornerRadiusDip;

    public static Builder create(ComponentContext c) {
        return new Builder(c, new Card());
    }

    /**
     * Only a rounded fill is drawn, with no shadow, whereas Litho's Card also paints a drop shadow
     * around its content.
     */
    @Override
    protected View createView(ComponentContext c) {
        FrameLayout view = new FrameLayout(c);
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadius(cornerRadiusDip * c.getResources().getDisplayMetrics().density);
        view.setBackground(background);
        view.addView(content.mount(c, "", null));
        return view;
    }

    public static final class Builder extends Component.Builder<Builder> {
        private Card card;

        private Builder(ComponentContext c, Card card) {
            this.card = card;
            init(c, card);
        }

        public Builder content(Component.Builder<?> content) {
            card.content = content.build();
            return this;
        }

        public Builder clippingColor(int color) {
            return this;
        }

        public Builder cardBackgroundColor(int color) {
            card.backgroundColor = color;
            return this;
        }

        public Builder cornerRadiusDip(float radius) {
            card.cornerRadiusDip = radius;
            return this;
        }

        @Override
        public Card build() {
            return card;
        }

        @Override
        public Builder getThis() {
            return this;
        }
    }
}
