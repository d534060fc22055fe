/*
 * Builds the activity_main binding from an inflated tree for a layout with no variables. The
 * public constructor has mapBindings fill an eight-slot array, placing each view with an id at the
 * slot given in sViewsWithIds. The private constructor casts or binds each slot into the parent's
 * fields. After that, only the dirty flag changes, under this object's lock.
 */
package com.downloader.videotiktok.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.downloader.videotiktok.R;
import com.downloader.videotiktok.ui.custom.Toolbar;
import com.google.android.material.tabs.TabLayout;

// activity_main has no variables; the root (slot 0) is layoutDrawer, the rest are found by id.
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 match the bindings[] indices read in the private constructor. Slot 0 is the
        // tagged root, so the count passed to mapBindings is 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.layout_view, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.layout_permission, 5);
        sViewsWithIds.put(R.id.rl_ad_banner, 6);
        sViewsWithIds.put(R.id.nav_drawer, 7);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Included layouts are bound from their root view through their own binding class. If no view
     * with that id was found, the field becomes null.
     */
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DrawerLayout) bindings[0]
            , (bindings[5] != null) ? LayoutNoPermissionBinding.bind((View) bindings[5]) : null
            , (ConstraintLayout) bindings[3]
            , (bindings[7] != null) ? LayoutNavigationBinding.bind((View) bindings[7]) : null
            , (RelativeLayout) bindings[6]
            , (TabLayout) bindings[2]
            , (Toolbar) bindings[1]
            , (ViewPager) bindings[4]
            );
        // Clears the layout tag used for mapping, then setRootTag stores this binding on the root
        // so it can be found from the view. invalidateAll then schedules the first pass.
        this.layoutDrawer.setTag(null);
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
     * Starts with every bit set, a non-zero value, so the binding reads as pending until
     * executeBindings runs. invalidateAll only ever sets bit 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
