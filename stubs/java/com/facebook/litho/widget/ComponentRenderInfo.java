// Stand-in for Litho's ComponentRenderInfo: a list row showing a component.
package com.facebook.litho.widget;

import com.facebook.litho.Component;

public final class ComponentRenderInfo extends RenderInfo {
    private Component component;

    public static Builder create() {
        return new Builder();
    }

    @Override
    public Component getComponent() {
        return component;
    }

    public static final class Builder {
        private final ComponentRenderInfo info = new ComponentRenderInfo();

        public Builder component(Component component) {
            info.component = component;
            return this;
        }

        public Builder component(Component.Builder<?> component) {
            return component(component.build());
        }

        /**
         * Without a component this stub gives null from getComponent; Litho's build throws an
         * IllegalStateException instead.
         */
        public ComponentRenderInfo build() {
            return info;
        }
    }
}
