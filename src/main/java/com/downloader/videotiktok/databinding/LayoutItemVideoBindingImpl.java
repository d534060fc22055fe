/*
 * Binds an ItemVideo and an ItemClickListener to the video item layout. Setting item or listener
 * marks dirty bits and requests a rebind. executeBindings loads the thumbnail from the item's file
 * path and, on a full invalidation only, attaches two click listeners. Clicks come back through
 * _internalCallbackOnClick, which reads the current item and listener fields at click time and
 * calls onOpen or onMore. There are no observable fields, so nothing but the setters and
 * invalidateAll triggers a rebind.
 */
package com.downloader.videotiktok.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutItemVideoBindingImpl extends LayoutItemVideoBinding implements com.downloader.videotiktok.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every bound view, including the root in slot 0, is located through its
        // layout tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public LayoutItemVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root container (0), btnItem (1) and ivIconCard (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutItemVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.btnItem.setTag(null);
        this.ivIconCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.downloader.videotiktok.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.downloader.videotiktok.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 triggers both the one-time listener attachment and the thumbnail load, since 0xa
            // includes 0x8.
            mDirtyFlags = 0x8L;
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
        // Variable ids 2, 1 and 3 map to listener, item and position; unknown ids return false.
        if (2 == variableId) {
            setItemListener((com.downloader.videotiktok.adapter.VideoAdapter.ItemClickListener) variable);
        }
        else if (1 == variableId) {
            setItem((com.downloader.videotiktok.model.ItemVideo) variable);
        }
        else if (3 == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemListener(@Nullable com.downloader.videotiktok.adapter.VideoAdapter.ItemClickListener ItemListener) {
        // Bit 0x1 is not in any mask executeBindings tests, because the listener is read only when
        // a click happens.
        this.mItemListener = ItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setItem(@Nullable com.downloader.videotiktok.model.ItemVideo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        // Stores the value without a dirty flag or rebind; executeBindings never reads it.
        this.mItemPosition = ItemPosition;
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
            mDirtyFlags = 0;
        }
        com.downloader.videotiktok.adapter.VideoAdapter.ItemClickListener itemListener = mItemListener;
        com.downloader.videotiktok.model.ItemVideo item = mItem;
        java.lang.String itemPathFile = null;

        // 0xa covers a new item (0x2) or a full refresh (0x8).
        if ((dirtyFlags & 0xaL) != 0) {



                // A null item leaves the path null, and loadThumb receives null.
                if (item != null) {
                    // read item.pathFile
                    itemPathFile = item.getPathFile();
                }
        }
        // Listeners are attached only on full invalidation; they need no refresh later because
        // they read the fields when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnItem.setOnClickListener(mCallback1);
            this.ivIconCard.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.downloader.videotiktok.utils.AppExtKt.loadThumb(this.btnItem, itemPathFile);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemListener
        com.downloader.videotiktok.adapter.VideoAdapter.ItemClickListener itemListener = mItemListener;
        // item
        com.downloader.videotiktok.model.ItemVideo item = mItem;
        // itemListener != null
        boolean itemListenerJavaLangObjectNull = false;



        // Example: a tap on btnItem arrives as source 1 and calls onOpen(item, view); a tap on
        // ivIconCard arrives as 2 and calls onMore(item). With no listener set, the click does
        // nothing, while a null item is still passed through.
        switch(sourceId) {
            case 1: {
                // itemListener != null
                itemListenerJavaLangObjectNull = (itemListener) != (null);
                if (itemListenerJavaLangObjectNull) {




                    itemListener.onOpen(item, callbackArg_0);
                }
                break;
            }
            case 2: {
                // itemListener != null
                itemListenerJavaLangObjectNull = (itemListener) != (null);
                if (itemListenerJavaLangObjectNull) {




                    itemListener.onMore(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemListener
        flag 1 (0x2L): item
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): null
    flag mapping end*/
}
