/*
 * Binds the progress-download item to a MainViewModel through two LiveData<Boolean> sources,
 * animDownloading and liveDownloading. A view-model change, a LiveData emission or a full
 * invalidation sets bits in mDirtyFlags and requests a rebind; executeBindings later snapshots
 * those bits and updates only the views that depend on them. animDownloading switches content and
 * shimmer placeholders between VISIBLE and INVISIBLE and drives statesShimmer. liveDownloading is
 * passed to animDownloading on the container. Dirty-flag writes and reads are guarded by
 * synchronized(this), so setters and emissions may arrive while a rebind is pending.
 */
package com.downloader.videotiktok.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.downloader.videotiktok.R;

public class LayoutItemProgressDownloadBindingImpl extends LayoutItemProgressDownloadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expressions are found by id; slots 7 and 8 follow the tagged slots
        // 0 to 6 in the 9-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutCompat, 7);
        sViewsWithIds.put(R.id.btn_stop, 8);
    }

    public LayoutItemProgressDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 matches the highest slot used below (8) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutItemProgressDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves the observer slots 0 and 1 used by the two
        // updateLiveDataRegistration calls and by onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clearing the binding tags set by the layout leaves these views' tags free for other use
        // once mapping is done.
        this.imgVideo.setTag(null);
        this.shimDescription.setTag(null);
        this.shimThumbAvatar.setTag(null);
        this.shimTitle.setTag(null);
        this.txtDescription.setTag(null);
        this.txtTitle.setTag(null);
        this.vContainer.setTag(null);
        setRootTag(root);
        // Replaces the field's initial all-ones flags with 0x8 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone is enough for a full refresh because both group masks contain it: 0xd is
            // 0x8|0x4|0x1 and 0xe is 0x8|0x4|0x2.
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
        // Variable id 4 is the only one this binding accepts, matching notifyPropertyChanged(4) in
        // the setter; any other id returns false.
        if (4 == variableId) {
            setMainViewModel((com.downloader.videotiktok.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainViewModel(@Nullable com.downloader.videotiktok.viewmodel.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // 0x4 appears in both 0xd and 0xe, so a new view model re-reads and re-registers both
            // LiveData on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration: 0 for
        // animDownloading, 1 for liveDownloading.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelGetAnimDownloading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMainViewModelGetLiveDownloading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModelGetAnimDownloading(androidx.lifecycle.LiveData<java.lang.Boolean> MainViewModelGetAnimDownloading, int fieldId) {
        // A LiveData emission reports fieldId 0; returning true marks animDownloading dirty (0x1)
        // so the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelGetLiveDownloading(androidx.lifecycle.LiveData<java.lang.Boolean> MainViewModelGetLiveDownloading, int fieldId) {
        // Same as above for liveDownloading, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.downloader.videotiktok.viewmodel.MainViewModel mainViewModel = mMainViewModel;
        java.lang.Boolean mainViewModelGetAnimDownloadingGetValue = null;
        int mainViewModelGetAnimDownloadingViewINVISIBLEViewVISIBLE = 0;
        java.lang.Boolean mainViewModelGetLiveDownloadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> mainViewModelGetAnimDownloading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> mainViewModelGetLiveDownloading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMainViewModelGetAnimDownloading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMainViewModelGetAnimDownloading_1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMainViewModelGetLiveDownloading_2 = false;
        int mainViewModelGetAnimDownloadingViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // This block runs when animDownloading emitted (0x1), the view model changed (0x4) or
            // everything was invalidated (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (mainViewModel != null) {
                        // read MainViewModel.getAnimDownloading()
                        mainViewModelGetAnimDownloading = mainViewModel.getAnimDownloading();
                    }
                    // Moves observer slot 0 to the current LiveData, so its later emissions reach
                    // onFieldChange(0, ...).
                    updateLiveDataRegistration(0, mainViewModelGetAnimDownloading);


                    // A null view model, a null LiveData or a null value leaves the Boolean null,
                    // and safeUnbox turns that into false.
                    if (mainViewModelGetAnimDownloading != null) {
                        // read MainViewModel.getAnimDownloading().getValue()
                        mainViewModelGetAnimDownloadingGetValue = mainViewModelGetAnimDownloading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(MainViewModel.getAnimDownloading().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMainViewModelGetAnimDownloading = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelGetAnimDownloadingGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(MainViewModel.getAnimDownloading().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMainViewModelGetAnimDownloading_1 = !androidxDatabindingViewDataBindingSafeUnboxMainViewModelGetAnimDownloading;
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMainViewModelGetAnimDownloading_1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMainViewModelGetAnimDownloading) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(MainViewModel.getAnimDownloading().getValue()) ? View.VISIBLE : View.INVISIBLE
                    mainViewModelGetAnimDownloadingViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxMainViewModelGetAnimDownloading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(MainViewModel.getAnimDownloading().getValue()) ? View.INVISIBLE : View.VISIBLE
                    mainViewModelGetAnimDownloadingViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxMainViewModelGetAnimDownloading) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // This block runs for 0x2, 0x4 or 0x8, and reads only liveDownloading.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (mainViewModel != null) {
                        // read MainViewModel.getLiveDownloading()
                        mainViewModelGetLiveDownloading = mainViewModel.getLiveDownloading();
                    }
                    // Moves observer slot 1 to the current liveDownloading LiveData.
                    updateLiveDataRegistration(1, mainViewModelGetLiveDownloading);


                    if (mainViewModelGetLiveDownloading != null) {
                        // read MainViewModel.getLiveDownloading().getValue()
                        mainViewModelGetLiveDownloadingGetValue = mainViewModelGetLiveDownloading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(MainViewModel.getLiveDownloading().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMainViewModelGetLiveDownloading_2 = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelGetLiveDownloadingGetValue);
            }
        }

        // Example: animDownloading true makes imgVideo, txtTitle and txtDescription VISIBLE and
        // the three shimmers INVISIBLE; false, including no view model at all, shows the shimmers
        // and hides the content. Each shimmer also receives the raw boolean through statesShimmer.
        if ((dirtyFlags & 0xdL) != 0) {

                this.imgVideo.setVisibility(mainViewModelGetAnimDownloadingViewVISIBLEViewINVISIBLE);
                this.shimDescription.setVisibility(mainViewModelGetAnimDownloadingViewINVISIBLEViewVISIBLE);
                com.downloader.videotiktok.utils.AppExtKt.statesShimmer(this.shimDescription, androidxDatabindingViewDataBindingSafeUnboxMainViewModelGetAnimDownloading);
                this.shimThumbAvatar.setVisibility(mainViewModelGetAnimDownloadingViewINVISIBLEViewVISIBLE);
                com.downloader.videotiktok.utils.AppExtKt.statesShimmer(this.shimThumbAvatar, androidxDatabindingViewDataBindingSafeUnboxMainViewModelGetAnimDownloading);
                this.shimTitle.setVisibility(mainViewModelGetAnimDownloadingViewINVISIBLEViewVISIBLE);
                com.downloader.videotiktok.utils.AppExtKt.statesShimmer(this.shimTitle, androidxDatabindingViewDataBindingSafeUnboxMainViewModelGetAnimDownloading);
                this.txtDescription.setVisibility(mainViewModelGetAnimDownloadingViewVISIBLEViewINVISIBLE);
                this.txtTitle.setVisibility(mainViewModelGetAnimDownloadingViewVISIBLEViewINVISIBLE);
        }
        // Only liveDownloading changes, or a full refresh, reach this call; an emission from
        // animDownloading alone leaves the container untouched.
        if ((dirtyFlags & 0xeL) != 0) {

                com.downloader.videotiktok.utils.AppExtKt.animDownloading(this.vContainer, androidxDatabindingViewDataBindingSafeUnboxMainViewModelGetLiveDownloading_2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel.animDownloading
        flag 1 (0x2L): mainViewModel.liveDownloading
        flag 2 (0x4L): mainViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(mainViewModel.animDownloading) is false
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(mainViewModel.animDownloading) is true
        flag 6 (0x40L): !androidx.databinding.ViewDataBinding.safeUnbox(mainViewModel.animDownloading) is false
        flag 7 (0x80L): !androidx.databinding.ViewDataBinding.safeUnbox(mainViewModel.animDownloading) is true
    flag mapping end*/
}
