/*
 * Binds the preview-link dialog layout: the constructor asks mapBindings for a 14-slot view array
 * and passes each slot, cast to its widget type, to the superclass fields. The layout has no
 * binding expressions, so the dirty-flag cycle only clears itself. invalidateAll sets a flag and
 * requests a rebind, hasPendingBindings reports that flag, and executeBindings resets it to zero
 * without touching any view. The view model variable is accepted and stored but not read in this
 * class.
 */
package com.downloader.videotiktok.databinding;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.downloader.videotiktok.R;
import com.downloader.videotiktok.ui.custom.OmegaCenterIconButton;
import com.downloader.videotiktok.viewmodel.MainViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

public class DialogPreviewLinkBindingImpl extends DialogPreviewLinkBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * the ids take slots 1 to 13 and the count passed below is 14.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutCompat, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.shim_title, 3);
        sViewsWithIds.put(R.id.txt_description, 4);
        sViewsWithIds.put(R.id.shim_description, 5);
        sViewsWithIds.put(R.id.img_thumb, 6);
        sViewsWithIds.put(R.id.img_bg_loading, 7);
        sViewsWithIds.put(R.id.pg_loading, 8);
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.btn_close, 10);
        sViewsWithIds.put(R.id.btn_download, 11);
        sViewsWithIds.put(R.id.bg_download, 12);
        sViewsWithIds.put(R.id.pg_download, 13);
    }
    private final ConstraintLayout mboundView0;

    public DialogPreviewLinkBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogPreviewLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields: nothing here is registered for change tracking,
        // which is why onFieldChange always returns false. Slots are passed in the superclass
        // constructor's parameter order, not in the order of the id table.
        super(bindingComponent, root, 0
            , (TextView) bindings[12]
            , (AppCompatTextView) bindings[10]
            , (OmegaCenterIconButton) bindings[11]
            , (Guideline) bindings[9]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[6]
            , (LinearLayoutCompat) bindings[1]
            , (ProgressBar) bindings[13]
            , (ProgressBar) bindings[8]
            , (ShimmerFrameLayout) bindings[5]
            , (ShimmerFrameLayout) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root view so the
        // view can later be mapped back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single bit 0x2; requestRebind then
                // schedules executeBindings.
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
        // Id 4 is the same variable id FragmentDownloadBindingImpl uses for mainViewModel; any
        // other id returns false, telling the caller this layout has no such variable.
        if (4 == variableId) {
            setMainViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable MainViewModel MainViewModel) {
        // Only stores the reference; no dirty flag is set and no rebind is requested.
        this.mMainViewModel = MainViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so a rebind only clears the pending flags, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
