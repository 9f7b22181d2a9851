// Stand-in for Litho's Children: the ordered child sections a group section creates.
package com.facebook.litho.sections;

import java.util.ArrayList;
import java.util.List;

public class Children {
    final List<Section> sections = new ArrayList<>();

    public static Builder create() {
        return new Builder();
    }

    public static class Builder {
        private final Children children = new Children();

        public Builder child(Section section) {
            children.sections.add(section);
            return this;
        }

        public Builder child(Section.Builder<?> section) {
            return child(section.build());
        }

        public Children build() {
            return children;
        }
    }
}
