/*
 * Binds the toolbar layout's views and sends taps on its two image buttons to one listener object.
 * The constructor maps the inflated views into a five-slot array, creates one click callback per
 * button and marks everything dirty. The first executeBindings run then attaches those callbacks.
 * Each tap goes through _internalCallbackOnClick, which reads the current listener at click time
 * and calls onMenu or onPremium. Bits in mDirtyFlags, read and written while synchronized on this,
 * record what still needs binding.
 */
package com.downloader.videotiktok.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.downloader.videotiktok.R;

public class LayoutToolbarBindingImpl extends LayoutToolbarBinding implements com.downloader.videotiktok.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two views with no bound expression get fixed slots in the bindings array: the
        // status-bar spacer at 3 and the toolbar title at 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_height_statusBar, 3);
        sViewsWithIds.put(R.id.txt_toolbar, 4);
    }

    public LayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are the root at 0, the two buttons at 1 and 2, and the two id-mapped
        // views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.btnLeft.setTag(null);
        this.btnRight.setTag(null);
        this.vToolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.downloader.videotiktok.generated.callback.OnClickListener(this, 1);
        // The second constructor argument is the source id passed back to
        // _internalCallbackOnClick: 1 for mCallback3 on the left button, 2 for mCallback4 on the
        // right.
        mCallback4 = new com.downloader.videotiktok.generated.callback.OnClickListener(this, 2);
        // Sets the 0x2 bit so that the first rebind attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped; nothing is lost,
                // because executeBindings does no work for 0x1.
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
        // Variable id 6 is the toolbar listener, the only variable this layout accepts; any other
        // id returns false so the caller knows it was not applied.
        if (6 == variableId) {
            setToolbarListener((com.downloader.videotiktok.base.OnActionToolbar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarListener(@Nullable com.downloader.videotiktok.base.OnActionToolbar ToolbarListener) {
        // The new listener works without a rebind, because the click callbacks read
        // mToolbarListener on each tap.
        this.mToolbarListener = ToolbarListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // The flags are cleared under the lock before binding, so a change that arrives during
            // binding sets new bits and schedules another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.downloader.videotiktok.base.OnActionToolbar toolbarListener = mToolbarListener;
        // Listeners are attached only when 0x2 is set, which only invalidateAll does; a listener
        // change alone (0x1) binds nothing here.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnLeft.setOnClickListener(mCallback3);
            this.btnRight.setOnClickListener(mCallback4);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // toolbarListener != null
        boolean toolbarListenerJavaLangObjectNull = false;
        // toolbarListener
        com.downloader.videotiktok.base.OnActionToolbar toolbarListener = mToolbarListener;



        switch(sourceId) {
            case 1: {
                // A tap while no listener is set is ignored rather than throwing.
                toolbarListenerJavaLangObjectNull = (toolbarListener) != (null);
                if (!toolbarListenerJavaLangObjectNull) {
                    break;
                }
                toolbarListener.onMenu();
                break;
            }
            case 2: {
                toolbarListenerJavaLangObjectNull = (toolbarListener) != (null);
                if (!toolbarListenerJavaLangObjectNull) {
                    break;
                }
                toolbarListener.onPremium();
                break;
            }
        }
    }
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarListener
        flag 1 (0x2L): null
    flag mapping end*/
}
