// Stand-in for Litho's LithoView: the host view; it mounts its component as plain views and re-mounts on state updates.
package com.facebook.litho;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class LithoView extends FrameLayout {
    private final ComponentContext context;
    private final Component component;

    private LithoView(ComponentContext c, Component component) {
        super(c);
        this.context = new ComponentContext(c.getBaseContext()).withRefresh(this::render);
        this.component = component;
        render();
    }

    public static LithoView create(ComponentContext c, Component component) {
        return new LithoView(c, component);
    }

    /**
     * Every state update rebuilds all views here; Litho reconciles and remounts only what changed.
     */
    private void render() {
        removeAllViews();
        View root = component.mount(context, "", null);
        ViewGroup.LayoutParams lp = root.getLayoutParams();
        if (lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        addView(root);
    }
}
