// Stand-in for Litho's DataDiffSection: one list row per data item, each rendered through the renderEventHandler.
package com.facebook.litho.sections.common;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.widget.RenderInfo;

import java.util.List;

public final class DataDiffSection extends Section {
    private List<?> data;
    private EventHandler<RenderEvent> renderEventHandler;

    private DataDiffSection() {
        super("DataDiffSection");
    }

    public static Builder create(SectionContext c) {
        return new Builder(c, new DataDiffSection());
    }

    @Override
    protected void addRows(SectionContext c, List<RenderInfo> rows, List<ComponentContext> contexts) {
        // Every item is rendered again on each collect, with no diffing against the previous list
        // as Litho's DataDiffSection does through its item-comparison events.
        for (int i = 0; i < data.size(); i++) {
            RenderEvent event = new RenderEvent();
            event.model = data.get(i);
            rows.add((RenderInfo) renderEventHandler.dispatchEvent(event));
            contexts.add(c.child(this, String.valueOf(i)));
        }
    }

    public static final class Builder extends Section.Builder<Builder> {
        private DataDiffSection section;

        private Builder(SectionContext c, DataDiffSection section) {
            this.section = section;
            init(c, section);
        }

        public Builder data(List<?> data) {
            section.data = data;
            return this;
        }

        public Builder renderEventHandler(EventHandler<RenderEvent> renderEventHandler) {
            section.renderEventHandler = renderEventHandler;
            return this;
        }

        /**
         * Unset data or renderEventHandler is not caught here, while Litho's generated builder
         * throws when a required prop is missing.
         */
        @Override
        public DataDiffSection build() {
            return section;
        }

        @Override
        public Builder getThis() {
            return this;
        }
    }
}
