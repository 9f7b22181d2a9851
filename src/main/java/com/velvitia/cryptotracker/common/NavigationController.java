/*
 * Drives screen navigation for the main activity. Each of the five bottom tabs owns a stack of
 * fragment tags kept by the activity, and every screen opened through addFragment is added to one
 * shared container under a random tag that is pushed onto a stack. Switching tabs detaches every
 * fragment on the old tab's stack, then either attaches the top of the new tab's stack or
 * instantiates that tab's root screen. backPress pops and removes the top fragment unless the
 * popped screen should swallow the event, then reattaches the new top and rebuilds the toolbar
 * from it. The remaining methods adjust the activity's custom toolbar, search bar, page indicator
 * and options menu.
 */
package com.velvitia.cryptotracker.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;

import com.velvitia.cryptotracker.AdsManager;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.main.MainActivity;
import com.velvitia.cryptotracker.activity.search.SearchModel;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.entity.ChartConfig;
import com.velvitia.cryptotracker.entity.ExchangeRate;
import com.velvitia.cryptotracker.entity.Portfolio;
import com.velvitia.cryptotracker.entity.PortfolioCryptoTransaction;
import com.velvitia.cryptotracker.entity.Search;
import com.velvitia.cryptotracker.entity.SerializableArray;
import com.velvitia.cryptotracker.entity.SortTrend;
import com.velvitia.cryptotracker.fragment.AddAlertFragment;
import com.velvitia.cryptotracker.fragment.AlertFragment2;
import com.velvitia.cryptotracker.fragment.AlertSearchFragment;
import com.velvitia.cryptotracker.fragment.ChartSchoolFragment;
import com.velvitia.cryptotracker.fragment.CoinDetailFragment;
import com.velvitia.cryptotracker.fragment.ConverterFragment;
import com.velvitia.cryptotracker.fragment.CryptoScreenFragment;
import com.velvitia.cryptotracker.fragment.CryptoTransactionFragment;
import com.velvitia.cryptotracker.fragment.CurrencyFragment;
import com.velvitia.cryptotracker.fragment.EditNamePortfolioFragment;
import com.velvitia.cryptotracker.fragment.EditPortfolioFragment;
import com.velvitia.cryptotracker.fragment.ExchangeRankingFragment;
import com.velvitia.cryptotracker.fragment.GreedAndFearFragment;
import com.velvitia.cryptotracker.fragment.HeatmapsFragment;
import com.velvitia.cryptotracker.fragment.HomeLayoutFragment;
import com.velvitia.cryptotracker.fragment.ListCoinFragment;
import com.velvitia.cryptotracker.fragment.NewPortfolioFragment;
import com.velvitia.cryptotracker.fragment.NewsFragment;
import com.velvitia.cryptotracker.fragment.NewsOnlyFragment;
import com.velvitia.cryptotracker.fragment.NotificationCenterFragment;
import com.velvitia.cryptotracker.fragment.PortfolioFrameFragment;
import com.velvitia.cryptotracker.fragment.PurchaseFragment;
import com.velvitia.cryptotracker.fragment.ShortcutEditFragment;
import com.velvitia.cryptotracker.fragment.VideoFragment;
import com.velvitia.cryptotracker.fragment.ViewPieChartFragment;
import com.velvitia.cryptotracker.fragment.WatchListEditorFragment;
import com.velvitia.cryptotracker.fragment.WatchTopFragment;
import com.velvitia.cryptotracker.fragment.WebViewFragment;
import com.velvitia.cryptotracker.fragment.alert.AlertModel;
import com.velvitia.cryptotracker.fragment.more.MoreFragment;
import com.velvitia.cryptotracker.fragment.portfolio.ListExchangeFragment;
import com.velvitia.cryptotracker.fragment.portfolio.NewPortfolioExchangeAPIFragment;
import com.velvitia.cryptotracker.utils.AlertUtils;
import com.velvitia.cryptotracker.utils.MainPreferences;
import com.velvitia.cryptotracker.utils.Utils;
import com.velvitia.cryptotracker.utils.UtilsAnalytic;
import com.velvitia.cryptotracker.widget.CenteredToolbar;
import com.velvitia.cryptotracker.widget.CircleIndicator;
import com.velvitia.cryptotracker.widget.OnPagerInteraction;
import com.velvitia.cryptotracker.widget.SearchBarView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.Stack;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Keeps no navigation state of its own apart from the static news flag. The tag stacks, menu, top
 * fragment and views all belong to the wrapped activity, so each method reads them from it when
 * called.
 */
public class NavigationController {
    /**
     * Obtained once at construction. Every transaction here goes through it, and fragments are
     * looked up in it by the UUID tags held in the activity's stacks.
     */
    private final FragmentManager fragmentManager;
    /**
     * Single container view shared by every fragment added here. Fragments of different tabs pile
     * up in it, and detached ones have no view, so they do not show.
     */
    private final int containerId;
    public final MainActivity mActivity;
    /**
     * Set by gotoNewsVideos just before it selects the news tab; nothing in this class clears it.
     */
    public static boolean mustVideoNews = false;
    @Inject
    public NavigationController(MainActivity activity) {
        this.mActivity = activity;
        this.containerId = R.id.content_layout;
        fragmentManager = mActivity.getSupportFragmentManager();
    }

    //region UI Toolbar
    public void setupDefaultToolbar() {
        // The view found under the toolbar id is assigned to CenteredToolbar, so the layout must
        // use that class there or a ClassCastException follows.
        CenteredToolbar toolbar = mActivity.findViewById(R.id.toolbar);
        mActivity.setSupportActionBar(toolbar);
        // The cast requires the toolbar's parent to be an AppBarLayout. Setting the params back is
        // what applies the changed scroll flag.
        AppBarLayout.LayoutParams params =  (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED);
        toolbar.setLayoutParams(params);
        toolbar.showTitle(BitApplication.getInstance().getString(R.string.app_name));
    }
    //endregion

    //region Tab
    public void initTab(TabLayout tabLayout) {
        // The order here fixes the positions that the tab methods switch on: 0 watch list, 1
        // portfolio, 2 alerts, 3 news, 4 more. Only the first tab is added as selected.
        addTab(tabLayout,R.string.tab_watch_list,R.drawable.selector_tab_watchlist, true);
        addTab(tabLayout,R.string.tab_portfolio, R.drawable.selector_tab_portfolio, false);
        addTab(tabLayout,R.string.tab_alerts, R.drawable.selector_tab_alert, false);
        addTab(tabLayout,R.string.tab_news, R.drawable.selector_tab_new, false);
        addTab(tabLayout,R.string.tab_more, R.drawable.selector_tab_more, false);

    }

    /**
     * The label is resolved once, when the tab is created, so it only changes when updateTitle
     * rewrites it.
     */
    private void addTab(final TabLayout tabLayout, int title, int icon, boolean isSelect) {
        TabLayout.Tab tab_watch_list = tabLayout.newTab();
        tab_watch_list.setText(BitApplication.getContext().getString(title));
        tab_watch_list.setIcon(icon);
        tabLayout.addTab(tab_watch_list, isSelect);
    }

    /**
     * Rewrites the five tab labels from the current string resources. The loop with its switch
     * amounts to one setText per position from 0 to 4. getTabAt returns null when fewer than five
     * tabs exist, which would throw here.
     */
    public void updateTitle(){
        TabLayout tabLayout = mActivity.getmTabLayout();
        for (int i = 0; i < 5; i++) {
            switch (i) {
                case 0:
                    TabLayout.Tab tab_watch_list = tabLayout.getTabAt(0);
                    tab_watch_list.setText(BitApplication.getContext().getString(R.string.tab_watch_list));
                    break;
                case 1:
                    TabLayout.Tab tab_portfolio = tabLayout.getTabAt(1);
                    tab_portfolio.setText(BitApplication.getContext().getString(R.string.tab_portfolio));
                    break;
                case 2:
                    TabLayout.Tab tab_alert = tabLayout.getTabAt(2);
                    tab_alert.setText(BitApplication.getContext().getString(R.string.tab_alerts));
                    break;
                case 3:
                    TabLayout.Tab tab_new = tabLayout.getTabAt(3);
                    tab_new.setText(BitApplication.getContext().getString(R.string.tab_news));
                    break;
                case 4:
                    TabLayout.Tab tab_more = tabLayout.getTabAt(4);
                    tab_more.setText(BitApplication.getContext().getString(R.string.tab_more));
                    break;
            }
        }
    }

    public void tabSelected(TabLayout.Tab tab) {
        // Any tab other than the watch list removes the watch-list segment from the toolbar before
        // its own screen appears.
        int tabPosition = tab.getPosition();
        if(tabPosition != 0){
            hiddenWatchTop();
        }

        // Each tab position has its own stack in the activity. An empty stack means the tab has no
        // screen yet, so its root must be created.
        Stack<String> stack = mActivity.getStack(tabPosition);

        if (stack.isEmpty()) {
            String clazz;
            Fragment fragment;

            switch (tabPosition) {
                case 0:
                    clazz = WatchTopFragment.class.getName();
                    break;
                case 1:
                    // Only the first opening of the portfolio tab sets this shared static flag.
                    // Later returns to the tab reattach the kept fragment without touching it.
                    Utils.isScrolling = true;
                    clazz = PortfolioFrameFragment.class.getName();
                    break;
                case 2:
                    clazz = AlertFragment2.class.getName();
                    break;
                case 3:
                    clazz = NewsOnlyFragment.class.getName();
                    break;
                case 4:
                    clazz = MoreFragment.class.getName();
                    break;
                default:
                    // A position beyond the five tabs from initTab fails loudly instead of leaving
                    // the container empty.
                    throw new RuntimeException("this Tab not support");
            }
            // The root screen is created reflectively from its class name with no arguments. It is
            // then pushed onto this tab's own stack, not onto the activity's current one.
            fragment = Fragment.instantiate(mActivity, clazz);
            addFragment(fragment, stack);

        } else {
            // Returning to a tab that was opened before only reattaches its top fragment. Lower
            // entries detached by tabUnselected stay detached until backPress brings them to the
            // top.
            showFragment(stack);
        }
    }

    public void gotoAlertFragment(String slug, String name, String symbol){
        // Opened on the current tab's stack, like every call that goes through addFragment.
        addFragment(AlertFragment2.newInstance(slug, name, symbol));
    }

    /**
     * Removes the fragment and also pops the FragmentManager's own back stack, which is separate
     * from the tag stacks. The tag stays in the activity's stack unless removeTagBackStack is
     * called for it.
     */
    public void removeFragment(Fragment f){
        fragmentManager.beginTransaction().remove(f).commit();
        fragmentManager.popBackStack();
    }

    public void gotoAddAlertFragment(SearchModel searchModel, AlertModel alert, String type) {
        Fragment fragment;
        fragment = AddAlertFragment.newInstance(searchModel, alert ,type);
        // Added without animations and without pushing its tag onto any stack. As a result,
        // backPress and tab switching never detach or remove this fragment.
        String fragmentTag = UUID.randomUUID().toString();
        fragmentManager.beginTransaction()
                .add(containerId, fragment, fragmentTag)
                .commitAllowingStateLoss();
    }
    public void gotoAlertSearchFragment(String alertType, int count_alerts) {
        Fragment fragment;
        // The tag is generated before the fragment so it can be passed in. The fragment can then
        // hand it back to removeTagBackStack.
        String fragmentTag = UUID.randomUUID().toString();
        fragment = AlertSearchFragment.newInstance(alertType, fragmentTag, count_alerts);
        fragmentManager.beginTransaction()
                .add(containerId, fragment, fragmentTag)
                .commitAllowingStateLoss();
        // Unlike gotoAddAlertFragment, this push makes the search screen part of the current tab's
        // back navigation.
        mActivity.getCurrentBackStack().push(fragmentTag);

    }

    public void removeTagBackStack(String tag){
        // Stack.remove(Object) drops the first matching tag from any position, not just the top.
        // An unknown tag leaves the stack unchanged.
        mActivity.getCurrentBackStack().remove(tag);
    }

    public void tabUnselected(TabLayout.Tab tab) {
        int tabPosition = tab.getPosition();
        Stack<String> stack = mActivity.getStack(tabPosition);

        // A tab that was never opened has nothing to detach.
        if (stack.isEmpty()) {
            return;
        }


        // The tags are copied into an array so the loop indexes a snapshot; the stack itself is
        // not modified here.
        String[] tags = new String[stack.size()];
        stack.copyInto(tags);

        String tagName;
        Fragment fragment;

        // Walks from the top entry down to the bottom, with one commit per fragment. For example,
        // a stack of three tags detaches tags[2], then tags[1], then tags[0]. Every tag is
        // expected to resolve to a fragment in the manager.
        int i = stack.size();
        do {
            tagName = tags[i - 1];
            fragment = fragmentManager.findFragmentByTag(tagName);
            fragmentManager.beginTransaction()
                    .detach(fragment)
                    .commitAllowingStateLoss();
        } while (--i > 0);
    }

    public void tabReselected(TabLayout.Tab tab) {
        // Reselecting a tab goes back exactly one level through the activity's back handling, but
        // only when the tab holds more than its root screen. With only the root, nothing happens.
        // The five cases behave identically.
        Stack<String> stack = mActivity.getStack(tab.getPosition());

        switch (tab.getPosition()) {
            case 0:
                if (stack.size() > 1) mActivity.onBackPressed();
                break;
            case 1:
                if (stack.size() > 1) mActivity.onBackPressed();
                break;
            case 2:
                if (stack.size() <= 1) return;
                mActivity.onBackPressed();

                break;
            case 3:
                if (stack.size() <= 1) return;
                mActivity.onBackPressed();
                break;
            case 4:
                if (stack.size() <= 1) return;
                mActivity.onBackPressed();
                break;
        }
    }

    private void showFragment(Stack<String> stack) {
        // Expects a non-empty stack, because peek on an empty Stack throws EmptyStackException.
        final String stackName = stack.peek();
        Fragment fragment = fragmentManager.findFragmentByTag(stackName);

        // Video screens are told to reload every time they are reattached.
        if (fragment instanceof VideoFragment) {
            ((VideoFragment) fragment).onReload();
        }

        fragmentManager.beginTransaction()
                .attach(fragment)
                .commitAllowingStateLoss();
    }

    /**
     * Targets whichever tab stack the activity currently reports as current.
     */
    private void addFragment(Fragment f) {
        addFragment(f, mActivity.getCurrentBackStack());
    }

    private void addFragment(Fragment f, Stack<String> backStack) {
        // Each screen gets a fresh UUID tag, so the same fragment class can be open several times
        // without tag clashes. The tag is pushed right after the commit is scheduled.
        // commitAllowingStateLoss lets this run even after the activity has saved its state, at
        // the cost of the change being lost on restore.
        String fragmentTag = UUID.randomUUID().toString();
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left)
                .add(containerId, f, fragmentTag)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commitAllowingStateLoss();
        backStack.push(fragmentTag);
    }

    /**
     * Returns true on every path, including when nothing was done, so the result never tells a
     * caller whether navigation happened.
     */
    public boolean backPress() {
        final Stack<String> stack = mActivity.getCurrentBackStack();

        if (stack.isEmpty())
            return true;

        // Pops first, then pushes the same tag back in each branch that swallows the press. In
        // those cases the stack ends up unchanged.
        String fragmentName = stack.pop();
        Fragment backFragment = fragmentManager.findFragmentByTag(fragmentName);
        // For a search-bar screen, a visible bar whose listener asks for it only gets its text
        // cleared. A watch-list screen reaching this branch is never removed.
        if(backFragment instanceof SearchBarView.OnSearchBarListener){
            if(mActivity.findViewById(R.id.search_bar).getVisibility() == View.VISIBLE && ((SearchBarView.OnSearchBarListener) backFragment).backedNecessary()){
                ((SearchBarView) mActivity.findViewById(R.id.search_bar)).clearText();
                stack.push(fragmentName);
                return true;
            }else if(backFragment instanceof WatchTopFragment){
                stack.push(fragmentName);
                return true;
            }

        }else if (backFragment instanceof PortfolioFrameFragment && mActivity.findViewById(R.id.search_bar).getVisibility() == View.VISIBLE) {//portfolio + search
            ((SearchBarView) mActivity.findViewById(R.id.search_bar)).hide();
            // For the portfolio frame with a visible search bar, back hides the bar and the screen
            // stays.
            stack.push(fragmentName);
            return true;
        }else if (backFragment instanceof  PortfolioFrameFragment){
            // Without a visible bar, the portfolio frame is kept as well, so back never removes
            // it.
            stack.push(fragmentName);
            return true;
        }else if (backFragment instanceof  CoinDetailFragment){
            // Coin detail closes a visible search bar first. Only a press with the bar already
            // hidden removes the screen, and in that case the toolbar back arrow is hidden before
            // removal.
            if (mActivity.findViewById(R.id.search_bar).getVisibility() == View.VISIBLE){
                ((SearchBarView) mActivity.findViewById(R.id.search_bar)).hide();
                stack.push(fragmentName);
                return true;
            }
            hiddenBack();
        }else if (backFragment instanceof ListCoinFragment){
        }
        else if(backFragment instanceof  ConverterFragment){
            // The converter likewise treats back as closing its search bar while the bar is
            // visible.
            if ( mActivity.findViewById(R.id.search_bar).getVisibility() == View.VISIBLE){
                ((SearchBarView) mActivity.findViewById(R.id.search_bar)).hide();
                stack.push(fragmentName);
                return true;
            }
        }
        else if (backFragment instanceof  MoreFragment){
            // The title refresh assumes the more screen implements ITitle; a failed cast or lookup
            // is swallowed. The screen is kept either way.
            try{
                setToolbarTitle(((ITitle) backFragment).getScreenTitle());
            } catch (Exception e){

            }

            stack.push(fragmentName);
            return true;
        }else if(backFragment instanceof NewsFragment){
            // News screens are never popped by back.
            stack.push(fragmentName);
            return true;
        }else if(backFragment instanceof AlertFragment2){
            // A size below one after the pop means the alert screen was the tab's only entry, so
            // it is kept as the root. Deeper alert screens fall through and are removed normally.
            if(stack.size() < 1) {
                stack.push(fragmentName);
                return true;
            }
        }else if(backFragment instanceof AlertSearchFragment){
            // The action bar is shown again before the search screen is removed, or before it is
            // kept when it was the only entry.
            mActivity.getSupportActionBar().show();
            if(stack.size() < 1) {
                stack.push(fragmentName);
                return true;
            }
        }
        // Reached when a screen not handled above was the last entry. Its tag stays popped, and no
        // transaction runs.
        if (stack.isEmpty())
            return true;


        final Fragment fragment;
        // The crypto screen may consume back itself. When its backStack returns true, the title is
        // refreshed and the screen stays on the stack.
        if (backFragment instanceof CryptoScreenFragment) {
            if (((CryptoScreenFragment) backFragment).backStack()) {
                setToolbarTitle(((ITitle) backFragment).getScreenTitle());
                stack.push(fragmentName);
                return true;
            }
            fragment = backFragment;
        } else {
            fragment = backFragment;
        }

        // These reverse slide animations mirror the ones used by addFragment.
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_from_left, R.anim.slide_to_right)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                .remove(fragment)
                .commitAllowingStateLoss();

        // addFragment only adds, so the new top is usually still attached and attach changes
        // nothing. If tabUnselected or pause detached it, attach restores it.
        showFragment(stack);

        // The toolbar state is rebuilt from the screen that is now on top.
        String currentFragmentName = stack.peek();

        Fragment currentFragment = fragmentManager.findFragmentByTag(currentFragmentName);

        // A coin-list screen gets its own name as title. The ITitle check below overwrites that
        // title if the screen also implements ITitle.
        if(currentFragment instanceof ListCoinFragment) setToolbarTitle(((ListCoinFragment)currentFragment).getName());
        if(currentFragment instanceof ITitle){
            setToolbarTitle(((ITitle) currentFragment).getScreenTitle());
        }else {
            // A portfolio frame without a title resource is sent back to its portfolio view
            // instead.
            if (currentFragment instanceof  PortfolioFrameFragment) ((PortfolioFrameFragment) currentFragment).backToPortfolio();
        }
        // Returning to the watch list restores its search bar and segmented toolbar; returning to
        // news refreshes the symbol label.
        if(currentFragment instanceof WatchTopFragment) {
            showWatchTop(currentFragment);
        }else if(currentFragment instanceof NewsFragment){
            setTitleForNew();
        }
        return true;
    }

    public void managementToolbar(Fragment fragment){

        // Only the fragment the activity reports as top may change the toolbar, so calls made for
        // covered screens are ignored. Search-bar screens take precedence over ITitle ones.
        if (fragment != mActivity.getTopFragment())
            return;

        if (fragment instanceof SearchBarView.OnSearchBarListener) {
            showSearchBar(fragment);
        } else if(fragment instanceof ITitle){
            showTitleToolbar(((ITitle)fragment).getScreenTitle());
        }else if(fragment instanceof  PortfolioFrameFragment){
        }
    }

    private void showTitleToolbar(int titleID) {
        showTitle(BitApplication.getInstance().getString(titleID));
    }

    /**
     * Title mode makes the toolbar visible and removes the search bar from the layout before
     * setting the text.
     */
    public void showTitle(String title) {
        CenteredToolbar centeredToolbar = mActivity.findViewById(R.id.toolbar);
        centeredToolbar.setVisibility(View.VISIBLE);
        mActivity.findViewById(R.id.search_bar).setVisibility(View.GONE);

        centeredToolbar.showTitle(title);
    }


    private void showSearchBar(Fragment fragment) {
        // Opens the bar without requesting focus.
        showSearchBar((SearchBarView.OnSearchBarListener) fragment, false);
    }

    private void showWatchTop(Fragment fragment) {
        // The null check covers layouts without a search bar. The segment labels are reset to
        // watch list and all coins, and the screen's resume task is started again.
        if(mActivity.findViewById(R.id.search_bar) != null){
            mActivity.findViewById(R.id.search_bar).setVisibility(View.VISIBLE);
        }
        showWatchTopToolbar();
        setTextForSegment(BitApplication.getContext().getString(R.string.screen_watch_list), BitApplication.getContext().getString(R.string.screen_all_coins));
        ((WatchTopFragment) fragment).onResumeRunnable();
    }

    public void showWatchTopToolbar() {
        CenteredToolbar centeredToolbar = mActivity.findViewById(R.id.toolbar);
        centeredToolbar.showWatchTopSegment();
    }

    /**
     * Sets the labels of the two-part segment control. The segment itself is shown separately
     * through showWatchTopToolbar, as goToCryptoTransaction does first.
     */
    public void setTextForSegment(String textSegmentLeft, String textSegmentRight) {
        CenteredToolbar centeredToolbar = mActivity.findViewById(R.id.toolbar);
        centeredToolbar.setTextForSegment(textSegmentLeft, textSegmentRight);
    }

    public void pause() {
        // Detaches only the top fragment of the current tab; resume attaches the same tag back.
        final Stack<String> stack = mActivity.getCurrentBackStack();
        if (!stack.isEmpty()) {
            String tagName = stack.peek();
            Fragment fragment = fragmentManager.findFragmentByTag(tagName);

            fragmentManager.beginTransaction()
                    .detach(fragment)
                    .commitAllowingStateLoss();
        }
    }

    public void resume() {
        // Reattaches the current tab's top fragment if it is detached. A tag with no matching
        // fragment makes isDetached throw, and the catch ignores that.
        final Stack<String> stack = mActivity.getCurrentBackStack();
        if (!stack.isEmpty()) {
            String tagName = stack.peek();
            Fragment fragment = fragmentManager.findFragmentByTag(tagName);

            try {
                if (fragment.isDetached()) {
                    fragmentManager.beginTransaction()
                            .attach(fragment)
                            .commitAllowingStateLoss();
                }
            } catch (Exception e) {
                //do nothing
            }
        }
    }
    //endregion

    public void goToCryptoScreen() {
        addFragment(CryptoScreenFragment.getInstance());
    }

    public void goToListCoinV2(String key, String filter, String name, boolean saved, long id) {
        // The watch-list segment is hidden before the coin list is pushed.
        hiddenWatchTop();
        addFragment(ListCoinFragment.getInstanceV2(key, filter, name, saved, id));
    }

    public void goToCurrency() {
        addFragment(CurrencyFragment.newInstance());
    }

    //region Toolbar
    public void setToolbarTitle(@StringRes int titleId) {

        // -1 acts as a "no title" value and leaves the toolbar untouched.
        if (titleId == -1)
            return;

        Toolbar toolbar = mActivity.findViewById(R.id.toolbar);
        // Each call registers the toolbar as the support action bar again and resets its scroll
        // flag.
        mActivity.setSupportActionBar(toolbar);
        AppBarLayout.LayoutParams params =  (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED);
        CenteredToolbar centeredToolbar = (CenteredToolbar) toolbar;
        // When the toolbar allows it, the text goes through showTitle, and a failing resource
        // lookup there is swallowed. Otherwise the toolbar's own title view is shown and the
        // resource is set as the standard Toolbar title.
        if(centeredToolbar.isCanSetTitle()){
            try{
                centeredToolbar.showTitle(BitApplication.getInstance().getString(titleId));
            }catch (Exception e){

            }

        }else {
            centeredToolbar.showTitle();
            toolbar.setTitle(titleId);
        }
        // The page indicator is then matched to whichever fragment is now on top.
        showHideIndicator();
    }

    public void setToolbarTitle(CharSequence title) {
        // Unlike the resource variant, this one has no skip value, and a null title throws at
        // toString.
        Toolbar toolbar = mActivity.findViewById(R.id.toolbar);
        mActivity.setSupportActionBar(toolbar);
        AppBarLayout.LayoutParams params =  (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED);
        ((CenteredToolbar)toolbar).showTitle(title.toString());
        showHideIndicator();
    }
    //endregion

    public boolean topIsInstanceOfPortfolioFrameFragment(){
        return mActivity.getTopFragment() instanceof PortfolioFrameFragment;
    }

    private void showHideIndicator() {
        // The indicator is bound and shown only when the top fragment implements
        // OnPagerInteraction. Otherwise it is unbound and hidden.
        Fragment topFragment = mActivity.getTopFragment();

        if (topFragment instanceof OnPagerInteraction) {
            setPagerInteraction((OnPagerInteraction) topFragment);
        } else {
            setPagerInteraction(null);
        }
    }

    public void updateCurrency() {
        CenteredToolbar centeredToolbar = mActivity.findViewById(R.id.toolbar);
        // Pushes the stored currency slug into the toolbar's currency label.
        centeredToolbar.updateCurrency(MainPreferences.getCurrencySlug());
    }

    public void setTitleForNew() {
        CenteredToolbar centeredToolbar = mActivity.findViewById(R.id.toolbar);
        // When the news segment reports 1, the label shows the stored news symbol plus a spaced
        // down arrow; a stored symbol ABC, for example, gives "ABC ▼". Any other value clears the
        // label.
        if(getIsVideoOrNewsChecked() == 1){
            centeredToolbar.updateCurrency((MainPreferences.getSymbolNews()+" ▼"));
        }else{
            centeredToolbar.updateCurrency((""));
        }
    }

    public void setTitleForNewOnly() {
        CenteredToolbar centeredToolbar = mActivity.findViewById(R.id.toolbar);
        // Same label as the first case of setTitleForNew, but without checking the segment.
        centeredToolbar.updateCurrency((MainPreferences.getSymbolNews()+" ▼"));
    }



    public void notifyChangeCurrency(ExchangeRate rate) {
        // An implicit broadcast that carries the rate and the slug as extras under the keys "rate"
        // and "slug"; receivers match it by this action string.
        Intent convert = new Intent();
        convert.setAction("com.velvitia.cryptotracker.ACTION_CHANGE_CURRENCY");
        convert.putExtra("rate", rate.rate);
        convert.putExtra("slug", rate.slug);
        mActivity.sendBroadcast(convert);
    }

    public void notifyLoginSuccess(){
        // An implicit broadcast with a bare action and no extras.
        Intent login = new Intent();
        login.setAction("ACTION_LOGIN_SUCCESS");
        mActivity.sendBroadcast(login);
    }

    public void updateFavoriteStatus(IListCoinMenuListener screen) {
        // Touches the favorite icon only once the menu exists and contains the item; the filled
        // icon marks a favorite.
        if (mActivity.getMenu() != null && mActivity.getMenu().findItem(R.id.action_favorite) != null) {
            final MenuItem item = mActivity.getMenu().findItem(R.id.action_favorite);
            item.setIcon(screen.isFavorite() ? R.drawable.draw_ic_favorited : R.drawable.draw_ic_favorite);
        }
    }

    public void updateFavoriteStatusCoin(Boolean isSelected){
        // Same as updateFavoriteStatus but with the state passed in. A null Boolean throws on
        // unboxing once the menu check passes.
        if (mActivity.getMenu() != null && mActivity.getMenu().findItem(R.id.action_favorite) != null) {
            final MenuItem item = mActivity.getMenu().findItem(R.id.action_favorite);
            item.setIcon(isSelected ? R.drawable.draw_ic_favorited : R.drawable.draw_ic_favorite);
        }
    }

    public void showConfirmFavoriteDialog(IListCoinMenuListener screen) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AppAlertDialog);
        LayoutInflater inflater = mActivity.getLayoutInflater();
        // Inflated with a null parent because the view goes into a dialog; the lint suppression
        // covers that.
        @SuppressLint("InflateParams") final View view = inflater.inflate(R.layout.dialog_coin_favorite, null);

        String key = screen.getKey();

        TextView saveLabel = view.findViewById(R.id.save_label);
        saveLabel.setText(key);
        // Focus here, together with the visible soft-input mode set below, brings up the keyboard
        // on the label when the dialog opens.
        saveLabel.requestFocus();

        AlertDialog.Builder dialogBuilder = builder.setView(view)
                .setCancelable(true)
                .setTitle(R.string.dialog_coin_favorite_title)
                .setMessage(R.string.dialog_coin_favorite_message)
                .setPositiveButton(R.string.dialog_coin_favorite_positive, (dialog, whichButton) -> {
                    // The keyboard is closed before the text is read.
                    if (saveLabel != null) {
                        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(saveLabel.getWindowToken(), 0);
                    }

                    String text = saveLabel.getText().toString();
                    // An empty name shows a toast and skips the update.
                    if (TextUtils.isEmpty(text)) {
                        AlertUtils.getInstance().customToast(mActivity, mActivity.getString(R.string.save_screen_key_null), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // The update goes to whichever fragment is on top when the button is pressed,
                    // which need not be the screen passed in.
                    Fragment fragment = mActivity.getTopFragment();
                    if (fragment instanceof IListCoinMenuListener) {
                        IListCoinMenuListener menuFragment = (IListCoinMenuListener) fragment;
                        menuFragment.onUpdateKey(text);
                        menuFragment.onUpdateFavoriteStatus();
                    }

                    dialog.dismiss();
                })
                .setNegativeButton(R.string.dialog_coin_favorite_negative, (dialog, whichButton) -> dialog.dismiss());

        final AlertDialog dialog = dialogBuilder.create();
        Window window = dialog.getWindow();
        // Guarded because getWindow may return null.
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        dialog.show();
    }
    public void addNewPortfolioExchangeAPIKey(){
        addFragment(NewPortfolioExchangeAPIFragment.newInstance());
    }
    public void addNewPortfolio(){
        NewPortfolioFragment fragment = new NewPortfolioFragment();
        addFragment(NewPortfolioFragment.newInstance());
       }
    public void gotoListCoin(){};

    /**
     * The top fragment doubles as the lifecycle owner for anything tied to the visible screen.
     */
    public LifecycleOwner getTopLifecycleOwner(){
        return mActivity.getTopFragment();
    }

    public void showSearchBar(SearchBarView.OnSearchBarListener searchBarListener, boolean focus) {
        // The bar's language is refreshed and its listener replaced before it is shown, so it
        // reports to the given screen. The focus flag is passed straight to show.
        SearchBarView searchBarView = mActivity.findViewById(R.id.search_bar);
        searchBarView.updateTextLanguage();
        searchBarView.setSearchBarListener(searchBarListener);
        searchBarView.show(focus);
    }

    public void hideSearchBar() {
        SearchBarView searchBarView = mActivity.findViewById(R.id.search_bar);
        searchBarView.hide();
    }

    public void goToCryptoTransaction(long portfolioId, Search search) {
        CryptoTransactionFragment fragment = CryptoTransactionFragment.getInstance(portfolioId, search);
        // The segmented toolbar with simple and advanced labels is set up before the transaction
        // screen is pushed.
        showWatchTopToolbar();
        setTextForSegment(BitApplication.getContext().getString(R.string.portfolio_new_simple), BitApplication.getContext().getString(R.string.portfolio_new_advance));
        addFragment(fragment);
    }
    public void updateCryptoTransaction(PortfolioCryptoTransaction portfolioCryptoTransaction, Search search) {
        CryptoTransactionFragment fragment = CryptoTransactionFragment.getInstanceV2(portfolioCryptoTransaction, search);
        // Same toolbar setup, for editing an existing transaction.
        showWatchTopToolbar();
        setTextForSegment(BitApplication.getContext().getString(R.string.portfolio_new_simple), BitApplication.getContext().getString(R.string.portfolio_new_advance));
        addFragment(fragment);
    }

    public int getSelectedSegment() {
        CenteredToolbar centeredToolbar = mActivity.findViewById(R.id.toolbar);
        return centeredToolbar.getSegmentSelectedID();
    }

    public void setPagerInteraction(OnPagerInteraction pagerListener) {
        // A null listener both unbinds and hides the indicator.
        CircleIndicator circleIndicator = mActivity.findViewById(R.id.indicator);
        circleIndicator.setPagerListener(pagerListener);

        if (pagerListener == null) {
            circleIndicator.setVisibility(View.GONE);
        } else {
            circleIndicator.setVisibility(View.VISIBLE);
        }
    }

    public DataSetObserver getDataSetObserver() {
        CircleIndicator circleIndicator = mActivity.findViewById(R.id.indicator);
        return circleIndicator.getDataSetObserver();
    }

    public void pageSelect(int position) {
        CircleIndicator circleIndicator = mActivity.findViewById(R.id.indicator);
        circleIndicator.selectPage(position);
    }

    public void goToEditPortfolio(){
        addFragment(new EditPortfolioFragment());
    }

    public void showCoinDetail(String slug, String name, String symbol){
        if (mActivity != null) {
            // Each coin-detail opening counts toward the coin-detail interstitial ad event, and
            // the activity's getInterstitialCoinDetail is called before the screen is pushed.
            AdsManager.getInstance().increaseEventAds(AdsManager.TYPE_EVENT_ADS.COIN_DETAIL, mActivity.mInterstitialCoinDetail, null, mActivity);
            mActivity.getInterstitialCoinDetail();
        }

        addFragment(CoinDetailFragment.newInstance(slug, name, symbol));
    }

    public void showCoinDetailSpecificMarket(String slug, String name, String symbol,String exchange,String exchangeBaseSymbol, String exchangeSymbol ){
        if (mActivity != null) {
            // Same ad counting as showCoinDetail, with the detail opened for a given exchange and
            // its pair symbols.
            AdsManager.getInstance().increaseEventAds(AdsManager.TYPE_EVENT_ADS.COIN_DETAIL, mActivity.mInterstitialCoinDetail, null, mActivity);
            mActivity.getInterstitialCoinDetail();
        }
        addFragment(CoinDetailFragment.newInstanceV3(slug, name, symbol,exchange,exchangeBaseSymbol,exchangeSymbol));
    }

    public void showViewPieChart(SerializableArray serializableArray){

        addFragment(ViewPieChartFragment.newInstanceV2(serializableArray));
    }
    public void showSummary(){
        addFragment(new ViewPieChartFragment());
    }
    public void showCoinDetailFromHolding(String slug, String name, String symbol){
        if (mActivity != null) {
            // Same ad counting; the screen is built with newInstance2.
            AdsManager.getInstance().increaseEventAds(AdsManager.TYPE_EVENT_ADS.COIN_DETAIL, mActivity.mInterstitialCoinDetail, null, mActivity);
            mActivity.getInterstitialCoinDetail();
        }
        addFragment(CoinDetailFragment.newInstance2(slug, name, symbol));
    }

    public void setLeftEnable(boolean enabled){
        CenteredToolbar toolbar = mActivity.findViewById(R.id.toolbar);
        toolbar.setLeftEnable(enabled);
    }

    public void hideLeftToolBarButton(){
        CenteredToolbar toolBar = mActivity.findViewById(R.id.toolbar);
        toolBar.hideCurrency();
    }

    public void hideRightToolBarButton(){
        CenteredToolbar toolBar = mActivity.findViewById(R.id.toolbar);
        toolBar.hideRight();
    }

    public void showRightToolBarButton(String icon){
        CenteredToolbar toolBar = mActivity.findViewById(R.id.toolbar);
        toolBar.showRight(icon);
    }

    public void updateCoinTitle(final String coin) {
        final CenteredToolbar toolbar = mActivity.findViewById(R.id.toolbar);
        toolbar.showCoinDetailView();
        // Shows the coin-detail view and appends an unspaced down arrow, so "BTC" becomes "BTC▼",
        // unlike the spaced arrow of the news label.
        toolbar.setCoin(coin + "▼");
    }

    public void updateCoinExchange(final String exchangeName) {
        final CenteredToolbar toolbar = mActivity.findViewById(R.id.toolbar);
        toolbar.showCoinDetailView();
        toolbar.setExchange(exchangeName);
    }

    public void showBack() {
        CenteredToolbar toolbar = mActivity.findViewById(R.id.toolbar);
        toolbar.showBack();
    }

    public void hiddenBack() {
        CenteredToolbar toolbar = mActivity.findViewById(R.id.toolbar);
        toolbar.hiddenBack();
    }

    public void setBackOnClickListener(View.OnClickListener backListener) {
        CenteredToolbar toolbar = mActivity.findViewById(R.id.toolbar);
        toolbar.setBackListener(backListener);
    }

    public void setOnCenterViewClick(View.OnClickListener centerViewClick) {
        CenteredToolbar toolbar = mActivity.findViewById(R.id.toolbar);
        toolbar.setOnCenterViewClick(centerViewClick);
    }

    public void updateWatchListTop(RadioGroup.OnCheckedChangeListener onCheckedChangeListener) {
        CenteredToolbar toolbar = mActivity.findViewById(R.id.toolbar);
        toolbar.showWatchTopSegment();
        toolbar.setOnSegmentChange(onCheckedChangeListener);
    }

    public void updateNewsTop(RadioGroup.OnCheckedChangeListener onCheckedChangeListener){
        CenteredToolbar toolbar = mActivity.findViewById(R.id.toolbar);
        toolbar.showNewsSegment();
        toolbar.setOnSegmentNewsChange(onCheckedChangeListener);
    }

    public int getIsVideoOrNewsChecked(){
        CenteredToolbar toolbar = mActivity.findViewById(R.id.toolbar);
       // Returns the raw news-segment value that setTitleForNew compares with 1.
       return toolbar.getIsVideoOrNewsChecked();
    }

    public void hiddenWatchTop() {
        CenteredToolbar toolbar = mActivity.findViewById(R.id.toolbar);
        toolbar.hiddenWatchTopSegment();
    }


    public void showListCoinInWatchTop(boolean isListCoin) {
        // Nothing happens before the menu exists. The edit action is hidden while a coin list is
        // shown and visible otherwise.
        if (mActivity.getMenu() == null)
            return;

        if (isListCoin) {
            if (mActivity.getMenu().findItem(R.id.action_edit) != null) {
                mActivity.getMenu().findItem(R.id.action_edit).setVisible(false);
            }
        } else {
            if (mActivity.getMenu().findItem(R.id.action_edit) != null) {
                mActivity.getMenu().findItem(R.id.action_edit).setVisible(true);
            }
        }
    }

    public void editShortcut(boolean isEditShortCut) {
        // While editing, the title switches to the literal "Done", and back to the sort string
        // resource afterwards.
        if (mActivity.getMenu() == null)
            return;

        if (isEditShortCut) {
            if (mActivity.getMenu().findItem(R.id.menu_edit_shortcut) != null) {
                mActivity.getMenu().findItem(R.id.menu_edit_shortcut).setTitle("Done");
            }
        } else {
            if (mActivity.getMenu().findItem(R.id.menu_edit_shortcut) != null) {
                mActivity.getMenu().findItem(R.id.menu_edit_shortcut).setTitle(mActivity.getResources().getString(R.string.menu_action_sort));
            }
        }
    }

    public void onPortfolioWatchOnly() {
        // A watch-only portfolio keeps only the edit action visible among these five items; items
        // missing from the menu are skipped.
        if (mActivity.getMenu() == null) return;
        if(mActivity.getMenu().findItem(R.id.action_portfolio_view_pie_chart) != null){
            mActivity.getMenu().findItem(R.id.action_portfolio_view_pie_chart).setVisible(false);
        }
        if(mActivity.getMenu().findItem(R.id.action_hide_small_balance) != null){
            mActivity.getMenu().findItem(R.id.action_hide_small_balance).setVisible(false);
        }
        if(mActivity.getMenu().findItem(R.id.portfolio_action_edit) != null){
            mActivity.getMenu().findItem(R.id.portfolio_action_edit).setVisible(true);
        }
        if(mActivity.getMenu().findItem(R.id.action_portfolio_view_summary) != null){
            mActivity.getMenu().findItem(R.id.action_portfolio_view_summary).setVisible(false);
        }
        if(mActivity.getMenu().findItem(R.id.action_import_export) != null){
            mActivity.getMenu().findItem(R.id.action_import_export).setVisible(false);
        }
    }

    public void onPortfolio() {
        // A full portfolio shows all five items. The hide-small-balance item is checked when small
        // balances are not being shown.
        if (mActivity.getMenu() == null) return;
        if(mActivity.getMenu().findItem(R.id.action_portfolio_view_pie_chart) != null){
            mActivity.getMenu().findItem(R.id.action_portfolio_view_pie_chart).setVisible(true);
        }
        if(mActivity.getMenu().findItem(R.id.action_hide_small_balance) != null){
            mActivity.getMenu().findItem(R.id.action_hide_small_balance).setVisible(true);
            mActivity.getMenu().findItem(R.id.action_hide_small_balance).setChecked(!MainPreferences.showSmallBalance());
        }
        if(mActivity.getMenu().findItem(R.id.portfolio_action_edit) != null){
            mActivity.getMenu().findItem(R.id.portfolio_action_edit).setVisible(true);
        }
        if(mActivity.getMenu().findItem(R.id.action_portfolio_view_summary) != null){
            mActivity.getMenu().findItem(R.id.action_portfolio_view_summary).setVisible(true);
        }
        if(mActivity.getMenu().findItem(R.id.action_import_export) != null){
            mActivity.getMenu().findItem(R.id.action_import_export).setVisible(true);
        }
    }

    public void showHidePortfolioMenu(boolean isShow) {
    }

    public void updateSortMenu(SortTrend sortTrend) {
        // Unlike the other menu methods, this one assumes the menu and all five sort items exist.
        // Each title shows the up or down variant of its label according to the trend.
        final Menu menu = mActivity.getMenu();

        menu.findItem(R.id.action_sort_coin_by_price).setTitle(sortTrend.isUpPrice() ? R.string.menu_action_order_coin_by_price : R.string.menu_action_order_coin_by_price_down);
        menu.findItem(R.id.action_sort_coin_by_name).setTitle(sortTrend.isUpName() ? R.string.menu_action_order_coin_by_name : R.string.menu_action_order_coin_by_name_down);
        menu.findItem(R.id.action_sort_coin_by_percent_change_24h).setTitle(sortTrend.isUpPercent24h() ? R.string.menu_action_order_coin_by_percent_change_24h : R.string.menu_action_order_coin_by_percent_change_24h_down);
        menu.findItem(R.id.action_sort_coin_by_market_cap).setTitle(sortTrend.isUpMarketCap() ? R.string.menu_action_order_coin_by_market_cap : R.string.menu_action_order_coin_by_market_cap_down);
        menu.findItem(R.id.action_sort_coin_by_volume).setTitle(sortTrend.isUpVolume24() ? R.string.menu_action_order_coin_by_volume : R.string.menu_action_order_coin_by_volume_down);
    }

    public void goToWatchListEditor() {
        addFragment(WatchListEditorFragment.newInstance());
    }

    public void gotoEditNamePortfolio(Portfolio portfolio) {
        addFragment(EditNamePortfolioFragment.getInstance(portfolio));
    }

    public void gotoListExchangePair(String slug) {
        addFragment(ListExchangeFragment.newInstance(slug));
    }

    public void gotoPurchaseScreen() {
        // The analytics event is posted before the purchase screen opens.
        UtilsAnalytic.getInstance().postAddToCart();
        addFragment(PurchaseFragment.newInstance());
    }

    public void gotoWebView(String title, String url) {

        // From API 26 on, a device with no WebView package has the URL opened through
        // Utils.redirect. The web screen is still pushed afterwards.
        if (Build.VERSION.SDK_INT >= 26) {
             if (WebView.getCurrentWebViewPackage() == null) {
                 Utils.redirect(url);
             }
        }

        addFragment(WebViewFragment.getInstance(title, url));
    }

    public void gotoChartSchool() {
        addFragment(new ChartSchoolFragment());
    }

    public void gotoShortcutEditFragment() {
        UtilsAnalytic.getInstance().postShortcutEdit();
        addFragment(new ShortcutEditFragment());
    }

    public void gotoShortcutAtId(Long id) {
        // Maps shortcut ids to actions; ids not listed here, such as 2 or 5, do nothing. The Long
        // is unboxed for each comparison, so a null id throws.
        if(id == 0){
            // Id 0 reads the stored chart config: type "0" opens the in-app chart school, and any
            // other type redirects to the config's link.
            ChartConfig config = new ChartConfig(MainPreferences.getAndroidChartConfig());
            if (config.getType().equals("0")) {
                gotoChartSchool();
            } else {
                Utils.redirect(config.getUrlLink());
            }
        } else if(id == 1){
            goToCryptoScreen();
        } else if (id == 3){
            gotoConverter();
        } else if (id == 4){
            gotoConnectExchangeFragment();
        } else if (id == 6){
            gotoNewsVideos();
        } else if (id == 7){
            // Id 7 redirects to a stored link instead of opening a screen.
            Utils.redirect(MainPreferences.getAndroidMarketSimLink());
        } else if (id == 8){
            gotoExchangeRanking();
        } else if (id == 9){
            gotoHeatmapsFragment();
        }else if (id == 10){
            gotoGreedAndFearFragment();
        }

    }

    public void gotoExchangeRanking(){
        addFragment(new ExchangeRankingFragment());
    }

    public void gotoConverter(){
        addFragment(new ConverterFragment());
    }

    public void gotoNewsVideos() {
        // The flag is raised before the selection, so it is already set while the tab switch runs.
        mustVideoNews = true;
        mActivity.getmTabLayout().getTabAt(3).select();
    }

    public void gotoConnectExchangeFragment(){
        // The tab is selected first, so the following push lands on whatever stack the activity
        // reports as current after the selection.
        mActivity.getmTabLayout().getTabAt(1).select();
        addFragment(new NewPortfolioExchangeAPIFragment());
    }

    public void gotoNotificationCenter(){
        addFragment(new NotificationCenterFragment());
    }

    public void gotoHomeLayoutFragment(){
        addFragment(new HomeLayoutFragment());
    }

    public void gotoHeatmapsFragment(){
        // The heatmaps screen is built with true as its constructor argument.
        addFragment(new HeatmapsFragment(true));
    }

    public void gotoGreedAndFearFragment(){
        addFragment(new GreedAndFearFragment());
    }
}
