/*
 * Litho component for a password field with two required props. The hint goes to
 * EditTextPasswordLayoutSpec's layout; the RegisterLayoutSpec.OnTextChanged listener does not
 * reach onCreateLayout at all. Text changes come back through an event handler:
 * onPasswordTextChanged(c) makes a handler with a fixed id, and dispatchOnEvent matches that id
 * and passes the event's text and the component's listener to the spec. Builders are pooled, and
 * build() checks that both props were set.
 */
package com.velvitia.cryptotracker.activity.login;

import androidx.core.util.Pools;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.widget.TextChangedEvent;

import java.util.BitSet;

/**
 * Component generated from EditTextPasswordLayoutSpec. Instances come only from create().
 */
public final class EditTextPasswordLayout extends Component {

    @Prop(optional = false, resType = ResType.NONE)
    String hint;

    /**
     * Not passed to onCreateLayout; it is read only when a text-change event is dispatched.
     */
    @Prop(optional = false, resType = ResType.NONE)
    RegisterLayoutSpec.OnTextChanged listener;

    private EditTextPasswordLayout() {
    }

    @Override
    protected Component onCreateLayout(ComponentContext c) {
        return EditTextPasswordLayoutSpec.onCreateLayout(c, hint);
    }

    private void onPasswordTextChanged(HasEventDispatcher _abstract, ComponentContext c, String text) {
        // Reads the listener from the dispatcher the handler was made for, which may be a
        // different instance from this one.
        EditTextPasswordLayoutSpec.onPasswordTextChanged(c, text, ((EditTextPasswordLayout) _abstract).listener);
    }

    @Override
    public Object dispatchOnEvent(final EventHandler eventHandler, final Object eventState) {
        switch (eventHandler.id) {
            // This value must equal the id used in onPasswordTextChanged(c); an event with any
            // other id falls through and returns null.
            case -1736302899: {
                this.onPasswordTextChanged(eventHandler.mHasEventDispatcher,
                        (ComponentContext) eventHandler.params[0], ((TextChangedEvent) eventState).text);
                return null;
            }
        }
        return null;
    }

    public static EventHandler<TextChangedEvent> onPasswordTextChanged(ComponentContext c) {
        // The context is stored in the params array so that dispatchOnEvent can hand it back to
        // the spec.
        return newEventHandler(c, -1736302899, new Object[]{c});
    }

    private static final Pools.SynchronizedPool<Builder> sBuilderPool =
            new Pools.SynchronizedPool<>(2);

    public static Builder create(ComponentContext context) {
        Builder builder = sBuilderPool.acquire();
        if (builder == null) {
            builder = new Builder();
        }
        builder.init(context, new EditTextPasswordLayout());
        return builder;
    }

    public static class Builder extends Component.Builder<Builder> {
        EditTextPasswordLayout mEditTextPasswordLayout;
        ComponentContext mContext;

        private final String[] REQUIRED_PROPS_NAMES = new String[]{"hint", "listener"};

        private final int REQUIRED_PROPS_COUNT = 2;

        /**
         * Bit 0 stands for hint and bit 1 for listener, in REQUIRED_PROPS_NAMES order.
         */
        private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

        private void init(ComponentContext context, EditTextPasswordLayout editTextPasswordLayout) {
            super.init(context, editTextPasswordLayout);
            mEditTextPasswordLayout = editTextPasswordLayout;
            mContext = context;
            mRequired.clear();
        }

        public Builder hint(String hint) {
            this.mEditTextPasswordLayout.hint = hint;
            mRequired.set(0);
            return this;
        }

        public Builder listener(RegisterLayoutSpec.OnTextChanged listener) {
            this.mEditTextPasswordLayout.listener = listener;
            mRequired.set(1);
            return this;
        }

        @Override
        public EditTextPasswordLayout build() {
            // Fails if hint or listener was never set on this builder since its last init.
            checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
            EditTextPasswordLayout editTextPasswordLayout = this.mEditTextPasswordLayout;
            // The component is kept in a local before release() nulls the field and returns the
            // builder to the pool.
            release();
            return editTextPasswordLayout;
        }

        @Override
        protected void release() {
            super.release();
            mEditTextPasswordLayout = null;
            mContext = null;
            sBuilderPool.release(this);
        }

        @Override
        public Builder getThis() {
            return this;
        }
    }
}
