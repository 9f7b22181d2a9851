// Stand-in for Litho's RecyclerCollectionComponent: a RecyclerView whose rows are the components of a section tree.
package com.facebook.litho.sections.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.widget.RenderInfo;

import java.util.ArrayList;
import java.util.List;

public final class RecyclerCollectionComponent extends Component {
    private Section section;

    public static Builder create(ComponentContext c) {
        return new Builder(c, new RecyclerCollectionComponent());
    }

    @Override
    protected View createView(ComponentContext c) {
        RecyclerView view = new RecyclerView(c);
        view.setLayoutManager(new LinearLayoutManager(c));
        view.setAdapter(new Rows(c));
        return view;
    }

    /** Collects the section's rows again (and re-binds them) whenever a state in the tree changes. */
    private final class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final SectionContext context;
        private final List<RenderInfo> rows = new ArrayList<>();
        private final List<ComponentContext> contexts = new ArrayList<>();

        Rows(ComponentContext c) {
            context = new SectionContext(c.withRefresh(this::refresh));
            refresh();
        }

        /**
         * Each state change rebuilds the whole row list and reports a full data-set change, where
         * Litho's section tree applies only the rows that changed.
         */
        private void refresh() {
            rows.clear();
            contexts.clear();
            section.collect(context, "", rows, contexts);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout row = new FrameLayout(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) { };
        }

        /**
         * A new view is mounted on every bind, rather than reusing the row's component tree as
         * Litho's recycler binder does.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FrameLayout row = (FrameLayout) holder.itemView;
            row.removeAllViews();
            row.addView(rows.get(position).getComponent().mount(contexts.get(position), "", null));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }

    public static final class Builder extends Component.Builder<Builder> {
        private RecyclerCollectionComponent component;

        private Builder(ComponentContext c, RecyclerCollectionComponent component) {
            this.component = component;
            init(c, component);
        }

        public Builder section(Section section) {
            component.section = section;
            return this;
        }

        /** No pull-to-refresh wrapper is made either way. */
        public Builder disablePTR(boolean disablePTR) {
            return this;
        }

        @Override
        public RecyclerCollectionComponent build() {
            return component;
        }

        @Override
        public Builder getThis() {
            return this;
        }
    }
}
