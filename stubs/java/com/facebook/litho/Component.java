// Stand-in for Litho's Component: a node that mounts as a plain Android view, with the common layout props.
package com.facebook.litho;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

import java.util.Arrays;

public abstract class Component implements HasEventDispatcher {
    private final float[] padding = nan(), margin = nan();
    private Integer background;
    private float widthPercent = Float.NaN, widthDip = Float.NaN, heightDip = Float.NaN, flex = Float.NaN;
    private YogaAlign alignSelf;
    private EventHandler<ClickEvent> clickHandler;
    /** Kept across re-renders under this component's place in the tree. */
    protected Object state;

    /** Layout specs return the component they lay out; widgets return null and make a view instead. */
    protected Component onCreateLayout(ComponentContext c) {
        return null;
    }

    protected View createView(ComponentContext c) {
        throw new IllegalStateException(getClass().getName() + " has neither a layout nor a view");
    }

    protected Object initState(ComponentContext c) {
        return null;
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
        return null;
    }

    protected static <E> EventHandler<E> newEventHandler(ComponentContext c, int id, Object[] params) {
        return new EventHandler<>(c.getScope(), id, params);
    }

    /** Makes the view; inside a Column/Row (box) it gets flex layout params, else full width. */
    public final View mount(ComponentContext parent, String part, LinearLayout box) {
        ComponentContext c = parent.child(this, part + getClass().getSimpleName());
        state = c.state(() -> initState(c));
        Component layout = onCreateLayout(c);
        if (layout != null) {
            layout.inherit(this);
            return layout.mount(c, "", box);
        }
        View view = createView(c);
        float d = c.getResources().getDisplayMetrics().density;
        if (background != null) {
            view.setBackgroundColor(background);
        }
        view.setPadding(px(padding[0], d, view.getPaddingLeft()), px(padding[1], d, view.getPaddingTop()),
                px(padding[2], d, view.getPaddingRight()), px(padding[3], d, view.getPaddingBottom()));
        if (clickHandler != null) {
            view.setOnClickListener(v -> {
                ClickEvent event = new ClickEvent();
                event.view = v;
                clickHandler.dispatchEvent(event);
            });
        }
        int w = px(widthDip, d, ViewGroup.LayoutParams.MATCH_PARENT);
        int h = px(heightDip, d, ViewGroup.LayoutParams.WRAP_CONTENT);
        ViewGroup.MarginLayoutParams lp;
        if (box == null) {
            lp = new ViewGroup.MarginLayoutParams(w, h);
        } else {
            boolean vertical = box.getOrientation() == LinearLayout.VERTICAL;
            int cross = ((Container.Box) box).stretch && alignSelf == null ? ViewGroup.LayoutParams.MATCH_PARENT
                    : ViewGroup.LayoutParams.WRAP_CONTENT;
            Container.Params p = new Container.Params(
                    px(widthDip, d, vertical ? cross : ViewGroup.LayoutParams.WRAP_CONTENT),
                    px(heightDip, d, vertical ? ViewGroup.LayoutParams.WRAP_CONTENT : cross));
            p.weight = Float.isNaN(flex) ? 0 : flex;
            p.percent = widthPercent;
            // Any alignSelf other than CENTER, FLEX_END included, pins the view to the start and
            // top here, while Litho places it as the Yoga value says.
            p.gravity = alignSelf == YogaAlign.CENTER ? Gravity.CENTER : alignSelf == null ? -1 : Gravity.START | Gravity.TOP;
            lp = p;
        }
        lp.setMargins(px(margin[0], d, 0), px(margin[1], d, 0), px(margin[2], d, 0), px(margin[3], d, 0));
        view.setLayoutParams(lp);
        return view;
    }

    /** The props set on a layout spec's component apply to the root of its layout. */
    private void inherit(Component outer) {
        for (int i = 0; i < 4; i++) {
            padding[i] = Float.isNaN(outer.padding[i]) ? padding[i] : outer.padding[i];
            margin[i] = Float.isNaN(outer.margin[i]) ? margin[i] : outer.margin[i];
        }
        background = outer.background != null ? outer.background : background;
        widthPercent = Float.isNaN(outer.widthPercent) ? widthPercent : outer.widthPercent;
        widthDip = Float.isNaN(outer.widthDip) ? widthDip : outer.widthDip;
        heightDip = Float.isNaN(outer.heightDip) ? heightDip : outer.heightDip;
        flex = Float.isNaN(outer.flex) ? flex : outer.flex;
        alignSelf = outer.alignSelf != null ? outer.alignSelf : alignSelf;
        clickHandler = outer.clickHandler != null ? outer.clickHandler : clickHandler;
    }

    private static float[] nan() {
        float[] edges = new float[4];
        Arrays.fill(edges, Float.NaN);
        return edges;
    }

    private static int px(float dip, float density, int unset) {
        return Float.isNaN(dip) ? unset : Math.round(dip * density);
    }

    /**
     * Indexes run left, top, right, bottom; LEFT, RIGHT, START and END fall through the switch and
     * set nothing in this stub, while Litho applies them.
     */
    private static void setEdge(float[] edges, YogaEdge edge, float dip) {
        switch (edge) {
            case ALL: Arrays.fill(edges, dip); break;
            case HORIZONTAL: edges[0] = edges[2] = dip; break;
            case VERTICAL: edges[1] = edges[3] = dip; break;
            case TOP: edges[1] = dip; break;
            case BOTTOM: edges[3] = dip; break;
        }
    }

    public abstract static class Builder<T extends Builder<T>> {
        private Component component;

        protected void init(ComponentContext c, Component component) {
            this.component = component;
        }

        public T backgroundColor(int color) {
            component.background = color;
            return getThis();
        }

        public T paddingDip(YogaEdge edge, float dip) {
            setEdge(component.padding, edge, dip);
            return getThis();
        }

        public T marginDip(YogaEdge edge, float dip) {
            setEdge(component.margin, edge, dip);
            return getThis();
        }

        public T widthPercent(float percent) {
            component.widthPercent = percent;
            return getThis();
        }

        public T widthDip(float dip) {
            component.widthDip = dip;
            return getThis();
        }

        public T heightDip(float dip) {
            component.heightDip = dip;
            return getThis();
        }

        public T flex(float flex) {
            component.flex = flex;
            return getThis();
        }

        /**
         * flexGrow is the same as flex here, both becoming the LinearLayout weight, whereas Litho
         * keeps flex and flexGrow as separate props.
         */
        public T flexGrow(float flexGrow) {
            return flex(flexGrow);
        }

        public T alignSelf(YogaAlign align) {
            component.alignSelf = align;
            return getThis();
        }

        public T clickHandler(EventHandler<ClickEvent> clickHandler) {
            component.clickHandler = clickHandler;
            return getThis();
        }

        protected static void checkArgs(int count, java.util.BitSet set, String[] names) {
            java.util.List<String> missing = new java.util.ArrayList<>();
            for (int i = 0; i < count; i++) {
                if (!set.get(i)) {
                    missing.add(names[i]);
                }
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Required props not set: " + missing);
            }
        }

        protected void release() {
            component = null;
        }

        public abstract Component build();

        public abstract T getThis();
    }
}
