/*
 * Builds a list of language rows followed by one report row. onCreateChildren feeds the fixed
 * language keys to a DataDiffSection, which asks onRender for one text row per key. Each row's
 * click handler carries its key, so a click reaches the listener with that key and its title,
 * while the report row calls reportTranslationError. title() gives each language's name in that
 * same language, so the labels do not follow the device language.
 */
package com.velvitia.cryptotracker.activity.splash;

import android.graphics.Color;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.annotations.FromEvent;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.Param;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.annotations.GroupSectionSpec;
import com.facebook.litho.sections.annotations.OnCreateChildren;
import com.facebook.litho.sections.common.DataDiffSection;
import com.facebook.litho.sections.common.RenderEvent;
import com.facebook.litho.sections.common.SingleComponentSection;
import com.facebook.litho.widget.ComponentRenderInfo;
import com.facebook.litho.widget.RenderInfo;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Lists the languages the app can switch to, each under its own name, followed by a row for
 * reporting translation errors. Both kinds of click go to the listener.
 */
@GroupSectionSpec
public class LanguageSectionSpec {

    /**
     * Rows appear in this order; each entry is a language code handed to Locale.
     */
    static final List<String> LANGUAGES =
            Arrays.asList("en", "de", "es", "fr", "it", "ja", "ko", "pt", "ru", "tr", "vi", "zh");

    public interface LanguageItemClickListener {
        void onItemClickListener(String languageKey, String languageTittle);

        void reportTranslationError();
    }

    @OnCreateChildren
    static Children onCreateChildren(final SectionContext c) {
        // Language rows come first and the report row last, in this child order.
        return Children.create()
                .child(DataDiffSection.create(c)
                        .data(LANGUAGES)
                        .renderEventHandler(LanguageSection.onRender(c)))
                .child(SingleComponentSection.create(c)
                        .component(Text.create(c)
                                .text("Report translation errors")
                                .textSizeDip(15)
                                .textColor(Color.parseColor("#A9A9A9"))
                                .paddingDip(YogaEdge.ALL, 16)
                                .clickHandler(LanguageSection.onReportClick(c))))
                .build();
    }

    @OnEvent(RenderEvent.class)
    static RenderInfo onRender(final SectionContext c, @FromEvent String model) {
        return ComponentRenderInfo.create()
                .component(Text.create(c)
                        .text(title(model))
                        .textSizeDip(16)
                        .textColor(Color.WHITE)
                        .paddingDip(YogaEdge.ALL, 16)
                        .clickHandler(LanguageSection.onLanguageClick(c, model)))
                .build();
    }

    @OnEvent(ClickEvent.class)
    static void onLanguageClick(
            final SectionContext c,
            @Param String languageKey,
            @Prop LanguageItemClickListener languageItemClickListener) {
        // The title is recomputed from the key rather than carried over from rendering.
        languageItemClickListener.onItemClickListener(languageKey, title(languageKey));
    }

    @OnEvent(ClickEvent.class)
    static void onReportClick(final SectionContext c, @Prop LanguageItemClickListener languageItemClickListener) {
        languageItemClickListener.reportTranslationError();
    }

    /**
     * The language's name in that language, capitalised ("Deutsch" for "de").
     */
    static String title(String languageKey) {
        // Example: "es" gives the display name "español", which becomes "Español" below.
        Locale locale = new Locale(languageKey);
        String name = locale.getDisplayLanguage(locale);
        // Upper-casing uses the language's own locale, so that language's case rules apply to the
        // first letter.
        return name.substring(0, 1).toUpperCase(locale) + name.substring(1);
    }
}
