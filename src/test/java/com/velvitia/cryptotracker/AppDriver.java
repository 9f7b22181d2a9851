package com.velvitia.cryptotracker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velvitia.cryptotracker.activity.main.MainActivity;
import com.velvitia.cryptotracker.activity.splash.SplashActivity;
import com.velvitia.cryptotracker.fragment.CoinDetailFragment;
import com.velvitia.cryptotracker.module.AppModule_ProvideBitServiceFactory;
import com.velvitia.cryptotracker.module.AppModule_Proxy;
import com.velvitia.cryptotracker.network.BitService;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * Drives the app under Robolectric as a user would: starts it from its launcher against the
 * backend replacement, waits for the screen, finds and clicks what it shows.
 */
public final class AppDriver {

    private static final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    private AppDriver() {
    }

    /**
     * As installing the app would, grants what the manifest asks for; then SplashActivity loads
     * the config and data, and MainActivity opens on the watch list.
     */
    public static MainActivity start() {
        try {
            BackendServer.startForApp();
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_PERMISSIONS).requestedPermissions);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        ActivityController<SplashActivity> splashController = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = splashController.get();
        Intent main = waitFor(() -> shadowOf(splash).getNextStartedActivity());
        // As Android would, the finished splash screen is destroyed once it has opened the main screen.
        waitFor(splash::isFinishing);
        splashController.pause().stop().destroy();
        controllers.clear();
        MainActivity activity = setUp(Robolectric.buildActivity(MainActivity.class, main));
        waitFor(() -> texts(activity).contains("BTC"));
        return activity;
    }

    /** The app's API set to a port on this machine that nothing listens on, so each call fails to connect. */
    public static BitService unreachableApi() throws IOException {
        String url = System.getProperty("cryptotracker.api.url");
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("cryptotracker.api.url", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        try {
            return AppModule_ProvideBitServiceFactory.proxyProvideBitService(AppModule_Proxy.newInstance());
        } finally {
            if (url == null) System.clearProperty("cryptotracker.api.url");
            else System.setProperty("cryptotracker.api.url", url);
        }
    }

    /** Lets 100 ms of the main thread's time pass, and the background threads run a little. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Idles until the probe gives a value that is neither null nor false, for at most 60 s (slow machines). */
    public static <T> T waitFor(Supplier<T> probe) {
        long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end) {
            idle();
            T value = probe.get();
            if (value != null && !Boolean.FALSE.equals(value)) return value;
        }
        throw new AssertionError("timed out waiting on the screen");
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The texts of the shown views, in layout order. */
    public static List<String> texts(Activity activity) {
        return texts(root(activity));
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(texts(group.getChildAt(i)));
        }
        return out;
    }

    /** The first shown view whose text equals the given text, or null. */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits for the text to show, then clicks it (or the clickable view that holds it). */
    public static void click(Activity activity, String text) {
        click(root(activity), text);
    }

    /** Clicks the text within the given view only (e.g. the top fragment's). */
    public static void click(View root, String text) {
        View view = waitFor(() -> find(root, text));
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    /** Taps the screen where the shown text lies, so the tap reaches whatever lies on top there. */
    public static void tapWhere(Activity activity, String text) {
        int[] at = new int[2];
        find(root(activity), text).getLocationInWindow(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            root(activity).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + 1, at[1] + 1, 0));
        }
        idle();
    }

    /** Waits for the text to show on the top fragment (once the last transaction is done), then clicks it. */
    public static void clickTop(FragmentActivity activity, String text) {
        click(waitFor(() -> top(activity) == null ? null : find(top(activity).getView(), text)), text);
    }

    public static void clickMenu(Activity activity, int itemId) {
        shadowOf(activity).clickMenuItem(itemId);
        idle();
    }

    /** Types into the EditText with that id and lets the screen react. */
    public static void type(Activity activity, int editTextId, String text) {
        EditText field = waitFor(() -> (EditText) activity.findViewById(editTextId));
        field.requestFocus();
        field.setText(text);
        idle();
    }

    /** Types into the main screen's search bar (its field has no id) and lets the results show. */
    public static void search(Activity activity, String text) {
        EditText field = (EditText) ((ViewGroup) activity.findViewById(R.id.search_bar)).getChildAt(0);
        field.requestFocus();
        field.setText(text);
        idle();
    }

    /** Opens the activity that the given one started last, as Android would. */
    public static <A extends Activity> A follow(Activity from, Class<A> type) {
        Intent intent = waitFor(() -> shadowOf(from).getNextStartedActivity());
        if (!intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        A next = setUp(Robolectric.buildActivity(type, intent));
        idle();
        return next;
    }

    private static <A extends Activity> A setUp(ActivityController<A> controller) {
        controllers.put(controller.setup().get(), controller);
        return controller.get();
    }

    /** Pauses and resumes an activity, as when the screen it opened on top closes. */
    public static void reenter(Activity activity) {
        controllers.get(activity).pause().resume();
        idle();
    }

    /** The text of the last toast, plain or in the app's own toast view; null if none was shown. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast() : String.join(" ", texts(toast.getView()));
    }

    /** Hands the result a finished activity set back to the activity that started it. */
    public static void returnResult(Activity from, Activity finished) {
        Intent started = shadowOf(from).peekNextStartedActivityForResult() == null
                ? finished.getIntent() : shadowOf(from).getNextStartedActivityForResult().intent;
        shadowOf(from).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }

    /** Taps the coin's row on the watch list and waits until its detail screen shows its data. */
    public static CoinDetailFragment openCoin(MainActivity activity, String symbol) {
        click(activity, symbol);
        return waitFor(() -> top(activity) instanceof CoinDetailFragment && find(top(activity).getView(), "Market cap") != null
                && ((TextView) top(activity).getView().findViewById(R.id.coin_price)).length() > 0 ? (CoinDetailFragment) top(activity) : null);
    }

    /** The fragment shown in the main content area. */
    public static Fragment top(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).isVisible()) return fragments.get(i);
        }
        return null;
    }
}
