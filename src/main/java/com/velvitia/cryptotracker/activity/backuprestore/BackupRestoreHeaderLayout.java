/*
 * Litho component with two required props, a title and an int text colour, which it passes to
 * BackupRestoreHeaderLayoutSpec for layout. create() takes a builder from a two-slot synchronized
 * pool, or makes one, and attaches a new component to it. build() checks that both props were set,
 * returns the component and returns the builder to the pool.
 */
package com.velvitia.cryptotracker.activity.backuprestore;

import androidx.core.util.Pools;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

import java.util.BitSet;

/**
 * Component generated from BackupRestoreHeaderLayoutSpec. Instances come only from create().
 */
public final class BackupRestoreHeaderLayout extends Component {

    @Prop(optional = false, resType = ResType.NONE)
    String title;

    /**
     * Its resType is NONE, so the builder stores the raw int with no resource lookup.
     */
    @Prop(optional = false, resType = ResType.NONE)
    int textColor;

    private BackupRestoreHeaderLayout() {
    }

    @Override
    protected Component onCreateLayout(ComponentContext c) {
        return BackupRestoreHeaderLayoutSpec.onCreateLayout(c, title, textColor);
    }

    private static final Pools.SynchronizedPool<Builder> sBuilderPool =
            new Pools.SynchronizedPool<>(2);

    public static Builder create(ComponentContext context) {
        Builder builder = sBuilderPool.acquire();
        if (builder == null) {
            builder = new Builder();
        }
        builder.init(context, new BackupRestoreHeaderLayout());
        return builder;
    }

    public static class Builder extends Component.Builder<Builder> {
        BackupRestoreHeaderLayout mBackupRestoreHeaderLayout;
        ComponentContext mContext;

        private final String[] REQUIRED_PROPS_NAMES = new String[]{"title", "textColor"};

        private final int REQUIRED_PROPS_COUNT = 2;

        /**
         * Bit 0 stands for title and bit 1 for textColor, in the same order as
         * REQUIRED_PROPS_NAMES.
         */
        private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

        private void init(ComponentContext context, BackupRestoreHeaderLayout backupRestoreHeaderLayout) {
            super.init(context, backupRestoreHeaderLayout);
            mBackupRestoreHeaderLayout = backupRestoreHeaderLayout;
            mContext = context;
            // Without this, a pooled builder would keep the set bits from its last component.
            mRequired.clear();
        }

        public Builder title(String title) {
            this.mBackupRestoreHeaderLayout.title = title;
            mRequired.set(0);
            return this;
        }

        public Builder textColor(int textColor) {
            this.mBackupRestoreHeaderLayout.textColor = textColor;
            mRequired.set(1);
            return this;
        }

        @Override
        public BackupRestoreHeaderLayout build() {
            // Fails when either bit is clear and names the missing prop; for example, title set
            // but no textColor reports textColor.
            checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
            BackupRestoreHeaderLayout backupRestoreHeaderLayout = this.mBackupRestoreHeaderLayout;
            // release() clears the builder's component field and pools the builder, so the
            // component is read into a local first.
            release();
            return backupRestoreHeaderLayout;
        }

        @Override
        protected void release() {
            super.release();
            mBackupRestoreHeaderLayout = null;
            mContext = null;
            sBuilderPool.release(this);
        }

        @Override
        public Builder getThis() {
            return this;
        }
    }
}
