package com.velvitia.cryptotracker.activity.backuprestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.widget.RecyclerCollectionComponent;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Job "backup/restore": the Litho section shows the account rows and their clicks reach the listener. */
@RunWith(RobolectricTestRunner.class)
public class BackupRestoreListSectionTest {

    @Test
    public void rowsShowAndClicksReachListener() throws Exception {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ann@example.com", "secret1");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        BackupRestoreListSectionSpec.LogoutListener listener = new BackupRestoreListSectionSpec.LogoutListener() {
            @Override
            public void onLogoutClickListener() {
                calls.add("logout");
            }

            @Override
            public void onRestoreClick() {
                calls.add("restore");
            }
        };
        ComponentContext c = new ComponentContext(activity);
        LithoView view = LithoView.create(c, RecyclerCollectionComponent.create(c).disablePTR(true)
                .section(BackupRestoreListSection.create(new SectionContext(c)).listener(listener).userName("Ann").build())
                .build());
        activity.setContentView(view);
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);

        assertNotNull(find(view, "LOGGED IN AS ANN"));
        assertNotNull(find(view, activity.getString(com.velvitia.cryptotracker.R.string.signin_footer)));
        clickRow(find(view, "Restore data"));
        clickRow(find(view, activity.getString(com.velvitia.cryptotracker.R.string.log_out)));
        assertEquals(List.of("restore", "logout"), calls);
    }

    private static void clickRow(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
