/*
 * Litho group section that shows the backup and restore list and routes its two click events to
 * the spec class. Callers get a pooled Builder from create, must set both listener and userName,
 * then call build, which checks those props and returns the builder to the pool. createChildren
 * passes userName to the spec to lay out the rows. Click handlers made by OnLogoutClick and
 * OnRestoreClick come back through dispatchOnEvent, which calls the matching spec handler with the
 * section's listener.
 */
package com.velvitia.cryptotracker.activity.backuprestore;

import android.view.View;

import androidx.core.util.Pools;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.LoadingEvent;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;

import java.util.BitSet;

public final class BackupRestoreListSection extends Section {

    @Prop(optional = false, resType = ResType.NONE)
    BackupRestoreListSectionSpec.LogoutListener listener;

    @Prop(optional = false, resType = ResType.NONE)
    String userName;

    /**
     * Instances come only from create, which pairs each one with a builder; the string passed to
     * Section is this section's simple name.
     */
    private BackupRestoreListSection() {
        super("BackupRestoreListSection");
    }

    /**
     * Two sections are equivalent when each prop is equal in both or null in both; any difference
     * in listener or userName makes them unequal, so the framework treats the section as changed.
     */
    @Override
    public boolean isEquivalentTo(Section other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        BackupRestoreListSection backupRestoreListSection = (BackupRestoreListSection) other;
        if (listener != null ? !listener.equals(backupRestoreListSection.listener)
                : backupRestoreListSection.listener != null) {
            return false;
        }
        if (userName != null ? !userName.equals(backupRestoreListSection.userName)
                : backupRestoreListSection.userName != null) {
            return false;
        }
        return true;
    }

    /**
     * Reads the listener from the section held by the event handler's dispatcher, which may be a
     * different instance than this one.
     */
    private void OnLogoutClick(
            HasEventDispatcher _abstract,
            final SectionContext context,
            View view) {
        BackupRestoreListSectionSpec.OnLogoutClick(
                context,
                view,
                ((BackupRestoreListSection) _abstract).listener);
    }

    /**
     * Same pattern as the log-out path, forwarding to the restore handler.
     */
    private void OnRestoreClick(
            HasEventDispatcher _abstract,
            final SectionContext context,
            View view) {
        BackupRestoreListSectionSpec.OnRestoreClick(
                context,
                view,
                ((BackupRestoreListSection) _abstract).listener);
    }

    @Override
    public Object dispatchOnEvent(
            final EventHandler eventHandler,
            final Object eventState) {
        // These ids must equal the ones OnLogoutClick and OnRestoreClick pass to newEventHandler;
        // an unknown id falls through and returns null without acting. params[0] is the
        // SectionContext stored when the handler was made.
        switch (eventHandler.id) {
            case -1313186145: {
                final ClickEvent createdEventState = (ClickEvent) eventState;
                this.OnLogoutClick(
                        (HasEventDispatcher) eventHandler.mHasEventDispatcher,
                        (SectionContext) eventHandler.params[0],
                        createdEventState.view);
                return null;
            }
            case -1706769607: {
                final ClickEvent createdEventState = (ClickEvent) eventState;
                this.OnRestoreClick(
                        (HasEventDispatcher) eventHandler.mHasEventDispatcher,
                        (SectionContext) eventHandler.params[0],
                        createdEventState.view);
                return null;
            }
        }
        return null;
    }

    @Override
    protected Children createChildren(final SectionContext mContext) {
        return BackupRestoreListSectionSpec.onCreateChildren(
                mContext,
                this.userName);
    }

    /**
     * Creates a click handler for the given context; the context is stored as the only param and
     * handed back to the instance method on dispatch.
     */
    public static EventHandler<ClickEvent> OnLogoutClick(SectionContext c) {
        return newEventHandler(c, -1313186145, new Object[]{c});
    }

    public static EventHandler<ClickEvent> OnRestoreClick(SectionContext c) {
        return newEventHandler(c, -1706769607, new Object[]{c});
    }

    /**
     * Shared across threads; keeps at most two idle builders, and create makes a new Builder
     * whenever the pool is empty.
     */
    private static final Pools.SynchronizedPool<Builder> sBuilderPool =
            new Pools.SynchronizedPool<>(2);

    public static Builder create(final SectionContext context) {
        Builder builder = sBuilderPool.acquire();
        if (builder == null) {
            builder = new Builder();
        }
        builder.init(
                context,
                new BackupRestoreListSection());
        return builder;
    }

    public static class Builder extends Section.Builder<Builder> {
        BackupRestoreListSection mBackupRestoreListSection;
        SectionContext mContext;

        private final String[] REQUIRED_PROPS_NAMES = new String[]{
                "listener",
                "userName",
        };

        private final int REQUIRED_PROPS_COUNT = 2;

        private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

        /**
         * Clearing mRequired resets which props were set, because a pooled builder may still hold
         * bits from its previous use.
         */
        private void init(
                SectionContext context,
                BackupRestoreListSection backupRestoreListSection) {
            super.init(context, backupRestoreListSection);
            mBackupRestoreListSection = backupRestoreListSection;
            mContext = context;
            mRequired.clear();
        }


        /**
         * Bit 0 marks listener as set; each bit index matches the prop's position in
         * REQUIRED_PROPS_NAMES.
         */
        public Builder listener(BackupRestoreListSectionSpec.LogoutListener listener) {
            this.mBackupRestoreListSection.listener = listener;
            mRequired.set(0);
            return this;
        }

        public Builder userName(String userName) {
            this.mBackupRestoreListSection.userName = userName;
            mRequired.set(1);
            return this;
        }

        @Override
        public Builder key(String key) {
            super.key(key);
            return this;
        }

        @Override
        public Builder loadingEventHandler(EventHandler<LoadingEvent> loadingEventHandler) {
            super.loadingEventHandler(loadingEventHandler);
            return this;
        }

        /**
         * checkArgs fails when either bit is unset, naming the missing prop; the section is read
         * before release clears the field, and the builder must not be used after build.
         */
        @Override
        public BackupRestoreListSection build() {
            checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
            BackupRestoreListSection backupRestoreListSection = this.mBackupRestoreListSection;
            release();
            return backupRestoreListSection;
        }

        /**
         * After dropping its references the builder goes back to the pool, where a later create
         * may hand it out again.
         */
        @Override
        protected void release() {
            super.release();
            mBackupRestoreListSection = null;
            mContext = null;
            sBuilderPool.release(this);
        }

        @Override
        public Builder getThis() {
            return this;
        }
    }
}
