/*
 * Shows the discussion posts for the coin currently selected in the parent fragment. Coin detail
 * arrives through the parent's OverviewViewModel. Each emission builds a fresh adapter and, when
 * reddit posting is allowed, starts observing DiscussionViewModel for that coin's slug. Successful
 * results are flattened into a list of DataBean posts, a Twitter search entry is put at the top,
 * and the binding's status drives what the layout shows. Taps on a post come back through
 * onDiscusClick and open a web view via the inherited navigation controller.
 */
package com.velvitia.cryptotracker.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.adapter.DiscussionAdapter;
import com.velvitia.cryptotracker.databinding.FragmentRecycleBinding;
import com.velvitia.cryptotracker.entity.ChildrenBean;
import com.velvitia.cryptotracker.entity.DataBean;
import com.velvitia.cryptotracker.entity.DataBeanX;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.module.Injectable;
import com.velvitia.cryptotracker.utils.AutoClearedValue;
import com.velvitia.cryptotracker.viewmodel.DiscussionViewModel;
import com.velvitia.cryptotracker.viewmodel.OverviewViewModel;
import com.velvitia.cryptotracker.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DiscussionFragment extends BaseFragment implements LifecycleOwner, Injectable,DiscussionAdapter.OnDiscussCallBack {
    public static final String ARG_SLUG ="slug";
    /**
     * Holds the inflated list layout. onActivityCreated and the observers read it through get(),
     * so they rely on onCreateView having run first.
     */
    private AutoClearedValue<FragmentRecycleBinding> mDataBinding;
    private AutoClearedValue<DiscussionAdapter> mNewsAdapter;
    private DiscussionViewModel mDiscussionViewModel;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        FragmentRecycleBinding dataBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_recycle, container, false, dataBindingComponent);
        mDataBinding = new AutoClearedValue<>(this, dataBinding);
        // Turns off the list's own nested scrolling so that, inside a scrolling parent, drags are
        // handled by the parent.
        mDataBinding.get().recycleList.setNestedScrollingEnabled(false);
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mDiscussionViewModel = ViewModelProviders.of(this, viewModelFactory).get(DiscussionViewModel.class);
        // Taken from the parent fragment's scope so this fragment sees the same coin detail the
        // parent publishes, which means this fragment has to be nested in a parent fragment.
        OverviewViewModel overviewViewModel = ViewModelProviders.of(getParentFragment(),viewModelFactory).get(OverviewViewModel.class);

        // Runs on every coin detail emission while this fragment is active, so everything below,
        // including the adapter, is rebuilt each time.
        overviewViewModel.getCoinDetailMutableLiveData().observe(this,coinDetail -> {
            String slug = coinDetail.getSlug();
            String symbol = coinDetail.getSymbol();
            String redditUserName = "";
            String twitterUsername = "";
            boolean haveRedditUsername =true;
            boolean haveTwitterUsername = false;
            if(coinDetail.getMeta()!= null){
                // A username counts as missing when it is empty or equals the text N/A.
                redditUserName = coinDetail.getMeta().getRedditUsername();
                twitterUsername = coinDetail.getMeta().getTwitterUsername();
                // without meta data the list is loaded; otherwise only when a reddit username is set
                haveRedditUsername = !TextUtils.isEmpty(redditUserName) && !redditUserName.equals("N/A");
                haveTwitterUsername = !TextUtils.isEmpty(twitterUsername) && !twitterUsername.equals("N/A");
            }



            DiscussionAdapter newsAdapter = new DiscussionAdapter(dataBindingComponent,this);
            RecyclerView recyclerView = mDataBinding.get().recycleList;
            // The observer can run many times against the same RecyclerView. Adding the divider
            // only while none is attached stops an extra divider from stacking up on each
            // emission.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new DividerItemDecoration(getActivity()));
            }
            // The discussion observer below reads mNewsAdapter when data arrives, so replacing
            // this wrapper makes it feed the adapter just set on the list.
            mNewsAdapter = new AutoClearedValue<>(this,newsAdapter);

            recyclerView.setAdapter(newsAdapter);


                if (haveRedditUsername) {

                        // Observes the posts for this coin's slug with this fragment as lifecycle
                        // owner. Any exception thrown while handling a result is caught and
                        // dropped, leaving the previous status and list on screen.
                        mDiscussionViewModel.getCoinDiscussionLiveData(slug).observe(this, disscuss -> {
                            try {

                                switch (disscuss.status) {
                                    case LOADING:
                                        mDataBinding.get().setStatus(Status.LOADING);
                                        break;
                                    case ERROR:
                                        mDataBinding.get().setStatus(Status.ERROR);
                                        break;
                                    // NO_CONTENT from the repository is shown with the same ERROR
                                    // status as a failure.
                                    case NO_CONTENT:
                                        mDataBinding.get().setStatus(Status.ERROR);
                                        break;
                                    case SUCCESS:
                                        if (disscuss != null && disscuss.data != null) {

                                            DataBeanX dataBeanX = disscuss.data.getData();
                                            if (dataBeanX != null) {
                                                List<ChildrenBean> childrenBeans;
                                                childrenBeans = dataBeanX.getChildren();
                                                List<DataBean> redditNewsPosts = new ArrayList<>();
                                                // Each child's inner data becomes one post, and
                                                // children without data are skipped; for example,
                                                // three children with one null give two posts.
                                                for (ChildrenBean childrenBean : childrenBeans) {

                                                    DataBean data = childrenBean.getData();
                                                    if (data != null) {

                                                        redditNewsPosts.add(data);
                                                    }
                                                }
                                                // add twitter search
                                                try {
                                                    // With no posts, get(0) throws and the catch below
                                                    // skips the Twitter entry, so an empty result shows
                                                    // an empty list with SUCCESS status.
                                                    DataBean first = redditNewsPosts.get(0);
                                                    String twitterSearch = "https://twitter.com/search?q=" + symbol;
                                                    if (!first.getUrl().equals(twitterSearch )) {
                                                            DataBean reddNews = new DataBean();
                                                            reddNews.setUrl(twitterSearch);
                                                            reddNews.setTitle(symbol + "'s discussion on Twitter");
                                                            // Current time in seconds as a double; for example,
                                                            // 1,700,000,000,123 ms gives 1,700,000,000.123.
                                                            double created = new Date().getTime()/1000.0;
                                                            reddNews.setCreated(created);
                                                            redditNewsPosts.add(0, reddNews);

                                                    }
                                                }
                                                catch (Exception e) {}

                                                // SUCCESS is set only when the payload had an inner
                                                // data block. A null block leaves the status as it
                                                // was.
                                                mDataBinding.get().setStatus(Status.SUCCESS);
                                                mNewsAdapter.get().replace(redditNewsPosts);
                                            }
                                        } else {
                                            // A SUCCESS result with no body is shown as
                                            // NO_CONTENT.
                                            mDataBinding.get().setStatus(Status.NO_CONTENT);
                                        }
                                        break;

                                }

                            }catch (Exception e){ }
                        });
                }

            });


    }

    @Override
    public void onDiscusClick(String title, String url) {
        // Passes the tapped post's title and URL on to the web view screen.
        navigationController.gotoWebView(title, url );
    }
}
