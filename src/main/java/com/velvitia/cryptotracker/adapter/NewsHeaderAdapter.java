/*
 * Turns a list of NewsCoin groups into one flat list of Article rows. Each coin adds a header row
 * and, when expanded, its articles below the header. replaceData stores the coin list and builds
 * the rows. Tapping a header runs onClickHeader, which flips that coin's expand flag in the stored
 * list, rebuilds the rows and reports the new state to the Listener. Header rows and article rows
 * share the Article type and are told apart only by whether the URL is empty.
 */
package com.velvitia.cryptotracker.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.databinding.ItemNewsBinding;
import com.velvitia.cryptotracker.databinding.ItemNewsHeaderBinding;
import com.velvitia.cryptotracker.entity.Article;
import com.velvitia.cryptotracker.entity.NewsCoin;
import com.velvitia.cryptotracker.utils.Objects;

import java.util.ArrayList;
import java.util.List;

public class NewsHeaderAdapter extends BaseAdapter<Article, ViewDataBinding> {
    private static final int HEADER = 0;
    private static final int CONTENT = 1;

    DataBindingComponent dataBindingComponent;
    Listener listener;
    private List<NewsCoin> fullData;

    public interface Listener {
        void onClickNews(Article url);

        void onClickHeader(String slug, boolean isExpand);
    }

    public NewsHeaderAdapter(DataBindingComponent dataBindingComponent, Listener listener) {
        this.dataBindingComponent = dataBindingComponent;
        this.listener = listener;
    }


    @Override
    protected void bind(ViewDataBinding binding, Article item) {
        // A header tap goes through this adapter's onClickHeader rather than straight to the
        // listener, so the stored expand state stays in step with what is shown.
        if (binding instanceof ItemNewsHeaderBinding) {
            ItemNewsHeaderBinding headerBinding = (ItemNewsHeaderBinding) binding;
            headerBinding.setTitle(item.getTitle());
            binding.getRoot().setOnClickListener(v -> onClickHeader(item.getSlugHeader()));
            headerBinding.setIsExpand(item.isExpand());
        } else if (binding instanceof ItemNewsBinding) {
            ItemNewsBinding newsBinding = (ItemNewsBinding) binding;
            newsBinding.setArticle(item);
            binding.getRoot().setOnClickListener(v -> {
                if (listener != null) listener.onClickNews(item);
            });
        }
    }

    @Override
    protected boolean areItemsTheSame(Article oldItem, Article newItem) {
        // Identity is URL plus title, so two header rows, which both have empty URLs, stay
        // distinct as long as their titles differ.
        return Objects.equals(oldItem.getUrl(), newItem.getUrl())
                && Objects.equals(oldItem.getTitle(), newItem.getTitle());
    }

    @Override
    protected boolean areContentsTheSame(Article oldItem, Article newItem) {
        // Only the expand flag counts as content. A row with the same identity is rebound when it
        // flips between expanded and collapsed, and is otherwise left as it is.
        return Objects.equals(oldItem.isExpand(), newItem.isExpand());
    }

    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        // The row's type comes from getItemViewType, so whether the row gets a header or an
        // article layout depends only on its URL being empty.
        if (viewType == HEADER) {
            ItemNewsHeaderBinding dataBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_news_header, parent, false, dataBindingComponent);
            return dataBinding;
        } else {
            ItemNewsBinding newsBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_news, parent, false, dataBindingComponent);
            return newsBinding;
        }
    }

    // Header rows are articles without a URL
    @Override
    public int getItemViewType(int position) {
        if (TextUtils.isEmpty(getDataList().get(position).getUrl())) {
            return HEADER;
        } else {
            return CONTENT;
        }
    }

    /**
     * A null list is treated as empty. Example: coin A expanded with two articles and coin B
     * collapsed gives four rows: header A (expanded), A's two articles, header B (collapsed). An
     * expanded coin with an empty slug adds only its articles and no header, while a collapsed
     * coin always gets a header row.
     */
    public void replaceData(final List<NewsCoin> data) {
        fullData = data;
        if (fullData == null) {
            fullData = new ArrayList<>();
        }
        List<Article> articleList = new ArrayList<>();
        for (NewsCoin newsCoin : fullData) {
            if (newsCoin.isExpand()) {
                if (!TextUtils.isEmpty(newsCoin.getSlug())) {
                    articleList.add(new Article(newsCoin.getSymbol(), newsCoin.getSlug(), true));
                }
                articleList.addAll(newsCoin.getArticleList());
            } else {
                articleList.add(new Article(newsCoin.getSymbol(), newsCoin.getSlug(), false));
            }
        }

        replace(articleList);
    }

    public void onClickHeader(String slug) {
        // Needs replaceData to have run first, since fullData is read here without a null check.
        // The expand flag is written back into the same NewsCoin objects that were passed to
        // replaceData, so rebuilding from that list later keeps the toggled state.
        List<NewsCoin> fullData = this.fullData;
        List<Article> articleList = new ArrayList<>();
        boolean isExpand = false;
        for (NewsCoin newsCoin : fullData) {
            boolean currentExpand = newsCoin.isExpand();
            // Every coin whose slug matches is toggled. isExpand keeps the new state of the last
            // match and stays false if nothing matches.
            if (newsCoin.getSlug().equals(slug)) {
                currentExpand = !currentExpand;
                isExpand = currentExpand;
            }
            newsCoin.setExpand(currentExpand);
            if (currentExpand) {
                if (!TextUtils.isEmpty(newsCoin.getSlug())) {
                    articleList.add(new Article(newsCoin.getSymbol(), newsCoin.getSlug(), true));
                }
                articleList.addAll(newsCoin.getArticleList());
            } else {
                articleList.add(new Article(newsCoin.getSymbol(), newsCoin.getSlug(), false));
            }
        }
        // The listener hears about the change before the rows are replaced.
        if (listener != null) {
            listener.onClickHeader(slug, isExpand);
        }
        replace(articleList);
    }
}
