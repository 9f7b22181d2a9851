/*
 * Fills a card with an image, a title and a subtitle taken from one Feature. setFeature stores the
 * object, sets bit 0x1 and requests a rebind. executeBindings reads the title, icon and subtitle
 * getters and writes all three views together. Bit 0x2, set by invalidateAll, forces the same full
 * write. The image is bound through FragmentBindingAdapters from the binding component.
 */
package com.velvitia.cryptotracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.velvitia.cryptotracker.binding.FragmentBindingAdapters;
import com.velvitia.cryptotracker.entity.Feature;

public class ItemFeatureBindingImpl extends ItemFeatureBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final CardView mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;

  public ItemFeatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four tagged views are collected. Slot 0 is the card root and slots 1 to 3 are its children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  /**
   * The parent keeps no view fields, so this class holds the four views privately and clears each
   * one's binding tag as it is captured.
   */
  private ItemFeatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    // executeBindings uses mBindingComponent for the icon, so a missing component is caught here
    // at construction.
    ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is owned by no variable, but it is inside the 0x3 mask, so the next pass writes all
        // three views.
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
    // Only one variable id is accepted. Any other id returns false, and a non-Feature value fails
    // the cast.
    if (27 == variableId) {
      setFeature((Feature) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFeature(@Nullable Feature Feature) {
    // The field is stored before its bit is set, so the bind that sees the bit also reads this
    // Feature.
    this.mFeature = Feature;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    String titleJavaLangStringVal = null;
    String iconJavaLangStringVal = null;
    String subtitleJavaLangStringVal = null;

    // The flags are copied and cleared under the lock, so a setFeature call during binding marks a
    // fresh pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Feature feature = mFeature;
    // A null feature skips the getters, so the three locals stay null and are written as null
    // below. The views are cleared rather than left with stale data.
    if (((dirtyFlags & 0x3L) != 0) && (feature != null)) {
        // read feature.title
        titleJavaLangStringVal = feature.getTitle();
        // read feature.icon
        iconJavaLangStringVal = feature.getIcon();
        // read feature.subtitle
        subtitleJavaLangStringVal = feature.getSubtitle();
    }
    // The check is repeated without the null test so that a null feature still reaches the views.
    // For example, setFeature(null) gives flags 0x1, and the image and both texts get null.
    if ((dirtyFlags & 0x3L) != 0) {



            mBindingComponent.getFragmentBindingAdapters().bindImage(this.mboundView1, iconJavaLangStringVal);

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, titleJavaLangStringVal);

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subtitleJavaLangStringVal);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): feature
      flag 1 (0x2L): null
  flag mapping end*/
}
