/*
 * Concrete binding for item_news that turns one Article into a row of views: an image, a title
 * whose text appearance depends on whether the article was clicked, and an info line. The info
 * line combines the publisher with the time from CoinUtils.formatPostTime. The image goes through
 * FragmentBindingAdapters taken from the DataBindingComponent, and the constructor checks for that
 * component up front. setArticle and invalidateAll only set bits and request a rebind, and
 * executeBindings does all the view work in one block when either bit is set.
 */
package com.velvitia.cryptotracker.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velvitia.cryptotracker.BR;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.utils.CoinUtils;

public class ItemNewsBindingImpl extends ItemNewsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 is the LinearLayout root, 1 the ImageView, 2 the title TextView
        // and 3 the info TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Checks at construction that a binding component is present, because executeBindings
        // calls mBindingComponent.getFragmentBindingAdapters() on every pass.
        ensureBindingComponentIsNotNull(com.velvitia.cryptotracker.binding.FragmentBindingAdapters.class);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit and is covered by the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unmatched ids return false; a value that is not an Article throws ClassCastException at
        // the cast.
        if (BR.article == variableId) {
            setArticle((com.velvitia.cryptotracker.entity.Article) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setArticle(@Nullable com.velvitia.cryptotracker.entity.Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            // Bit 0x1 marks the article as changed, whether it is a new object or the same one set
            // again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.article);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together under the lock means a setArticle during this
            // pass is handled by the rebind it requests.
            mDirtyFlags = 0;
        }
        com.velvitia.cryptotracker.entity.Article article = mArticle;
        // These defaults apply when article is null: no image source, no title, the highlight
        // style because articleIsClicked stays false, and an empty info line.
        java.lang.String articleIcon = null;
        java.lang.String articleTitle = null;
        java.lang.String articleInfo = null;
        boolean articleIsClicked = false;
        // With a single input there are no per-view masks; either bit rebinds all four views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (article != null) {
                // read CoinUtils.getArticalView(article)
                articleIcon = CoinUtils.getArticalView(article);
                articleTitle = article.getTitle();
                articleIsClicked = article.isClicked();
                // a press release may carry neither a time nor a display date
                if (article.getTime() != null || !TextUtils.isEmpty(article.getDate_time_display())) {
                    articleInfo = CoinUtils.formatPostTime(article);
                }
                // Example: with publisher P and a formatted time T the line reads "P · T". With no
                // time and no display date it is just P. With an empty publisher it stays T, or
                // null when there is no time either.
                if (!TextUtils.isEmpty(article.getPublisher())) {
                    articleInfo = articleInfo == null ? article.getPublisher() : article.getPublisher() + " · " + articleInfo;
                }
            }

            // articleIcon goes straight to the adapter, including null when there is no article.
            mBindingComponent.getFragmentBindingAdapters().bindImageIcon(this.mboundView1, articleIcon);
            TextViewBindingAdapter.setText(this.mboundView2, articleTitle);
            // clicked articles are shown without highlight
            this.mboundView2.setTextAppearance(articleIsClicked
                    ? R.style.AppTheme_TextAppearance_NonHighlight
                    : R.style.AppTheme_TextAppearance_Highlight);
            // A null articleInfo is still written, so the info TextView shows no text left over
            // from an earlier article.
            TextViewBindingAdapter.setText(this.mboundView3, articleInfo);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): null
    flag mapping end*/
}
