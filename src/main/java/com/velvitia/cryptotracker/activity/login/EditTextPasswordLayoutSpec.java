/*
 * Describes a Litho password input: onCreateLayout builds a masked EditText and attaches a
 * text-change handler, and onPasswordTextChanged passes each new text to the listener prop. The
 * handler comes from EditTextPasswordLayout.onPasswordTextChanged, so this event method's name and
 * parameters have to stay in step with that class.
 */
package com.velvitia.cryptotracker.activity.login;

import android.graphics.Color;
import android.text.InputType;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.FromEvent;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.widget.EditText;
import com.facebook.litho.widget.TextChangedEvent;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

/**
 * Password field of the registration form, styled like its email field; the typed text is masked
 * and reported to the listener on every change.
 */
@LayoutSpec
public class EditTextPasswordLayoutSpec {

    @OnCreateLayout
    static Component onCreateLayout(ComponentContext c, @Prop String hint) {
        // The input type combines the text class with the password variation, which masks the
        // typed characters. Text and hint share one color, and the font is loaded from the app's
        // assets each time the layout is built.
        return EditText.create(c)
                .hint(hint)
                .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                .textSizeSp(15)
                .textColor(Color.parseColor("#A9A9A9"))
                .hintColor(Color.parseColor("#A9A9A9"))
                .typeface(TypefaceUtils.load(c.getAssets(), "font/dinpro_medium.ttf"))
                .textChangedEventHandler(EditTextPasswordLayout.onPasswordTextChanged(c))
                .build();
    }

    @OnEvent(TextChangedEvent.class)
    static void onPasswordTextChanged(
            ComponentContext c,
            @FromEvent String text,
            @Prop RegisterLayoutSpec.OnTextChanged listener) {
        // The text is passed on untrimmed on every change, so spaces inside a password are kept.
        listener.onTextChanged(text);
    }
}
