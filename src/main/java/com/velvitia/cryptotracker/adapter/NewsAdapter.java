/*
 * Shows news articles mixed with native ad rows and section headers, all carried as Article items.
 * getItemViewType classifies each item, createBinding inflates the layout for that code, and bind
 * fills it by checking the binding's class. Article taps go to News_Call_Back with the article's
 * URL and title, while header rows show only the item's title.
 */
package com.velvitia.cryptotracker.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.databinding.ItemNativeAdsNewsBinding;
import com.velvitia.cryptotracker.databinding.ItemNewsBinding;
import com.velvitia.cryptotracker.databinding.ItemNewsHeaderBinding;
import com.velvitia.cryptotracker.entity.Article;
import com.velvitia.cryptotracker.utils.Objects;
import com.google.android.gms.ads.nativead.NativeAd;

public class NewsAdapter extends BaseAdapter<Article, ViewDataBinding> {


    /**
     * View type codes. Any code other than CONTENT and ADS falls through to the header layout in
     * createBinding.
     */
    private static final int CONTENT = 1;
    private static final int ADS = 2;
    private static final int HEADER = 3;
    private final DataBindingComponent mDataBinding;
    private News_Call_Back callBack;

    public NewsAdapter(final DataBindingComponent dataBinding,
                       News_Call_Back call_back) {
        mDataBinding = dataBinding;
        callBack = call_back;
    }

    @Override
    protected ViewDataBinding createBinding(final ViewGroup parent, final int viewType) {
        if (viewType == CONTENT) {
            return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_news,
                    parent,
                    false,
                    mDataBinding);
        } else if (viewType == ADS) {
            return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_native_ads_news,
                    parent,
                    false,
                    mDataBinding);
        }
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_news_header,
                parent,
                false,
                mDataBinding);
    }

    @Override
    protected void bind(final ViewDataBinding binding, final Article item) {
        if (binding instanceof ItemNewsBinding) {
            ((ItemNewsBinding) binding).setArticle(item);
            // The listener is set again on each bind with the item bound now, so a recycled row
            // reports its current article.
            binding.getRoot().setOnClickListener(v -> {
                if (callBack != null) {
                    callBack.clickNewsURL(item.getUrl(), item.getTitle());
                }
            });
        } else if (binding instanceof ItemNativeAdsNewsBinding) {
            // Ad rows take their headline and body from the NativeAd on the item. The whole banner
            // is set as the call-to-action view, so a tap anywhere on it counts as a tap on the
            // ad.
            NativeAd nativeAd = item.nativeAd;
            String body = nativeAd.getBody();
            String title = nativeAd.getHeadline();
            ItemNativeAdsNewsBinding itemNewsNativeAdsBinding = (ItemNativeAdsNewsBinding) binding;
            itemNewsNativeAdsBinding.setTitle(title);
            itemNewsNativeAdsBinding.setBody(body);
            itemNewsNativeAdsBinding.adsBanner.setNativeAd(item.nativeAd);
            itemNewsNativeAdsBinding.adsBanner.setCallToActionView(itemNewsNativeAdsBinding.adsBanner);
        } else if (binding instanceof ItemNewsHeaderBinding) {
            ((ItemNewsHeaderBinding) binding).setTitle(item.getTitle());
        }
    }

    @Override
    protected boolean areItemsTheSame(final Article oldItem, final Article newItem) {
        // A null on either side is never a match, so such rows are always treated as changed.
        // Otherwise both checks use full equality of the two articles.
        if (oldItem == null || newItem == null) {
            return false;
        }
        return Objects.equals(oldItem, newItem);
    }

    @Override
    protected boolean areContentsTheSame(final Article oldItem, final Article newItem) {
        if (oldItem == null || newItem == null) {
            return false;
        }
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public int getItemViewType(int position) {
        // An attached ad wins first. Then an article with no URL is a header, such as an item
        // holding only a title, and anything else is an article row.
        if (getDataList().get(position).nativeAd != null) {
            return ADS;
        }
        if (TextUtils.isEmpty(getDataList().get(position).getUrl())) {
            return HEADER;
        }
        return CONTENT;
    }

    /**
     * clickNews is declared alongside clickNewsURL, but only clickNewsURL is called in this
     * adapter.
     */
    public interface News_Call_Back {
        void clickNews();

        void clickNewsURL(String url, String title);
    }

}
