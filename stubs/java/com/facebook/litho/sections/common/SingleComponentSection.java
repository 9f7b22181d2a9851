// Stand-in for Litho's SingleComponentSection: one list row showing one component.
package com.facebook.litho.sections.common;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.widget.ComponentRenderInfo;
import com.facebook.litho.widget.RenderInfo;

import java.util.List;

public final class SingleComponentSection extends Section {
    private Component component;

    private SingleComponentSection() {
        super("SingleComponentSection");
    }

    public static Builder create(SectionContext c) {
        return new Builder(c, new SingleComponentSection());
    }

    @Override
    protected void addRows(SectionContext c, List<RenderInfo> rows, List<ComponentContext> contexts) {
        rows.add(ComponentRenderInfo.create().component(component).build());
        contexts.add(c);
    }

    public static final class Builder extends Section.Builder<Builder> {
        private SingleComponentSection section;

        private Builder(SectionContext c, SingleComponentSection section) {
            this.section = section;
            init(c, section);
        }

        public Builder component(Component component) {
            section.component = component;
            return this;
        }

        public Builder component(Component.Builder<?> component) {
            return component(component.build());
        }

        /**
         * A missing component is not caught here, while Litho's generated builder throws when a
         * required prop is missing.
         */
        @Override
        public SingleComponentSection build() {
            return section;
        }

        @Override
        public Builder getThis() {
            return this;
        }
    }
}
