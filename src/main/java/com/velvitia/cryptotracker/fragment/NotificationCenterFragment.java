/*
 * Shows a single switch for the watchlist price alert. onResume sets the switch from the stored
 * manual flag, and a toggle runs OnAlarmChanged. That method ignores values equal to the stored
 * flag; for a signed-in user it merges the enabled flag, a one-hour interval and the stored
 * percent target into the user's Firestore document, then saves the flag locally. When no user is
 * signed in, nothing is written and the stored flag stays unchanged.
 */
package com.velvitia.cryptotracker.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.login.LoginActivity;
import com.velvitia.cryptotracker.common.ITitle;
import com.velvitia.cryptotracker.module.Injectable;
import com.velvitia.cryptotracker.utils.FirebaseUtils;
import com.velvitia.cryptotracker.utils.MainPreferences;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.suke.widget.SwitchButton;

import java.util.HashMap;
import java.util.Map;

public class NotificationCenterFragment extends BaseFragment implements ITitle, Injectable {

    Unbinder unbinder;

    @BindView(R.id.imgSwitch)
    SwitchButton imgSwitch;

    /**
     * If setChecked in onResume also fires this listener, the equality check in OnAlarmChanged
     * makes that call a no-op.
     */
    SwitchButton.OnCheckedChangeListener listener = new SwitchButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(SwitchButton view, boolean isChecked) {
            OnAlarmChanged(isChecked);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_notification_center, container, false);
        // Binds imgSwitch through the generated ViewBinding; the returned unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, mView);

        imgSwitch.setOnCheckedChangeListener(listener);
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The preference is stored as an int, and only the value 1 counts as enabled.
        imgSwitch.setChecked(MainPreferences.get_manual_enable_watchlist_alert() == 1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void OnAlarmChanged(Boolean isg_alarm) {
        // Example: with a stored flag of 1 and isg_alarm true, the method returns without writing
        // anything.
        if (isg_alarm == (MainPreferences.get_manual_enable_watchlist_alert() == 1) )return;
        if (FirebaseUtils.getInstance().getIsSignIn()){
            Map<String, Object> setting = new HashMap<>();
            setting.put("interval", "ONE_HOUR");
            // The target percent is sent as a string built by concatenation, not as a number.
            setting.put("target", "" + MainPreferences.get_watchlist_alert_percent());

            Map<String, Object> bodyData = new HashMap<>();
            bodyData.put("watchlist_alert_enabled", isg_alarm);
            bodyData.put("watchlist_alert_setting", setting);


            // SetOptions.merge keeps the document's other fields. The write is not awaited, so the
            // local flag changes right away, whatever the write's outcome.
            FirebaseFirestore.getInstance().collection("users").document(FirebaseUtils.getUid()).set(bodyData, SetOptions.merge());
            MainPreferences.set_manual_enable_watchlist_alert(isg_alarm);
        }

    }

    private void openLoginActivity() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        startActivity(intent);
    }

    @Override
    public int getScreenTitle() {
        return R.string.notification_option;
    }



}
