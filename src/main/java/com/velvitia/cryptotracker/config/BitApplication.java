/*
 * Sets up the process: onCreate stores the singleton, builds and injects the Dagger graph, starts
 * the Facebook and Branch SDKs and registers callbacks that inject activities and fragments as
 * they are created. Activities implementing HasSupportFragmentInjector are injected on creation,
 * and each Injectable fragment of any FragmentActivity is injected before it attaches. It also
 * keeps process-wide state in memory: the app config, a purchase config loaded on first use, the
 * lead news article and one price socket; the remaining getters read texts stored in
 * MainPreferences.
 */
package com.velvitia.cryptotracker.config;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.facebook.FacebookSdk;
import com.velvitia.cryptotracker.entity.AppConfig;
import com.velvitia.cryptotracker.entity.Article;
import com.velvitia.cryptotracker.entity.PurchaseConfig;
import com.velvitia.cryptotracker.module.DaggerAppComponent;
import com.velvitia.cryptotracker.module.Injectable;
import com.velvitia.cryptotracker.utils.MainPreferences;
import com.velvitia.cryptotracker.utils.Utils;

import java.net.URISyntaxException;
import java.util.List;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;
import io.branch.referral.Branch;
import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * The application: builds the Dagger graph, injects activities that host fragments and every
 * Injectable fragment, and holds the app config, the price socket and the remote texts.
 */
public class BitApplication extends Application implements HasActivityInjector {

    /**
     * Set in onCreate, so null before the application object is created.
     */
    private static BitApplication instance;

    @Inject
    DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;

    /**
     * Slug of a coin opened from a notification; MainActivity shows it on resume.
     */
    public String notificationSlug;
    /**
     * Starts true in every new process; nothing in this class changes it.
     */
    public boolean showAdsOpenApp = true;

    /**
     * These live only in memory and are empty again after the process restarts; mPurchaseConfig
     * and socket fill on first use.
     */
    private AppConfig appConfig;
    private PurchaseConfig mPurchaseConfig;
    private Article pr_article;
    private Socket socket;

    public static BitApplication getInstance() {
        return instance;
    }

    /**
     * Returns the same object as getInstance().
     */
    public static BitApplication getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the graph is built, so code run during injection can already reach
        // getInstance().
        instance = this;
        // Fills dispatchingAndroidInjector, which activityInjector() hands to
        // AndroidInjection.inject.
        DaggerAppComponent.builder().application(this).build().inject(this);
        FacebookSdk.sdkInitialize(this);
        // Only creates the Branch instance; SplashActivity starts the session in onStart.
        Branch.getAutoInstance(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
                // Only fragment hosts are injected here; other activities, such as SearchActivity,
                // call AndroidInjection.inject themselves.
                if (activity instanceof HasSupportFragmentInjector) {
                    AndroidInjection.inject(activity);
                }
                // Every FragmentActivity gets the fragment callback; the true flag below makes it
                // cover nested child fragments too.
                if (activity instanceof FragmentActivity) {
                    ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                            new FragmentManager.FragmentLifecycleCallbacks() {
                                @Override
                                public void onFragmentPreAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull android.content.Context context) {
                                    // Pre-attach runs before the fragment's onAttach, so its
                                    // fields are set before any of its own lifecycle code.
                                    if (f instanceof Injectable) {
                                        AndroidSupportInjection.inject(f);
                                    }
                                }
                            }, true);
                }
            }

            // The remaining callbacks are required by the interface and do nothing.
            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return dispatchingAndroidInjector;
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public void setAppConfig(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public PurchaseConfig getmPurchaseConfig() {
        // Loaded through Utils on the first request, then reused for the rest of the process.
        if (mPurchaseConfig == null) {
            mPurchaseConfig = Utils.getPurchaseConfig(this);
        }
        return mPurchaseConfig;
    }

    /**
     * The first visible press-release article of the news config leads the news lists.
     */
    public void setArticle(List<Article> articles) {
        // Element 0 is taken as given, so the caller's order decides the lead article; a null or
        // empty list clears it.
        pr_article = articles == null || articles.isEmpty() ? null : articles.get(0);
        // The title, or "" when there is no article, is also saved in MainPreferences.
        MainPreferences.setArticlePR(pr_article == null ? "" : pr_article.getTitle());
    }

    public Article getPr_article() {
        return pr_article;
    }

    /**
     * The live price feed. Its address is the setting cryptotracker.socket.url, else the API's.
     */
    public Socket getSocket() {
        // Created once per process and reused; this method only creates the socket and never
        // connects it.
        if (socket == null) {
            // Address lookup: the socket setting first, then the API setting, then the built-in
            // default.
            String url = System.getProperty("cryptotracker.socket.url",
                    System.getProperty("cryptotracker.api.url", "https://api-android.service-one.example/"));
            try {
                socket = IO.socket(url);
            } catch (URISyntaxException e) {
                // A malformed address fails with IllegalStateException; socket stays null, so the
                // next call tries again.
                throw new IllegalStateException(e);
            }
        }
        return socket;
    }

    /**
     * This getter and the ones below pass straight through to MainPreferences, where the remote
     * texts and flags are stored.
     */
    public String get_portfolio_footer() {
        return MainPreferences.get_portfolio_footer();
    }

    public String get_converter_footer() {
        return MainPreferences.get_converter_footer();
    }

    public int get_watchlist_search_enable_select_market() {
        return MainPreferences.get_watchlist_search_enable_select_market();
    }

    public String getIco_banner() {
        return MainPreferences.getIco_Banner();
    }

    public String getExchange_csv_note() {
        return MainPreferences.getExchange_csv_note();
    }

    public int getEnable_api_integration() {
        return MainPreferences.getEnable_api_integration();
    }

    public String getFree_tokens_intro() {
        return MainPreferences.getfree_tokens_intro();
    }

    public String getFree_tokens_get_more_btn() {
        return MainPreferences.getfree_tokens_get_more_btn();
    }

    public String getFree_token_rules_link() {
        return MainPreferences.getfree_token_rules_link();
    }

    public String getFree_token_footer() {
        return MainPreferences.getfree_token_footer();
    }
}
