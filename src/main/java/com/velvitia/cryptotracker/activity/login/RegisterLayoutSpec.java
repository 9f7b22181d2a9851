/*
 * Builds a Litho registration form as a centered, transparent column: a logo, an email field, a
 * password field, a terms line and a Register card button. The parent gets input back only through
 * optional listener props. Email edits and the button click pass through event handlers that Litho
 * generates on RegisterLayout from the @OnEvent methods below. Password edits are sent through a
 * lambda given straight to EditTextPasswordLayout. When a listener prop is absent, its event is
 * dropped without error.
 */
package com.velvitia.cryptotracker.activity.login;

import android.graphics.Color;
import android.text.Layout;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.config.BitApplication;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.FromEvent;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.widget.Card;
import com.facebook.litho.widget.EditText;
import com.facebook.litho.widget.Image;
import com.facebook.litho.widget.Text;
import com.facebook.litho.widget.TextChangedEvent;
import com.facebook.litho.widget.VerticalGravity;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

@LayoutSpec
public class RegisterLayoutSpec {

    /**
     * Callback for the Register card. It takes no arguments, so the parent has to track the
     * entered email and password itself through the text listeners.
     */
    interface OnButtonClick {

        void onButtonClick();
    }

    /**
     * Receives the full current text of a field on each change, not just the changed part.
     */
    interface OnTextChanged {

        void onTextChanged(String text);
    }

    /**
     * Only the password listener is a prop here. The email and click listeners are read by the
     * event methods below at the moment each event fires.
     */
    @OnCreateLayout
    static Component onCreateLayout(
            ComponentContext c,
            @Prop(optional = true) OnTextChanged passwordTextChangedListener) {
        // Width percentages are relative to the column's inner width, after the 16dp horizontal
        // padding. A value of 100f fills that width, while the logo's 30f takes under a third of
        // it. Each typeface is loaded from assets separately for every child that uses it.
        return Column.create(c)
                .paddingDip(YogaEdge.VERTICAL, 32f)
                .paddingDip(YogaEdge.HORIZONTAL, 16f)
                .alignItems(YogaAlign.CENTER)
                .backgroundColor(Color.TRANSPARENT)
                .child(
                        Image.create(c)
                                .drawableRes(R.drawable.application_logo)
                                .widthPercent(30f)
                )
                .child(
                        Text.create(c)
                                .text("Email:")
                                .textSizeSp(15)
                                .widthPercent(100f)
                                .textColor(Color.WHITE)
                                .marginDip(YogaEdge.TOP, 32f)
                                .typeface(TypefaceUtils.load(c.getAssets(), "font/dinpro_medium.ttf"))
                )
                .child(
                        EditText.create(c)
                                .hint("Enter your email")
                                .textSizeSp(15)
                                .marginDip(YogaEdge.TOP, 8f)
                                .textColor(Color.parseColor("#A9A9A9"))
                                .hintColor(Color.parseColor("#A9A9A9"))
                                .typeface(TypefaceUtils.load(c.getAssets(), "font/dinpro_medium.ttf"))
                                .widthPercent(100f)
                                .textChangedEventHandler(RegisterLayout.onEmailTextChanged(c))
                )
                .child(
                        Text.create(c)
                                .text(BitApplication.getContext().getString(R.string.password) + ":")
                                .textSizeSp(15)
                                .widthPercent(100f)
                                .textColor(Color.WHITE)
                                .marginDip(YogaEdge.TOP, 16f)
                                .typeface(TypefaceUtils.load(c.getAssets(), "font/dinpro_medium.ttf"))
                )
                .child(
                        EditTextPasswordLayout.create(c)
                                .hint("Enter your password")
                                .marginDip(YogaEdge.TOP, 8f)
                                .widthPercent(100f)
                                .heightDip(50)
                                .listener((s) -> {
                                    // The lambda captures the prop value from this layout pass, so
                                    // a listener added later only takes effect after a new layout.
                                    // Without a listener, password changes go nowhere.
                                    if (passwordTextChangedListener != null) {
                                        passwordTextChangedListener.onTextChanged(s);
                                    }
                                })
                )
                .child(
                        Text.create(c)
                                .marginDip(YogaEdge.TOP, 16f)
                                .text(BitApplication.getContext().getString(R.string.agree_condition))
                                .textSizeSp(12f)
                                .textAlignment(Layout.Alignment.ALIGN_CENTER)
                                .textColor(Color.parseColor("#A9A9A9"))
                                .verticalGravity(VerticalGravity.CENTER)
                                .typeface(TypefaceUtils.load(c.getAssets(), "font/dinpro_regular.ttf"))
                )
                .child(
                        Card.create(c)
                                .content(
                                        Text.create(c)
                                                .typeface(TypefaceUtils.load(c.getAssets(), "font/dinpro_medium.ttf"))
                                                .text(BitApplication.getContext().getString(R.string.Register))
                                                .textSizeSp(16f)
                                                .textColor(Color.WHITE)
                                                .textAlignment(Layout.Alignment.ALIGN_CENTER)
                                                .verticalGravity(VerticalGravity.CENTER)
                                                .marginDip(YogaEdge.ALL, 10f)
                                                .flex(1f)
                                )
                                .marginDip(YogaEdge.TOP, 16f)
                                .widthPercent(100f)
                                .clippingColor(ContextCompat.getColor(c, R.color.colorBackgroundPrimary))
                                .cardBackgroundColor(ContextCompat.getColor(c, R.color.colorAccent))
                                .cornerRadiusDip(4f)
                                .clickHandler(RegisterLayout.onRegisterButtonClick(c))
                )
                .build();
    }

    /**
     * Runs from the handler that RegisterLayout.onEmailTextChanged(c) creates. Litho supplies the
     * current emailTextChangedListener prop, and the event supplies the field's whole text.
     */
    @OnEvent(TextChangedEvent.class)
    static void onEmailTextChanged(
            ComponentContext c,
            @FromEvent String text,
            @Prop(optional = true) OnTextChanged emailTextChangedListener) {
        if (emailTextChangedListener != null) {
            emailTextChangedListener.onTextChanged(text);
        }
    }

    /**
     * Runs from the handler set on the Card, so a tap anywhere on the card counts, not just on its
     * label.
     */
    @OnEvent(ClickEvent.class)
    static void onRegisterButtonClick(
            ComponentContext c,
            @FromEvent View view,
            @Prop(optional = true) OnButtonClick onRegisterListener) {
        // If no listener is set, the tap has no effect.
        if (onRegisterListener != null) {
            onRegisterListener.onButtonClick();
        }
    }
}
