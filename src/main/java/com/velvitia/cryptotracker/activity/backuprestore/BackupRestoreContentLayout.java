/*
 * Litho component for one account action row. It holds three required props (icon drawable, title
 * and divider flag) and hands them to BackupRestoreContentLayoutSpec to build the layout. Builders
 * are pooled: create() reuses an idle builder from a two-slot pool or makes a new one and binds it
 * to a fresh component. build() checks that every required prop was set, then returns the
 * component and puts the builder back in the pool.
 */
package com.velvitia.cryptotracker.activity.backuprestore;

import androidx.annotation.DrawableRes;
import androidx.core.util.Pools;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

import java.util.BitSet;

/**
 * Component generated from BackupRestoreContentLayoutSpec. Instances come only from create().
 */
public final class BackupRestoreContentLayout extends Component {

    @Prop(optional = false, resType = ResType.NONE)
    int bgRes;

    @Prop(optional = false, resType = ResType.NONE)
    String title;

    @Prop(optional = false, resType = ResType.NONE)
    boolean showDivider;

    private BackupRestoreContentLayout() {
    }

    @Override
    protected Component onCreateLayout(ComponentContext c) {
        return BackupRestoreContentLayoutSpec.onCreateLayout(c, bgRes, title, showDivider);
    }

    /**
     * The pool is synchronized, so builders can be taken from any thread; it keeps at most two
     * idle builders and drops any extra on release.
     */
    private static final Pools.SynchronizedPool<Builder> sBuilderPool =
            new Pools.SynchronizedPool<>(2);

    public static Builder create(ComponentContext context) {
        Builder builder = sBuilderPool.acquire();
        if (builder == null) {
            builder = new Builder();
        }
        // Every create() gets a new component even when the builder is reused, so two uses of one
        // builder never share prop storage.
        builder.init(context, new BackupRestoreContentLayout());
        return builder;
    }

    public static class Builder extends Component.Builder<Builder> {
        BackupRestoreContentLayout mBackupRestoreContentLayout;
        ComponentContext mContext;

        private final String[] REQUIRED_PROPS_NAMES = new String[]{"bgRes", "title", "showDivider"};

        private final int REQUIRED_PROPS_COUNT = 3;

        /**
         * Bit i records that the i-th name in REQUIRED_PROPS_NAMES was set: bgRes is bit 0, title
         * is bit 1 and showDivider is bit 2.
         */
        private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

        private void init(ComponentContext context, BackupRestoreContentLayout backupRestoreContentLayout) {
            super.init(context, backupRestoreContentLayout);
            mBackupRestoreContentLayout = backupRestoreContentLayout;
            mContext = context;
            // Clearing here stops a pooled builder from carrying set bits over from its previous
            // use.
            mRequired.clear();
        }

        public Builder bgRes(@DrawableRes int bgRes) {
            this.mBackupRestoreContentLayout.bgRes = bgRes;
            mRequired.set(0);
            return this;
        }

        public Builder title(String title) {
            this.mBackupRestoreContentLayout.title = title;
            mRequired.set(1);
            return this;
        }

        public Builder showDivider(boolean showDivider) {
            this.mBackupRestoreContentLayout.showDivider = showDivider;
            mRequired.set(2);
            return this;
        }

        @Override
        public BackupRestoreContentLayout build() {
            // Fails if any of the three bits is clear; for example, setting title and showDivider
            // but not bgRes fails on bgRes.
            checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
            BackupRestoreContentLayout backupRestoreContentLayout = this.mBackupRestoreContentLayout;
            // The component is saved before release() nulls the field, and the builder must not be
            // used after build().
            release();
            return backupRestoreContentLayout;
        }

        @Override
        protected void release() {
            super.release();
            mBackupRestoreContentLayout = null;
            mContext = null;
            sBuilderPool.release(this);
        }

        @Override
        public Builder getThis() {
            return this;
        }
    }
}
