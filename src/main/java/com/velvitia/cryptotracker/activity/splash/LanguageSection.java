/*
 * Wraps LanguageSectionSpec as a Litho Section: it stores the required click listener prop, routes
 * events to the spec's static methods and builds instances through a pooled Builder. Each static
 * factory makes an EventHandler tagged with an id and its params; when the event fires,
 * dispatchOnEvent matches the id and unpacks the params for the spec. A Builder comes from a pool
 * of two, gets a new section in create() and returns to the pool in build(), so it must not be
 * used after build().
 */
package com.velvitia.cryptotracker.activity.splash;

import androidx.core.util.Pools;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.common.RenderEvent;
import com.facebook.litho.widget.RenderInfo;

import java.util.BitSet;

/**
 * Section generated from LanguageSectionSpec. Instances come only from create().
 */
public final class LanguageSection extends Section {

    /**
     * Required: build() throws when it was never set.
     */
    @Prop(optional = false, resType = ResType.NONE)
    LanguageSectionSpec.LanguageItemClickListener languageItemClickListener;

    private LanguageSection() {
        super("LanguageSection");
    }

    private RenderInfo onRender(HasEventDispatcher _abstract, final SectionContext c, String model) {
        return LanguageSectionSpec.onRender(c, model);
    }

    private void onLanguageClick(HasEventDispatcher _abstract, final SectionContext c, String languageKey) {
        LanguageSectionSpec.onLanguageClick(c, languageKey, ((LanguageSection) _abstract).languageItemClickListener);
    }

    private void onReportClick(HasEventDispatcher _abstract, final SectionContext c) {
        LanguageSectionSpec.onReportClick(c, ((LanguageSection) _abstract).languageItemClickListener);
    }

    /**
     * Each case id equals the one its factory below passes to newEventHandler; changing one
     * without the other leaves that event unhandled.
     */
    @Override
    public Object dispatchOnEvent(final EventHandler eventHandler, final Object eventState) {
        // params[0] is the SectionContext stored when the handler was made; onLanguageClick also
        // stores its language key in params[1].
        switch (eventHandler.id) {
            // Render events carry one list item as model, here a language key such as "de".
            case 1463818325: {
                final RenderEvent createdEventState = (RenderEvent) eventState;
                return this.onRender(eventHandler.mHasEventDispatcher,
                        (SectionContext) eventHandler.params[0], (String) createdEventState.model);
            }
            case 418217329: {
                this.onLanguageClick(eventHandler.mHasEventDispatcher,
                        (SectionContext) eventHandler.params[0], (String) eventHandler.params[1]);
                return null;
            }
            case 206448981: {
                this.onReportClick(eventHandler.mHasEventDispatcher, (SectionContext) eventHandler.params[0]);
                return null;
            }
        }
        // Unknown ids produce null.
        return null;
    }

    @Override
    protected Children createChildren(final SectionContext mContext) {
        return LanguageSectionSpec.onCreateChildren(mContext);
    }

    public static EventHandler<RenderEvent> onRender(SectionContext c) {
        // The context is stored as params[0] for dispatchOnEvent to read back.
        return newEventHandler(c, 1463818325, new Object[]{c});
    }

    public static EventHandler<ClickEvent> onLanguageClick(SectionContext c, String languageKey) {
        // The language key is stored as params[1], so each row's handler knows its own key.
        return newEventHandler(c, 418217329, new Object[]{c, languageKey});
    }

    public static EventHandler<ClickEvent> onReportClick(SectionContext c) {
        return newEventHandler(c, 206448981, new Object[]{c});
    }

    /**
     * Holds at most two idle builders; a builder released while the pool is full is not kept.
     */
    private static final Pools.SynchronizedPool<Builder> sBuilderPool =
            new Pools.SynchronizedPool<>(2);

    public static Builder create(final SectionContext context) {
        // acquire gives null when the pool is empty, and a new Builder is made then.
        Builder builder = sBuilderPool.acquire();
        if (builder == null) {
            builder = new Builder();
        }
        // Every call gets a fresh section, even when the builder is reused.
        builder.init(context, new LanguageSection());
        return builder;
    }

    public static class Builder extends Section.Builder<Builder> {
        LanguageSection mLanguageSection;
        SectionContext mContext;

        private final String[] REQUIRED_PROPS_NAMES = new String[]{"languageItemClickListener"};

        private final int REQUIRED_PROPS_COUNT = 1;

        /**
         * One bit per required prop; bit 0 stands for languageItemClickListener.
         */
        private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

        private void init(SectionContext context, LanguageSection languageSection) {
            super.init(context, languageSection);
            mLanguageSection = languageSection;
            mContext = context;
            // Clearing drops the bits of this pooled builder's previous use, so an earlier
            // listener does not count as set.
            mRequired.clear();
        }

        public Builder languageItemClickListener(LanguageSectionSpec.LanguageItemClickListener listener) {
            this.mLanguageSection.languageItemClickListener = listener;
            mRequired.set(0);
            return this;
        }

        @Override
        public LanguageSection build() {
            // Throws, naming the missing prop, while bit 0 is still clear.
            checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
            LanguageSection languageSection = this.mLanguageSection;
            // The section is taken before release nulls the field.
            release();
            return languageSection;
        }

        @Override
        protected void release() {
            super.release();
            // Dropping the references keeps a pooled builder from holding the last section and
            // context alive.
            mLanguageSection = null;
            mContext = null;
            sBuilderPool.release(this);
        }

        @Override
        public Builder getThis() {
            return this;
        }
    }
}
