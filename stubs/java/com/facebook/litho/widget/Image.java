// Stand-in for Litho's Image: an ImageView showing a drawable resource, scaled to fit.
package com.facebook.litho.widget;

import android.view.View;
import android.widget.ImageView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class Image extends Component {
    private int drawableRes;

    public static Builder create(ComponentContext c) {
        return new Builder(c, new Image());
    }

    @Override
    protected View createView(ComponentContext c) {
        ImageView view = new ImageView(c);
        view.setAdjustViewBounds(true);
        view.setImageResource(drawableRes);
        return view;
    }

    public static final class Builder extends Component.Builder<Builder> {
        private Image image;

        private Builder(ComponentContext c, Image image) {
            this.image = image;
            init(c, image);
        }

        public Builder drawableRes(int drawableRes) {
            image.drawableRes = drawableRes;
            return this;
        }

        @Override
        public Image build() {
            return image;
        }

        @Override
        public Builder getThis() {
            return this;
        }
    }
}
