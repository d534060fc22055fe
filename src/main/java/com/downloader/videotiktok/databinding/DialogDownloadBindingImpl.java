/*
 * Concrete binding for dialog_download. It maps the root and the two included views into an array,
 * wraps each included view in its own binding, and keeps a dirty-flag word that tracks whether a
 * rebind is pending. The layout has no variables or observable fields, so executing bindings only
 * clears the flag.
 */
package com.downloader.videotiktok.databinding;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.downloader.videotiktok.R;

public class DialogDownloadBindingImpl extends DialogDownloadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: 1 for view_progress and 2 for
        // view_done. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_progress, 1);
        sViewsWithIds.put(R.id.view_done, 2);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public DialogDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: the root plus the two ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each included view is bound only if mapBindings found it; otherwise the field receives
        // null.
        super(bindingComponent, root, 0
            , bindings[2] != null ? DialogProgressDoneBinding.bind((View) bindings[2]) : null
            , bindings[1] != null ? DialogProgressBinding.bind((View) bindings[1]) : null
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag records this binding on the root view, so later lookups for the same view
        // return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks a pending rebind. requestRebind then schedules
                // executeBindings, which resets the word to 0.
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
        boolean variableSet = true;
            return variableSet;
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
     * Set to all ones when field initializers run, which happens after the super constructor
     * returns. The constructor's invalidateAll then replaces it with 0x1, and executeBindings
     * clears it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
