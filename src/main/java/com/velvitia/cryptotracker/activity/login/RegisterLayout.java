/*
 * Litho component for the registration form. A pooled Builder fills its three listener props, and
 * onCreateLayout delegates to RegisterLayoutSpec. The static onEmailTextChanged and
 * onRegisterButtonClick create event handlers that carry an integer id and the context.
 * dispatchOnEvent switches on that id, unpacks the event payload and calls the matching spec
 * method with the listener read from the owning component. build() hands out the component and
 * returns the builder to the pool, so a builder must not be used after build().
 */
package com.velvitia.cryptotracker.activity.login;

import android.view.View;

import androidx.core.util.Pools;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.widget.TextChangedEvent;

/**
 * Component generated from RegisterLayoutSpec. All props are optional, so build() checks none.
 */
public final class RegisterLayout extends Component {

    /**
     * Listener props are plain objects (ResType.NONE), so no resource lookup applies. A prop that
     * is never set stays null.
     */
    @Prop(optional = true, resType = ResType.NONE)
    RegisterLayoutSpec.OnTextChanged emailTextChangedListener;

    @Prop(optional = true, resType = ResType.NONE)
    RegisterLayoutSpec.OnButtonClick onRegisterListener;

    @Prop(optional = true, resType = ResType.NONE)
    RegisterLayoutSpec.OnTextChanged passwordTextChangedListener;

    private RegisterLayout() {
    }

    @Override
    protected Component onCreateLayout(ComponentContext c) {
        // Only the password listener is passed to the spec's layout method. The email listener and
        // the register callback reach the spec through the event handlers below.
        return RegisterLayoutSpec.onCreateLayout(c, passwordTextChangedListener);
    }

    /**
     * Reads the props from the component that owns the handler.
     */
    private void onEmailTextChanged(HasEventDispatcher _abstract, ComponentContext c, String text) {
        RegisterLayoutSpec.onEmailTextChanged(c, text, ((RegisterLayout) _abstract).emailTextChangedListener);
    }

    /**
     * Clicks follow the same pattern: the spec receives the clicked view and the
     * onRegisterListener prop of the component cast from the dispatcher.
     */
    private void onRegisterButtonClick(HasEventDispatcher _abstract, ComponentContext c, View view) {
        RegisterLayoutSpec.onRegisterButtonClick(c, view, ((RegisterLayout) _abstract).onRegisterListener);
    }

    @Override
    public Object dispatchOnEvent(final EventHandler eventHandler, final Object eventState) {
        // The ids here must equal the ones passed to newEventHandler below. An unknown id falls
        // through and returns null, and so do both handled cases.
        switch (eventHandler.id) {
            // params[0] is the ComponentContext stored when the handler was made, and the payload
            // is the new text from the TextChangedEvent.
            case -132583542: {
                this.onEmailTextChanged(eventHandler.mHasEventDispatcher,
                        (ComponentContext) eventHandler.params[0], ((TextChangedEvent) eventState).text);
                return null;
            }
            case -1694188940: {
                this.onRegisterButtonClick(eventHandler.mHasEventDispatcher,
                        (ComponentContext) eventHandler.params[0], ((ClickEvent) eventState).view);
                return null;
            }
        }
        return null;
    }

    /**
     * Builds a handler with the email-change id and the context as its only parameter, which
     * dispatchOnEvent reads back as params[0].
     */
    public static EventHandler<TextChangedEvent> onEmailTextChanged(ComponentContext c) {
        return newEventHandler(c, -132583542, new Object[]{c});
    }

    public static EventHandler<ClickEvent> onRegisterButtonClick(ComponentContext c) {
        return newEventHandler(c, -1694188940, new Object[]{c});
    }

    /**
     * Keeps at most two idle builders. SynchronizedPool allows acquire and release from different
     * threads.
     */
    private static final Pools.SynchronizedPool<Builder> sBuilderPool =
            new Pools.SynchronizedPool<>(2);

    /**
     * Reuses a pooled builder when one is free and makes a new one otherwise. In both cases the
     * builder gets a fresh RegisterLayout, so props from an earlier build never carry over.
     */
    public static Builder create(ComponentContext context) {
        Builder builder = sBuilderPool.acquire();
        if (builder == null) {
            builder = new Builder();
        }
        builder.init(context, new RegisterLayout());
        return builder;
    }

    public static class Builder extends Component.Builder<Builder> {
        RegisterLayout mRegisterLayout;
        ComponentContext mContext;

        private void init(ComponentContext context, RegisterLayout registerLayout) {
            super.init(context, registerLayout);
            mRegisterLayout = registerLayout;
            mContext = context;
        }

        /**
         * Setters write straight into the component this builder holds. After build() has cleared
         * mRegisterLayout, calling a setter throws a NullPointerException.
         */
        public Builder emailTextChangedListener(RegisterLayoutSpec.OnTextChanged emailTextChangedListener) {
            this.mRegisterLayout.emailTextChangedListener = emailTextChangedListener;
            return this;
        }

        public Builder onRegisterListener(RegisterLayoutSpec.OnButtonClick onRegisterListener) {
            this.mRegisterLayout.onRegisterListener = onRegisterListener;
            return this;
        }

        public Builder passwordTextChangedListener(RegisterLayoutSpec.OnTextChanged passwordTextChangedListener) {
            this.mRegisterLayout.passwordTextChangedListener = passwordTextChangedListener;
            return this;
        }

        @Override
        public RegisterLayout build() {
            // The component is read before release(), because release() clears the field and puts
            // this builder back in the pool.
            RegisterLayout registerLayout = this.mRegisterLayout;
            release();
            return registerLayout;
        }

        @Override
        protected void release() {
            // The fields are cleared before the builder enters the pool, so a pooled builder holds
            // on to no component or context.
            super.release();
            mRegisterLayout = null;
            mContext = null;
            sBuilderPool.release(this);
        }

        @Override
        public Builder getThis() {
            return this;
        }
    }
}
