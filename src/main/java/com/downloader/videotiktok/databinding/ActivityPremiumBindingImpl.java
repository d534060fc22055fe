/*
 * Builds the activity_premium binding. mapBindings fills a six-slot array using the ids in
 * sViewsWithIds, the private constructor casts or binds each slot, and the dirty-flag methods form
 * an empty update cycle because the layout has no variables. Unlike the main binding, the root
 * ConstraintLayout gets no public field and is kept privately as mboundView0.
 */
package com.downloader.videotiktok.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.downloader.videotiktok.R;

// activity_premium has no variables; its views and includes are found by id.
public class ActivityPremiumBindingImpl extends ActivityPremiumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.premium_moth, 1);
        sViewsWithIds.put(R.id.premium_year, 2);
        sViewsWithIds.put(R.id.btn_later, 3);
        sViewsWithIds.put(R.id.btn_policy, 4);
        sViewsWithIds.put(R.id.btn_continue, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityPremiumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order differs from parameter order: btn_continue is slot 5 but the first argument. Each
     * index must therefore match the put calls in the static block, not the field order.
     */
    private ActivityPremiumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (bindings[1] != null) ? LayoutItemPremiumBinding.bind((View) bindings[1]) : null
            , (bindings[2] != null) ? LayoutItemPremiumBinding.bind((View) bindings[2]) : null
            );
        // The root is slot 0 because mapBindings places the tagged root there. Its tag is cleared
        // after mapping, and setRootTag then records this binding on it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set, so the flag is non-zero until invalidateAll replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
