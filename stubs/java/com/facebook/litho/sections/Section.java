// Stand-in for Litho's Section: a node of a list; group sections create child sections, leaf sections
// (SingleComponentSection, DataDiffSection) give the components shown as the list's rows.
package com.facebook.litho.sections;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.widget.RenderInfo;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public abstract class Section implements HasEventDispatcher {
    private final String name;
    private String key;
    private EventHandler<LoadingEvent> loadingEventHandler;
    /** Kept across re-renders under this section's place in the tree. */
    protected Object state;

    protected Section(String name) {
        this.name = name;
    }

    /**
     * Only the same instance counts as equivalent in this stub, whereas Litho's generated sections
     * compare their props.
     */
    public boolean isEquivalentTo(Section other) {
        return this == other;
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
        return null;
    }

    protected Children createChildren(SectionContext c) {
        return null;
    }

    protected Object initState(SectionContext c) {
        return null;
    }

    protected static <E> EventHandler<E> newEventHandler(SectionContext c, int id, Object[] params) {
        return new EventHandler<>(c.getScope(), id, params);
    }

    /** Appends this section's rows and, for each, the context its component is mounted with. */
    public final void collect(SectionContext parent, String part, List<RenderInfo> rows, List<ComponentContext> contexts) {
        SectionContext c = (SectionContext) parent.child(this, key != null ? key : part + name);
        state = c.state(() -> initState(c));
        int before = rows.size();
        addRows(c, rows, contexts);
        if (loadingEventHandler != null) {
            LoadingEvent event = new LoadingEvent();
            event.isEmpty = rows.size() == before;
            loadingEventHandler.dispatchEvent(event);
        }
    }

    protected void addRows(SectionContext c, List<RenderInfo> rows, List<ComponentContext> contexts) {
        Children children = createChildren(c);
        for (int i = 0; children != null && i < children.sections.size(); i++) {
            children.sections.get(i).collect(c, String.valueOf(i), rows, contexts);
        }
    }

    public abstract static class Builder<T extends Builder<T>> {
        private Section section;

        protected void init(SectionContext c, Section section) {
            this.section = section;
        }

        public T key(String key) {
            section.key = key;
            return getThis();
        }

        public T loadingEventHandler(EventHandler<LoadingEvent> loadingEventHandler) {
            section.loadingEventHandler = loadingEventHandler;
            return getThis();
        }

        protected static void checkArgs(int count, BitSet set, String[] names) {
            List<String> missing = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                if (!set.get(i)) {
                    missing.add(names[i]);
                }
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Required props not set: " + missing);
            }
        }

        protected void release() {
            section = null;
        }

        public abstract Section build();

        public abstract T getThis();
    }
}
