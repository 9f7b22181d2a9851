// Stand-in for the flexbox container behind Litho's Column and Row: a LinearLayout of the child components.
package com.facebook.litho;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaWrap;

import java.util.ArrayList;
import java.util.List;

abstract class Container extends Component {
    private final int orientation;
    private final List<Component> children = new ArrayList<>();
    private YogaAlign alignItems;

    Container(int orientation) {
        this.orientation = orientation;
    }

    @Override
    protected View createView(ComponentContext c) {
        Box box = new Box(c, orientation, alignItems);
        for (int i = 0; i < children.size(); i++) {
            box.addView(children.get(i).mount(c, String.valueOf(i), box));
        }
        return box;
    }

    /** Children stretch across the cross axis unless alignItems says otherwise; widthPercent is of the inner width. */
    static final class Box extends LinearLayout {
        final boolean stretch;

        Box(Context context, int orientation, YogaAlign alignItems) {
            super(context);
            setOrientation(orientation);
            stretch = alignItems == null;
            // Any alignItems other than CENTER only turns stretching off and leaves children at
            // the start, while Litho moves them to the end for FLEX_END.
            if (alignItems == YogaAlign.CENTER) {
                setGravity(orientation == VERTICAL ? Gravity.CENTER_HORIZONTAL : Gravity.CENTER_VERTICAL);
            }
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            if (MeasureSpec.getMode(widthSpec) != MeasureSpec.UNSPECIFIED) {
                int inner = MeasureSpec.getSize(widthSpec) - getPaddingLeft() - getPaddingRight();
                for (int i = 0; i < getChildCount(); i++) {
                    Params p = (Params) getChildAt(i).getLayoutParams();
                    if (!Float.isNaN(p.percent)) {
                        p.width = Math.round(inner * p.percent / 100);
                    }
                }
            }
            super.onMeasure(widthSpec, heightSpec);
        }
    }

    static final class Params extends LinearLayout.LayoutParams {
        float percent = Float.NaN;

        Params(int width, int height) {
            super(width, height);
        }
    }

    abstract static class Builder<T extends Builder<T>> extends Component.Builder<T> {
        private Container container;

        void init(ComponentContext c, Container container) {
            super.init(c, container);
            this.container = container;
        }

        public T child(Component child) {
            if (child != null) {
                container.children.add(child);
            }
            return getThis();
        }

        public T child(Component.Builder<?> child) {
            return child(child.build());
        }

        public T alignItems(YogaAlign align) {
            container.alignItems = align;
            return getThis();
        }

        /** Children are laid out on one line. */
        public T wrap(YogaWrap wrap) {
            // The argument is ignored, whereas Litho with YogaWrap.WRAP moves children that
            // overflow onto further lines.
            return getThis();
        }

        @Override
        public Component build() {
            return container;
        }
    }
}
