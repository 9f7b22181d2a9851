/*
 * Supplies the children and click handlers for the backup and restore section. onCreateChildren
 * builds rows only while a Firebase user is signed in, using the userName prop for the header
 * text. Each row's click handler is made by BackupRestoreListSection, which on a click calls
 * OnLogoutClick or OnRestoreClick here with the listener prop.
 */
package com.velvitia.cryptotracker.activity.backuprestore;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.config.BitApplication;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.annotations.GroupSectionSpec;
import com.facebook.litho.sections.annotations.OnCreateChildren;
import com.facebook.litho.sections.common.SingleComponentSection;
import com.google.firebase.auth.FirebaseAuth;

@GroupSectionSpec
public class BackupRestoreListSectionSpec {

    @OnCreateChildren
    static Children onCreateChildren(final SectionContext c, @Prop String userName) {
        final Children.Builder builder = Children.create();
        // With no signed-in user no child is added, so the section renders empty.
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            builder.child(SingleComponentSection.create(c)
                    .component(
                            BackupRestoreHeaderLayout.create(c)
                                    .title(!userName.toUpperCase().equals("") ? "LOGGED IN AS " + userName.toUpperCase() : "")
                                    .textColor(Color.parseColor("#A9A9A9"))
                                    .build()
                    )
            );
            // One child section holds a column with a 1dp divider, the restore row, the log-out
            // row and a closing 1dp divider, all on one fixed background; showDivider is set only
            // on the first row, the one followed by another row.
            builder.child(SingleComponentSection.create(c)
                    .component(Column.create(c)
                            .child(
                                    Row.create(c)
                                            .widthPercent(100)
                                            .heightDip(1)
                                            .backgroundColor(ContextCompat.getColor(c, R.color.textColorSecondary)))
                            .child(
                                    BackupRestoreContentLayout.create(c)
                                            .bgRes(R.drawable.restore)
                                            .title("Restore data")
                                            .showDivider(true)
                                            .clickHandler(BackupRestoreListSection.OnRestoreClick(c))
                            )
                            .child(
                                    BackupRestoreContentLayout.create(c)
                                            .bgRes(R.drawable.logout)
                                            .title(BitApplication.getContext().getString(R.string.log_out))
                                            .showDivider(false)
                                            .clickHandler(BackupRestoreListSection.OnLogoutClick(c))
                            )
                            .child(
                                    Row.create(c)
                                            .widthPercent(100)
                                            .heightDip(1)
                                            .backgroundColor(ContextCompat.getColor(c, R.color.textColorSecondary)))
                            .backgroundColor(Color.parseColor("#2C3642"))
                    ).build()
            );

            // The footer text comes from a string resource and reuses the header layout and color.
            builder.child(SingleComponentSection.create(c).component(
                    BackupRestoreHeaderLayout.create(c)
                            .title(c.getResources().getString(R.string.signin_footer))
                            .textColor(Color.parseColor("#A9A9A9"))
                            .build()
                    )
            );
        }

        return builder.build();
    }

    @OnEvent(ClickEvent.class)
    static void OnLogoutClick(
            final SectionContext c,
            View view,
            @Prop LogoutListener listener) {
        // A null listener is tolerated and the click is then ignored.
        if (listener != null) {
            listener.onLogoutClickListener();
        }
    }

    @OnEvent(ClickEvent.class)
    static void OnRestoreClick(
            final SectionContext c,
            View view,
            @Prop LogoutListener listener) {
        if (listener != null) {
            listener.onRestoreClick();
        }
    }

    /**
     * Passed in as the listener prop; both the log-out click and the restore click are delivered
     * through this one interface.
     */
    public interface LogoutListener {
        void onLogoutClickListener();

        void onRestoreClick();
    }
}
