/*
 * Drives the download screen's loading state from the view model. setMainViewModel stores the
 * model and marks it dirty. executeBindings then reads getAnimDownloading() from it, registers
 * that LiveData in observed slot 0, and sets the download button's visibility, with the progress
 * bar and loading view taking the opposite state. When the LiveData later changes, onFieldChange
 * sets the data bit so the next rebind repeats the same pass. Dirty bits: 0x1 is the LiveData, 0x2
 * the view model, 0x4 a full invalidation.
 */
package com.downloader.videotiktok.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.downloader.videotiktok.R;
import com.downloader.videotiktok.ui.custom.OmegaCenterIconButton;
import com.downloader.videotiktok.viewmodel.MainViewModel;

public class FragmentDownloadBindingImpl extends FragmentDownloadBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views with no expressions are listed; slots 1 to 3 (btnDownload, vLoading,
     * progressLoading) are found by mapBindings through their tags, which is why those tags are
     * cleared below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_internet, 4);
        sViewsWithIds.put(R.id.v_container, 5);
        sViewsWithIds.put(R.id.edt_input_link, 6);
        sViewsWithIds.put(R.id.btn_paste, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.btn_open_tiktok, 9);
        sViewsWithIds.put(R.id.ad_banner, 10);
    }
    private final ConstraintLayout mboundView0;

    public FragmentDownloadBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots: 0 is the root, 1 to 3 are the bound views, and 4 to 10 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields and matches the LiveData slot 0 used in
        // executeBindings; the no-internet include is bound only when slot 4 was found.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[10]
            , (OmegaCenterIconButton) bindings[1]
            , (OmegaCenterIconButton) bindings[9]
            , (AppCompatImageView) bindings[7]
            , (AppCompatEditText) bindings[6]
            , (Guideline) bindings[8]
            , (bindings[4] != null) ? LayoutNoInternetBinding.bind((View) bindings[4]) : null
            , (ProgressBar) bindings[3]
            , (ConstraintLayout) bindings[5]
            , (View) bindings[2]
            );
        // Tags used to locate the bound views are cleared once the views are captured.
        this.btnDownload.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressLoading.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone falls inside the 0x7 mask, so the first executeBindings sets all
                // three visibilities even before a model is set.
                mDirtyFlags = 0x4L;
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
        // 4 is the mainViewModel id; other ids return false and leave state untouched.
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
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model as changed; notifyPropertyChanged tells listeners of this
            // binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // 4 is the binding id of mainViewModel
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other id returns false, so no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelGetAnimDownloading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for fieldId 0 after setting bit 0x1; the true result makes the base class
     * schedule a rebind.
     */
    private boolean onChangeMainViewModelGetAnimDownloading(LiveData<Boolean> MainViewModelGetAnimDownloading, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int mainViewModelAnimDownloadingGetValueInt0 = 0;
        int mainViewModelAnimDownloadingGetValueViewVISIBLEViewINVISIBLE = 0;
        LiveData<Boolean> mainViewModelAnimDownloading = null;
        // Read once into a local, so the whole pass uses the same model even if it is replaced
        // meanwhile.
        MainViewModel mainViewModel = mMainViewModel;
        Boolean mainViewModelAnimDownloadingGetValue1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMainViewModelAnimDownloadingGetValue = false;
        // Copying and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: with no model, or a LiveData holding null, safeUnbox yields false, so
        // btnDownload becomes INVISIBLE while progressLoading and vLoading become VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

                if (mainViewModel != null) {
                    // read mainViewModel.getAnimDownloading()
                    mainViewModelAnimDownloading = mainViewModel.getAnimDownloading();
                }
                // Called even when the LiveData is null, so the previous one is unregistered when
                // the model is replaced or cleared, and the new one is observed.
                updateLiveDataRegistration(0, mainViewModelAnimDownloading);

                if (mainViewModelAnimDownloading != null) {
                    // read mainViewModel.getAnimDownloading().getValue()
                    mainViewModelAnimDownloadingGetValue1 = mainViewModelAnimDownloading.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(mainViewModel.getAnimDownloading().getValue())
                androidxDatabindingViewDataBindingSafeUnboxMainViewModelAnimDownloadingGetValue = ViewDataBinding.safeUnbox(mainViewModelAnimDownloadingGetValue1);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMainViewModelAnimDownloadingGetValue) {
                        // Branch bits 0x8 to 0x40 record which visibility pair was chosen, on the
                        // local copy only.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x40L;
                }
            }

            // the download button shows while animDownloading is true, the loading views while it is false
            mainViewModelAnimDownloadingGetValueViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxMainViewModelAnimDownloadingGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
            // INVISIBLE rather than GONE keeps the hidden views' space in the layout, so swapping
            // states does not shift their neighbours.
            mainViewModelAnimDownloadingGetValueInt0 = ((androidxDatabindingViewDataBindingSafeUnboxMainViewModelAnimDownloadingGetValue) ? (View.INVISIBLE) : (View.VISIBLE));
        }

        // Views are written only when one of the three input bits was dirty.
        if ((dirtyFlags & 0x7L) != 0) {
            this.btnDownload.setVisibility(mainViewModelAnimDownloadingGetValueViewVISIBLEViewINVISIBLE);
            this.progressLoading.setVisibility(mainViewModelAnimDownloadingGetValueInt0);
            this.vLoading.setVisibility(mainViewModelAnimDownloadingGetValueInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
