/*
 * Runs the startup screen. It starts several loads on a SplashViewModel, counts how many have
 * reported usable data, and opens MainActivity once enough have arrived. Each observer that sees a
 * good result increments the shared count field and calls nextScreenIfYouCan, which navigates at
 * once when count equals MAX_TASK. The search data and news config observers also schedule a
 * delayed attempt through handler and runnable. goToMainActivity finishes the host activity and
 * removes any pending runnable.
 */
package com.velvitia.cryptotracker.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.main.MainActivity;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.entity.ExchangeRate;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.log.GLog;
import com.velvitia.cryptotracker.module.Injectable;
import com.velvitia.cryptotracker.utils.MainPreferences;
import com.velvitia.cryptotracker.viewmodel.SplashViewModel;

import javax.inject.Inject;

public class SplashFragment extends Fragment implements LifecycleOwner, Injectable {

    /**
     * Delay in milliseconds before the handler runs the fallback navigation.
     */
    private static final int MAX_DELAY = 500;
    /**
     * Count value that triggers immediate navigation. App config, currency, search data and news
     * config each add one on a good emission.
     */
    private static final int MAX_TASK = 4;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    int count;

    /**
     * Passed to MainActivity as extras. No code in this class assigns them after they are
     * initialised.
     */
    private boolean isReceivedFromFreeTokenProgram = false;
    private String email = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view;
        view = inflater.inflate(R.layout.fragment_splash,container,false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        SplashViewModel model = ViewModelProviders.of(this,viewModelFactory).get(SplashViewModel.class);
        // Reset before any observer is attached, so this run's increments start from zero.
        count = 0;
        model.loadVideosNews();
        model.load();

        // A non-null config is stored on the application object before it is counted, so it is
        // already set by the time MainActivity can open.
        model.getAppConfig().observe(this,appConfig->{
            if(appConfig!= null){
                BitApplication.getInstance().setAppConfig(appConfig);

                count++;
                GLog.d("Get App Config");
                nextScreenIfYouCan(false);
            }
        });
        model.setupCoinConverter();
        // Picks the currency source. If there is at least one favourite, the search list is the
        // favourites followed by the non-favourites; otherwise it falls back to the exchange rate
        // resource. On both paths, the first entry whose slug matches the saved slug becomes the
        // current currency, and the path adds one to count per emission.
        model.getCurrencyFavorite().observe(this,exchangeRates -> {
            if (exchangeRates.size() > 0){
                model.getCurrencyNotFavorite().observe(this,notFavorites->{
                    // Favourites are inserted at index 0 so they are searched first. If the saved
                    // slug appears in both lists, the favourite entry wins because the loop stops
                    // at the first match.
                    notFavorites.addAll(0,exchangeRates);
                    String slug = MainPreferences.getCurrencySlug();
                    for(ExchangeRate e : notFavorites){
                        if(e != null && e.slug.equals(slug)) {
                            MainPreferences.setCurrentCurrency(e);
                            break;
                        }
                    }
                    count++;
                    GLog.d("Get Currency Not Favorite");
                    nextScreenIfYouCan(false);
                });
            }else{
                model.getExchangeRate().observe(this,rates->{
                    // Only a SUCCESS resource with data counts; loading and error emissions are
                    // ignored.
                    if(rates!= null && rates.status == Status.SUCCESS && rates.data!= null){
                        String slug = MainPreferences.getCurrencySlug();
                        for(ExchangeRate e : rates.data){
                            if(e != null && e.slug.equals(slug)) {
                                MainPreferences.setCurrentCurrency(e);
                                break;
                            }
                        }
                        count++;
                        GLog.d("Get Exchange Rate");
                        nextScreenIfYouCan(false);
                    }
                });
            }
        });

        model.getSearchData().observe(this, abstractCryptoItems -> {
            // Counts on SUCCESS and asks for delayed navigation, so MainActivity can open after
            // MAX_DELAY even while count is still below MAX_TASK.
            if(abstractCryptoItems != null && abstractCryptoItems.status == Status.SUCCESS){
                count++;
                GLog.d("Get Search Data");
                nextScreenIfYouCan(true);
            }
        });
        model.getNewsConfigLiveData().observe(this,newsConfig -> {
            if(newsConfig!= null){
                count++;
                BitApplication.getInstance().setArticle(newsConfig.getListArticles());
                GLog.d("Get News Config");
                nextScreenIfYouCan(true);
            }
        });

        // updateToNewVersion runs only when the preference reports a first launch of this version.
        // setFirstTimeNewVersion is then called on every run, whatever the check returned.
        if(MainPreferences.getIsFirstTimeNewVersion()){
            model.updateToNewVersion();
        }
        MainPreferences.setFirstTimeNewVersion();
    }


    /**
     * Example: with count at 3, a call with isDelay false does nothing and a call with isDelay
     * true schedules runnable. Once count reaches 4, it navigates at once whatever isDelay is.
     */
    private void nextScreenIfYouCan(boolean isDelay){
        GLog.d("nextScreenIfYouCan");
        if(count == MAX_TASK){
            goToMainActivity();
        }else if(isDelay){
            handler.postDelayed(runnable,MAX_DELAY);
        }
    }

    private void goToMainActivity(){
        GLog.d("Go To Main Activity");
        Activity activity = getActivity();
        // Returns early when the fragment is no longer attached, which a late delayed runnable can
        // run into.
        if(activity == null){
            return;
        }
        Intent intent = new Intent(activity,MainActivity.class);
        intent.putExtra("isReceivedFromFreeTokenProgram", isReceivedFromFreeTokenProgram);
        intent.putExtra("email", email);
        startActivity(intent);
        // Finishing the splash activity keeps it off the back stack. Removing the runnable
        // afterwards stops a pending delayed call from opening MainActivity a second time.
        activity.finish();
        handler.removeCallbacks(runnable);
    }
    /**
     * new Handler() binds to the looper of the thread that creates the fragment. The runnable goes
     * through goToMainActivity, so a delayed call still checks for a null activity.
     */
    Handler handler = new Handler();
    Runnable runnable = ()->{
        goToMainActivity();
    };

}
