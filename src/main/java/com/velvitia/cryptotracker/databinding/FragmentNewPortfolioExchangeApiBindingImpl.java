/*
 * Connects the fragment_new_portfolio_exchange_api layout to its abstract binding by mapping the
 * view tree into a twenty-slot array and casting each slot into the parent's fields. With no
 * variables, the dirty-flag cycle is minimal. The constructor sets the single 0x1 bit through
 * invalidateAll, and the next executeBindings clears it without updating any view.
 */
package com.velvitia.cryptotracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;

public class FragmentNewPortfolioExchangeApiBindingImpl extends FragmentNewPortfolioExchangeApiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are array slots. Slot 0 is left for the root, which is found through its
        // tag, so the ids run from 1 to 19.
        sViewsWithIds.put(R.id.scrollView1, 1);
        sViewsWithIds.put(R.id.edtTitle, 2);
        sViewsWithIds.put(R.id.btnChoosePortfolio, 3);
        sViewsWithIds.put(R.id.tvSecurityNote, 4);
        sViewsWithIds.put(R.id.viewPassphrase, 5);
        sViewsWithIds.put(R.id.tvPassphrase, 6);
        sViewsWithIds.put(R.id.edtPassPhrase, 7);
        sViewsWithIds.put(R.id.btnQRPassPhrase, 8);
        sViewsWithIds.put(R.id.btnClearPassPhrase, 9);
        sViewsWithIds.put(R.id.edtApiKey, 10);
        sViewsWithIds.put(R.id.viewAPIKey, 11);
        sViewsWithIds.put(R.id.btnQRApiKey, 12);
        sViewsWithIds.put(R.id.btnClearApiKey, 13);
        sViewsWithIds.put(R.id.edtApiSecret, 14);
        sViewsWithIds.put(R.id.viewApiSecret, 15);
        sViewsWithIds.put(R.id.btnQRApiSecret, 16);
        sViewsWithIds.put(R.id.btnClearApiSecret, 17);
        sViewsWithIds.put(R.id.tvNote, 18);
        sViewsWithIds.put(R.id.add_button, 19);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentNewPortfolioExchangeApiBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover the root at 0 plus the nineteen id mappings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentNewPortfolioExchangeApiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. Each cast must match the view's type
        // in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[19]
            , (Button) bindings[3]
            , (Button) bindings[13]
            , (Button) bindings[17]
            , (Button) bindings[9]
            , (Button) bindings[12]
            , (Button) bindings[16]
            , (Button) bindings[8]
            , (EditText) bindings[10]
            , (EditText) bindings[14]
            , (EditText) bindings[7]
            , (EditText) bindings[2]
            , (ScrollView) bindings[1]
            , (TextView) bindings[18]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[5]
            );
        // The root is kept only so that its binding tag can be cleared.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that it can later be recovered from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists, so invalidation is a plain assignment.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and the value are never read.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
