/*
 * Hosts a swipeable pager with one page per portfolio plus a trailing page for adding a portfolio,
 * and routes toolbar and menu actions to whichever page is current. Each portfolio list update
 * from the activity-scoped PortfolioFrameViewModel goes into PortfolioAdapter.replace, which
 * rebuilds every page, and then the toolbar title and selected portfolio id are refreshed.
 * onPageSelected tracks currentPosition, and the menu handlers read it. They look up the live
 * child fragment through the adapter's position-to-fragment map and forward the call when the page
 * type matches. onActivityCreated reads the binding created in onCreateView, so it must run after
 * it, and an interstitial ad is requested in onCreate and kept in mInterstitialAd once loaded.
 */
package com.velvitia.cryptotracker.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.binding.FragmentDataBindingComponent;
import com.velvitia.cryptotracker.common.IPortfolioMenuListener;
import com.velvitia.cryptotracker.common.NavigationController;
import com.velvitia.cryptotracker.common.NewFeature;
import com.velvitia.cryptotracker.common.NewFeatureManager;
import com.velvitia.cryptotracker.common.Portfolio.IViewPager;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.databinding.FragmentPortfolioFrameBinding;
import com.velvitia.cryptotracker.entity.Portfolio;
import com.velvitia.cryptotracker.fragment.portfolio.PortfolioWatchOnlyFragment;
import com.velvitia.cryptotracker.module.Injectable;
import com.velvitia.cryptotracker.utils.AutoClearedValue;
import com.velvitia.cryptotracker.utils.FirebaseUtils;
import com.velvitia.cryptotracker.utils.MainPreferences;
import com.velvitia.cryptotracker.utils.Utils;
import com.velvitia.cryptotracker.viewmodel.PortfolioFrameViewModel;
import com.velvitia.cryptotracker.widget.AlertUtils;
import com.velvitia.cryptotracker.widget.OnPagerInteraction;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the pager's page-change listener and as the IViewPager handed to each
 * PortfolioFragment page, so pages can read the current position and count and toggle swiping.
 */
public class PortfolioFrameFragment extends Fragment implements LifecycleOwner, Injectable,
        ViewPager.OnPageChangeListener,
        OnPagerInteraction, IPortfolioMenuListener, IViewPager {

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    NavigationController navigationController;
    private PortfolioFrameViewModel viewModel;

    /**
     * Held through AutoClearedValue with this fragment as owner; the delayed page selection below
     * checks get() for null before touching the pager.
     */
    AutoClearedValue<FragmentPortfolioFrameBinding> binding;
    private AutoClearedValue<PortfolioAdapter> adapter;
    /**
     * Boxed so that null means not yet set. onActivityCreated defaults it to 0 only when null, so
     * while this fragment instance lives a recreated view returns to the last selected page.
     */
    private Integer currentPosition;
    /**
     * True when the current page is a regular PortfolioFragment rather than a watch-only or add
     * page; refreshed both on page selection and on title updates.
     */
    private boolean isNormalPortfolio;

    // DataBindingComponent
    DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ad load starts before any view exists; its result arrives asynchronously in
        // mInterstitialAd.
        getInterstitialAdPortfolios();
        // Shows the portfolios announcement using the second entry of the app config's feature
        // list, then records the PORTFOLIOS type through setListNewFeaturesEnable after the alert.
        if (NewFeatureManager.shouldShow(NewFeatureManager.TYPE_NEW_FEATURE.PORTFOLIOS)) {
            NewFeature newFeature = BitApplication.getInstance().getAppConfig().getListNewFeatures().get(1);
            String title = newFeature.getTitle();
            String text = newFeature.getText();
            AlertUtils.getInstance().showAlertCenterTitle(getContext(), title, text, getActivity());
            MainPreferences.setListNewFeaturesEnable(NewFeatureManager.TYPE_NEW_FEATURE.PORTFOLIOS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPortfolioFrameBinding dataBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_portfolio_frame,
                container,
                false,
                dataBindingComponent);
        binding = new AutoClearedValue<>(this, dataBinding);
        // A fresh view has no drag in progress, so the shared static flag that onPageScrolled
        // maintains is reset here.
        Utils.isScrolling = false;
        setHasOptionsMenu(true);
        return dataBinding.getRoot();
    }

    /**
     * Holds the loaded interstitial, or null while loading is unfinished or after loading failed.
     */
    InterstitialAd mInterstitialAd;

    /**
     * Requests one interstitial for the ad unit id from the app config; success stores the ad,
     * failure clears the field.
     */
    public void getInterstitialAdPortfolios() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(getContext(),
                BitApplication.getInstance().getAppConfig().getPortfolio_Add_Trans_Freq_ADS_ID(),
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        mInterstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        mInterstitialAd = interstitialAd;
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        firebaseAnalytics.setCurrentScreen(getActivity(), "SCREEN_PORTFOLIO",
                "SCREEN_PORTFOLIO");
        // Runs on every resume, not only on first display.
        navigationController.setLeftEnable(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity rather than this fragment, so the portfolio list is shared with
        // any other fragment of the activity that asks for the same view model.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(PortfolioFrameViewModel.class);

        if (currentPosition == null) {
            currentPosition = 0;
        }

        PortfolioAdapter adapterPortfolio = new PortfolioAdapter(getChildFragmentManager(), this);
        // The navigation controller's observer is notified on every notifyDataSetChanged,
        // including each replace call.
        adapterPortfolio.registerDataSetObserver(navigationController.getDataSetObserver());
        adapter = new AutoClearedValue<>(this, adapterPortfolio);

        // Keeps one page on each side attached, so instantiateItem has also recorded the
        // neighbours in the fragment map.
        binding.get().portfolioContent.setOffscreenPageLimit(1);
        binding.get().portfolioContent.setAdapter(adapter.get());
        binding.get().portfolioContent.addOnPageChangeListener(this);

        // The saved position is applied 100 ms later, and by then the view may be gone, hence the
        // null checks. If the list has not arrived yet, the adapter holds only the add page and
        // ViewPager clamps the index to that last page.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding.get() != null && binding.get().portfolioContent != null) {
                    binding.get().portfolioContent.setCurrentItem(currentPosition);
                }
            }
        }, 100);

        // Each emission swaps in the whole list, and because getItemPosition returns POSITION_NONE
        // all pages are recreated before the title is refreshed for the page now current.
        viewModel.getListPortfolio().observe(getViewLifecycleOwner(), portfolios -> {
            adapter.get().replace(portfolios);
            updateCurrentTitle();
        });
        setHasOptionsMenu(true);
    }

    /**
     * Public hook to refresh the title when coming back to this screen; any exception from
     * updateCurrentTitle is swallowed and nothing else happens.
     */
    public void backToPortfolio() {
        try {
            updateCurrentTitle();
        } catch (Exception e) {
        }
    }

    /**
     * Returns early unless this fragment is on top of the navigation stack, so a background
     * instance leaves another screen's title alone. Otherwise it pushes the current page's title,
     * type flag and portfolio id; for the add page the id is 0 and the title is the
     * portfolio_title string.
     */
    private void updateCurrentTitle() {
        if (!navigationController.topIsInstanceOfPortfolioFrameFragment()) {
            return;
        }

        int currentItem = binding.get().portfolioContent.getCurrentItem();
        CharSequence title = adapter.get().getPageTitle(currentItem);
        isNormalPortfolio = adapter.get().getFragmentAt(currentItem) instanceof PortfolioFragment;
        FirebaseUtils.getInstance().setSelectedPorfolioID(adapter.get().getPageID(currentItem));
        navigationController.setToolbarTitle(title);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // An offset of exactly zero means the pager rests on a page, and any fraction means a drag
        // or settle is in progress; the result goes to the static Utils.isScrolling flag.
        if (positionOffset == 0) {
            Utils.isScrolling = false;
        } else {
            Utils.isScrolling = true;
        }
    }

    /**
     * Records the position for the menu handlers, updates the title and passes the index to
     * pageSelect; unlike updateCurrentTitle it does not check the navigation stack or set the
     * selected portfolio id.
     */
    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        CharSequence title = adapter.get().getPageTitle(position);
        navigationController.setToolbarTitle(title);
        navigationController.pageSelect(position);
        isNormalPortfolio = adapter.get().getFragmentAt(position) instanceof PortfolioFragment;
    }

    public boolean isNormalPortfolio() {
        return isNormalPortfolio;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Unboxes currentPosition, so it must not be called before onActivityCreated has set it.
     */
    @Override
    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Falls back to 0 when the wrapper yields no adapter; otherwise returns portfolios plus the
     * add page, so at least 1.
     */
    @Override
    public int getCount() {
        PortfolioAdapter portfolioAdapter = adapter.get();
        if (portfolioAdapter == null) {
            return 0;
        }

        return portfolioAdapter.getCount();
    }

    @Override
    public void onEditPortfolio() {
        navigationController.goToEditPortfolio();
    }

    /**
     * Dispatches on the concrete type of the page at currentPosition. Both portfolio page kinds
     * call addNewCoin, and the add page calls addPortfolio; if no fragment is recorded for that
     * position, nothing happens.
     */
    @Override
    public void onAddTransaction() {
        Fragment fragment = adapter.get().getFragmentAt(currentPosition);
        if (fragment instanceof PortfolioFragment) {
            ((PortfolioFragment) fragment).addNewCoin();
        } else if (fragment instanceof PortfolioWatchOnlyFragment) {
            ((PortfolioWatchOnlyFragment) fragment).addNewCoin();
        } else if (fragment instanceof AddPortfolioFragment){
            ((AddPortfolioFragment) fragment).addPortfolio();
        }
    }

    @Override
    public void setEnable(boolean isEnable) {
        // Lets pages lock or unlock swiping between portfolios through IViewPager.
        binding.get().portfolioContent.setPagingEnabled(isEnable);
    }

    /**
     * This handler and the two below forward only to regular PortfolioFragment pages; on
     * watch-only or add pages they do nothing.
     */
    @Override
    public void onViewPieChart() {
        Fragment fragment = adapter.get().getFragmentAt(currentPosition);
        if (fragment instanceof PortfolioFragment) {
            ((PortfolioFragment) fragment).onViewPieChart();
        }
    }

    @Override
    public void onHideSmallBalance() {
        Fragment fragment = adapter.get().getFragmentAt(currentPosition);
        if (fragment instanceof PortfolioFragment) {
            ((PortfolioFragment) fragment).onHideSmallBalance();
        }
    }

    @Override
    public void onViewSummary() {
        Fragment fragment = adapter.get().getFragmentAt(currentPosition);
        if (fragment instanceof PortfolioFragment) {
            ((PortfolioFragment) fragment).onViewSummary();
        }
    }


    /**
     * Maps positions 0..n-1 to the n portfolios and position n to the add page, so getCount is
     * n+1. For example, with three portfolios, positions 0 to 2 show them and position 3 shows
     * AddPortfolioFragment with id 0.
     */
    public class PortfolioAdapter extends FragmentStatePagerAdapter {

        private List<Portfolio> listPortfolio;

        /**
         * Filled in instantiateItem so callers can reach the live fragment for a position; a
         * position never instantiated yields null.
         */
        private SparseArray<Fragment> fragments = new SparseArray<>();
        private IViewPager iViewPager;


        PortfolioAdapter(FragmentManager fragmentManager, IViewPager mIViewPager) {
            super(fragmentManager);
            iViewPager = mIViewPager;
        }


        /**
         * A portfolio with isWatchOnly equal to 1 gets a watch-only page. Any other gets a
         * PortfolioFragment, marked custom when isFromExchange is 1, with this fragment as
         * IViewPager and the portfolio's last request time.
         */
        @Override
        public Fragment getItem(int position) {
            if (position == countPortfolio()) {
                return AddPortfolioFragment.getInstance(position);
            }

            Portfolio portfolio = listPortfolio.get(position);
            if (portfolio.isWatchOnly == 1) {
                return PortfolioWatchOnlyFragment.newInstance(portfolio.id);
            }
            boolean isCustomPortfolio = portfolio.isFromExchange ==1 ;
            return PortfolioFragment.getInstance(portfolio.id,iViewPager,isCustomPortfolio,portfolio.lastTimeRequest);
        }

        @Override
        public int getCount() {
            return countPortfolio() + 1;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            if (position == countPortfolio()) {
                return getString(R.string.portfolio_title);
            }

            Portfolio portfolio = listPortfolio.get(position);
            return portfolio.title;
        }

        public long getPageID(int position) {

            if (position == countPortfolio()) {
                return 0l;
            }

            Portfolio portfolio = listPortfolio.get(position);
            return portfolio.id;
        }

        /**
         * Keeps the caller's list reference rather than copying it, then notifies every registered
         * observer.
         */
        public void replace(List<Portfolio> portfoliosList) {
            listPortfolio = portfoliosList;
            notifyDataSetChanged();
        }

        /**
         * POSITION_NONE makes the pager drop and recreate every page on each notifyDataSetChanged,
         * so reordered or deleted portfolios do not keep an old page.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        /**
         * A null list, before the first emission, counts as empty, so the adapter still shows the
         * add page alone.
         */
        private int countPortfolio() {
            if (listPortfolio == null) {
                return 0;
            }
            return listPortfolio.size();
        }

        /**
         * Records whatever fragment the superclass returns for the position, whether newly created
         * or restored from saved state.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.put(position, fragment);
            return fragment;
        }

        @Nullable
        public Fragment getFragmentAt(int index) {
            return fragments.get(index);
        }
    }

}
