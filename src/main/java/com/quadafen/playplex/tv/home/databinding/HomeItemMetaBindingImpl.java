/*
 * Keeps a seven-view metadata panel in sync with nine LiveData values on a HomeItemMetaViewModel:
 * five strings for text and four booleans for visibility. Each LiveData is observed as a numbered
 * local field whose change sets its own dirty bit; setViewModel sets 0x200 and invalidateAll sets
 * 0x400. executeBindings takes the bits, re-reads and re-registers only the LiveData whose own
 * bit, or the view-model or full bit, is set, and then writes only the views that depend on those
 * values. For example, a subtitle1 change sets 0x10, matches only the 0x610 masks and updates only
 * metaSubtitle1's text.
 */
package com.quadafen.playplex.tv.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadafen.playplex.tv.home.BR;

public class HomeItemMetaBindingImpl extends HomeItemMetaBinding  {

    /**
     * There are no included layouts or id-only views; all seven views are found through their
     * binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HomeItemMetaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven tagged views are collected: index 0 is the root ConstraintLayout, 1 the live tag
        // label, 2 title, 3 subtitle 1, 4 subtitle 2, 5 meta information and 6 description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeItemMetaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine observable fields are declared, one per LiveData. The array indices below are
        // reordered to match the parent constructor's parameter order.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.sybenia.android.neutron.ds20.ui.label.PaladinLabel) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags the layout used to locate each view, now that the references are stored.
        this.description.setTag(null);
        this.itemMetaLayout.setTag(null);
        this.liveTag.setTag(null);
        this.metaInformation.setTag(null);
        this.metaSubtitle1.setTag(null);
        this.metaSubtitle2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so every view is set even before a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 alone matches every 0x6xx mask and the 0x7ff mask in executeBindings, so
                // all nine values are re-read and all seven views are written.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the bit for a single LiveData, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.viewModel; any other id returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.quadafen.playplex.tv.home.internal.HomeItemMetaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quadafen.playplex.tv.home.internal.HomeItemMetaViewModel ViewModel) {
        // The field is set before the flag, so the next bind reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is part of every per-field mask, so switching view models re-registers all
            // nine LiveData on the new instance.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateLiveDataRegistration calls in executeBindings: 0
        // liveTagVisible, 1 subtitle2Visible, 2 showMeta, 3 subtitle2, 4 subtitle1, 5 title, 6
        // description, 7 metaInformation, 8 subtitle1Visible. Unknown ids return false and request
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveTagVisible((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle2Visible((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowMeta((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle2((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSubtitle1((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDescription((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMetaInformation((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSubtitle1Visible((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveTagVisible(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> ViewModelLiveTagVisible, int fieldId) {
        // Every handler here follows one pattern. On a BR._all change, which is how LiveData
        // observers report updates, it raises bit 1 << fieldId (0x1 for field 0) and returns true
        // so a rebind is scheduled; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle2Visible(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> ViewModelSubtitle2Visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMeta(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> ViewModelShowMeta, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle2(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.String> ViewModelSubtitle2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle1(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.String> ViewModelSubtitle1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMetaInformation(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.String> ViewModelMetaInformation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle1Visible(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> ViewModelSubtitle1Visible, int fieldId) {
        // Field 8 raises 0x100, the highest LiveData bit; 0x200 and 0x400 are reserved for the
        // view model and for a full refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock; updates that arrive during the bind set new bits
            // for a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowMetaValueGetValue = null;
        // The view model is read once into a local, so every block in this pass uses the same
        // instance.
        com.quadafen.playplex.tv.home.internal.HomeItemMetaViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelSubtitle2VisibleValueGetValue = null;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> viewModelSubtitle2Visible = null;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> viewModelLiveTagVisible = null;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.String> viewModelSubtitle2 = null;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> viewModelShowMeta = null;
        java.lang.Boolean viewModelSubtitle1VisibleValueGetValue = null;
        java.lang.Boolean viewModelLiveTagVisibleValueGetValue = null;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.String> viewModelSubtitle1 = null;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelTitleValueGetValue = null;
        java.lang.String viewModelSubtitle2ValueGetValue = null;
        java.lang.String viewModelDescriptionValueGetValue = null;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> viewModelSubtitle1Visible = null;
        java.lang.String viewModelSubtitle1ValueGetValue = null;
        java.lang.String viewModelMetaInformationValueGetValue = null;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.String> viewModelMetaInformation = null;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.String> viewModelTitle = null;

        // 0x7ff covers all eleven bits; when none is set, the method only clears state and writes
        // nothing.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Mask 0x601 is the field's own bit 0x1 plus 0x200 (new view model) plus 0x400 (full
            // refresh). The next eight blocks use the same scheme with their own bit.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liveTagVisible
                        viewModelLiveTagVisible = viewModel.getLiveTagVisible();
                    }
                    // Re-points the observer for field 0 at the current LiveData; when there is no
                    // view model it receives null.
                    updateLiveDataRegistration(0, viewModelLiveTagVisible);


                    // A null view model or a null LiveData leaves the value null, and that null is
                    // what the view setter receives.
                    if (viewModelLiveTagVisible != null) {
                        // read viewModel.liveTagVisible.getValue()
                        viewModelLiveTagVisibleValueGetValue = viewModelLiveTagVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle2Visible
                        viewModelSubtitle2Visible = viewModel.getSubtitle2Visible();
                    }
                    updateLiveDataRegistration(1, viewModelSubtitle2Visible);


                    if (viewModelSubtitle2Visible != null) {
                        // read viewModel.subtitle2Visible.getValue()
                        viewModelSubtitle2VisibleValueGetValue = viewModelSubtitle2Visible.getValue();
                    }
            }
            // showMeta controls the visibility of the whole root layout and is read on its own bit
            // 0x4.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showMeta
                        viewModelShowMeta = viewModel.getShowMeta();
                    }
                    updateLiveDataRegistration(2, viewModelShowMeta);


                    if (viewModelShowMeta != null) {
                        // read viewModel.showMeta.getValue()
                        viewModelShowMetaValueGetValue = viewModelShowMeta.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle2
                        viewModelSubtitle2 = viewModel.getSubtitle2();
                    }
                    updateLiveDataRegistration(3, viewModelSubtitle2);


                    if (viewModelSubtitle2 != null) {
                        // read viewModel.subtitle2.getValue()
                        viewModelSubtitle2ValueGetValue = viewModelSubtitle2.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle1
                        viewModelSubtitle1 = viewModel.getSubtitle1();
                    }
                    updateLiveDataRegistration(4, viewModelSubtitle1);


                    if (viewModelSubtitle1 != null) {
                        // read viewModel.subtitle1.getValue()
                        viewModelSubtitle1ValueGetValue = viewModelSubtitle1.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(5, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleValueGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(6, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionValueGetValue = viewModelDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.metaInformation
                        viewModelMetaInformation = viewModel.getMetaInformation();
                    }
                    updateLiveDataRegistration(7, viewModelMetaInformation);


                    if (viewModelMetaInformation != null) {
                        // read viewModel.metaInformation.getValue()
                        viewModelMetaInformationValueGetValue = viewModelMetaInformation.getValue();
                    }
            }
            // subtitle1Visible has its own bit 0x100, separate from the subtitle1 text bit 0x10,
            // so the visibility and text of metaSubtitle1 refresh independently.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle1Visible
                        viewModelSubtitle1Visible = viewModel.getSubtitle1Visible();
                    }
                    updateLiveDataRegistration(8, viewModelSubtitle1Visible);


                    if (viewModelSubtitle1Visible != null) {
                        // read viewModel.subtitle1Visible.getValue()
                        viewModelSubtitle1VisibleValueGetValue = viewModelSubtitle1Visible.getValue();
                    }
            }

        }
        // Each write below uses the same mask as the read block that produced its value, so a view
        // is touched only when its source changed or the view-model or full-refresh bit is set.
        if ((dirtyFlags & 0x640L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescriptionValueGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // The root layout's visibility follows showMeta; the value is null when no view model
            // is bound and is passed on as is.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.itemMetaLayout, viewModelShowMetaValueGetValue, false);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.liveTag, viewModelLiveTagVisibleValueGetValue, false);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // metaInformation goes through setTextTitleCase instead of the plain setText used for
            // the other text views.
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt.setTextTitleCase(this.metaInformation, viewModelMetaInformationValueGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // metaSubtitle1 gets two separate writes: text here under 0x10 and visibility below
            // under 0x100.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.metaSubtitle1, viewModelSubtitle1ValueGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.metaSubtitle1, viewModelSubtitle1VisibleValueGetValue, false);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.metaSubtitle2, viewModelSubtitle2ValueGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // metaSubtitle2 likewise splits its text (0x8) from its visibility (0x2).
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.metaSubtitle2, viewModelSubtitle2VisibleValueGetValue, false);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // A title change (0x20) touches only this view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleValueGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.liveTagVisible
        flag 1 (0x2L): viewModel.subtitle2Visible
        flag 2 (0x4L): viewModel.showMeta
        flag 3 (0x8L): viewModel.subtitle2
        flag 4 (0x10L): viewModel.subtitle1
        flag 5 (0x20L): viewModel.title
        flag 6 (0x40L): viewModel.description
        flag 7 (0x80L): viewModel.metaInformation
        flag 8 (0x100L): viewModel.subtitle1Visible
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    /flag mapping   */

}
