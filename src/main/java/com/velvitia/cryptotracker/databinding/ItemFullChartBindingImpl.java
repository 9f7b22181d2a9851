/*
 * Puts a Portfolio's title into the single TextView that forms the whole layout. setPortfolio
 * stores the object, sets bit 0x1 and requests a rebind. executeBindings reads the title field and
 * calls setText directly, with no binding adapter and no component check. invalidateAll sets bit
 * 0x2, which the shared 0x3 mask treats as a forced refresh.
 */
package com.velvitia.cryptotracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velvitia.cryptotracker.entity.Portfolio;

public class ItemFullChartBindingImpl extends ItemFullChartBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemFullChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Only one tagged view is collected, and slot 0 is the root itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemFullChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[0]
        );
    this.titleDisplay.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 belongs to no variable, but it falls inside the 0x3 mask, so the title is rewritten
        // on the next pass.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only this id maps to a setter. Other ids return false, and a non-Portfolio value fails the
    // cast.
    if (64 == variableId) {
      setPortfolio((Portfolio) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPortfolio(@Nullable Portfolio Portfolio) {
    // The field is written before its bit is set, so the pass that sees 0x1 reads the new
    // Portfolio.
    this.mPortfolio = Portfolio;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(64);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    java.lang.String titleJavaLangObjectNull = null;

    // The flags are copied and cleared under the lock, so a setter call during binding schedules a
    // fresh pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.velvitia.cryptotracker.entity.Portfolio portfolio = mPortfolio;
    // With a null portfolio the title local stays null, and TextView.setText treats null as empty
    // text, so the title is cleared.
    if (((dirtyFlags & 0x3L) != 0) && (portfolio != null)) {
        // read portfolio.title
        titleJavaLangObjectNull = portfolio.title;
    }
    // For example, setPortfolio(null) gives flags 0x1, which matches 0x3, and the title becomes
    // empty.
    if ((dirtyFlags & 0x3L) != 0) {



            this.titleDisplay.setText(titleJavaLangObjectNull);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): portfolio
      flag 1 (0x2L): null
  flag mapping end*/
}
