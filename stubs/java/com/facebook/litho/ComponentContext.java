// Stand-in for Litho's ComponentContext: the Context components are built with; it also knows the component or
// section in scope (for event handlers), its place in the tree (for state) and how to re-render after a state update.
package com.facebook.litho;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class ComponentContext extends ContextWrapper {
    private Map<String, Object> states = new HashMap<>();
    private Runnable refresh = () -> { };
    private HasEventDispatcher scope;
    private String key = "";

    public ComponentContext(Context context) {
        super(context);
    }

    protected ComponentContext(ComponentContext from) {
        super(from.getBaseContext());
        states = from.states;
        refresh = from.refresh;
        scope = from.scope;
        key = from.key;
    }

    protected ComponentContext copy() {
        return new ComponentContext(this);
    }

    public ComponentContext withRefresh(Runnable refresh) {
        ComponentContext c = copy();
        c.refresh = refresh;
        return c;
    }

    public ComponentContext child(HasEventDispatcher scope, String part) {
        ComponentContext c = copy();
        c.scope = scope;
        c.key = key + "/" + part;
        return c;
    }

    public HasEventDispatcher getScope() {
        return scope;
    }

    /** The state kept at this place in the tree, made by init the first time. */
    public Object state(Supplier<Object> init) {
        Object state = states.get(key);
        if (state == null && (state = init.get()) != null) {
            states.put(key, state);
        }
        return state;
    }

    /** Applies an update to the state kept here, then re-renders, on the main thread. */
    public void updateState(Consumer<Object> update) {
        Runnable run = () -> {
            update.accept(states.get(key));
            refresh.run();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run.run();
        } else {
            new Handler(Looper.getMainLooper()).post(run);
        }
    }
}
