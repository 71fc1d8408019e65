/*
 * Binds the live upper player controls (logo, description, caption container and a text view) to
 * three view models whose LiveData properties drive the views. Setters and LiveData callbacks only
 * record what changed as bits in mDirtyFlags and schedule a rebind. executeBindings later
 * snapshots those bits, re-reads and re-registers only the LiveData the bits name, and pushes the
 * values into the views through binding adapters. Each registration index used in executeBindings
 * is the localFieldId that onFieldChange switches on, so the two must stay in step. Every read or
 * write of mDirtyFlags happens under the instance lock.
 */
package com.ralleria.playplex.tv.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybenia.android.neutron.player.epg.commons.R;
import com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.ralleria.playplex.tv.player.BR;

public class TvPlayerUpperControlsLiveBindingImpl extends TvPlayerUpperControlsLiveBinding  {

    /**
     * Both tables are null, so mapBindings is given no included layouts and no id-only views to
     * resolve; every view used below comes from the tagged bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Caption container at bindings[2]; executeBindings sets its bottom margin from the EPG
     * visibility and its visibility from visiblePlayerMeta.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * mapBindings walks the root and collects the 5 tagged views into an array indexed 0 to 4,
     * which the private constructor casts by position.
     */
    public TvPlayerUpperControlsLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TvPlayerUpperControlsLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData slots, matching registration ids 0 to 6 in executeBindings
        // and the cases in onFieldChange; indices 3, 1 and 4 are the logo, text and description
        // views held by the base class.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clearing the tags the mapper relied on leaves the views' tags free; setRootTag then
        // links this binding to its root view.
        this.mainLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.text.setTag(null);
        this.videoDescription.setTag(null);
        setRootTag(root);
        // Sets flag 10 and schedules the first bind, so every block in executeBindings runs once
        // even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value. Every mask
                // tested in executeBindings includes 0x400, so this bit alone makes all sections
                // run.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits added after the last executeBindings
            // snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was ignored; for a known id, a value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (BR.playerMetaViewModel == variableId) {
            setPlayerMetaViewModel((com.ralleria.playplex.tv.player.internal.meta.PlayerMetaViewModel) variable);
        }
        else if (BR.epgViewModel == variableId) {
            setEpgViewModel((com.ralleria.android.neutron.modulesapi.player.epg.EpgViewModel) variable);
        }
        else if (BR.multiChannelSelectorViewModel == variableId) {
            setMultiChannelSelectorViewModel((com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelSelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayerMetaViewModel(@Nullable com.ralleria.playplex.tv.player.internal.meta.PlayerMetaViewModel PlayerMetaViewModel) {
        // All three setters follow one flow: store the model, set its own bit (0x80 here), notify
        // observers of this binding, then schedule a rebind. Setting the same instance again still
        // marks it dirty, so its LiveData is re-read and re-registered.
        this.mPlayerMetaViewModel = PlayerMetaViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.ralleria.playplex.tv.player.BR.playerMetaViewModel);
        super.requestRebind();
    }
    @Override
    public void setEpgViewModel(@Nullable com.ralleria.android.neutron.modulesapi.player.epg.EpgViewModel EpgViewModel) {
        this.mEpgViewModel = EpgViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(com.ralleria.playplex.tv.player.BR.epgViewModel);
        super.requestRebind();
    }
    @Override
    public void setMultiChannelSelectorViewModel(@Nullable com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelSelectorViewModel MultiChannelSelectorViewModel) {
        this.mMultiChannelSelectorViewModel = MultiChannelSelectorViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(com.ralleria.playplex.tv.player.BR.multiChannelSelectorViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration; for example a new value
        // on epgViewModel.visible arrives as id 6, sets 0x40, and that bit is part of the 0x540
        // mask that recomputes the margin.
        switch (localFieldId) {
            case 0 :
                return onChangePlayerMetaViewModelDescriptionVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMultiChannelSelectorViewModelLogoContentDescription((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 2 :
                return onChangeMultiChannelSelectorViewModelIsTrayExpanded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangePlayerMetaViewModelVisiblePlayerMeta((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangePlayerMetaViewModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePlayerMetaViewModelLogoImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeEpgViewModelVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown ids report no change, so no rebind is requested.
        return false;
    }
    private boolean onChangePlayerMetaViewModelDescriptionVisible(androidx.lifecycle.LiveData<java.lang.Boolean> PlayerMetaViewModelDescriptionVisible, int fieldId) {
        // LiveData changes arrive as BR._all; only then does a handler set its bit and return true
        // so the base class requests a rebind. The other handlers below follow the same pattern
        // with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMultiChannelSelectorViewModelLogoContentDescription(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> MultiChannelSelectorViewModelLogoContentDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMultiChannelSelectorViewModelIsTrayExpanded(androidx.lifecycle.LiveData<java.lang.Boolean> MultiChannelSelectorViewModelIsTrayExpanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerMetaViewModelVisiblePlayerMeta(androidx.lifecycle.LiveData<java.lang.Boolean> PlayerMetaViewModelVisiblePlayerMeta, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerMetaViewModelDescription(androidx.lifecycle.LiveData<java.lang.String> PlayerMetaViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerMetaViewModelLogoImage(androidx.lifecycle.LiveData<java.lang.String> PlayerMetaViewModelLogoImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpgViewModelVisible(androidx.lifecycle.LiveData<java.lang.Boolean> EpgViewModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that lands while the views are being updated
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model references are copied to locals so the whole pass works from one set, even if
        // a setter runs meanwhile.
        com.ralleria.playplex.tv.player.internal.meta.PlayerMetaViewModel PlayerMetaViewModel = mPlayerMetaViewModel;
        com.ralleria.android.neutron.modulesapi.player.epg.EpgViewModel EpgViewModel = mEpgViewModel;
        com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelSelectorViewModel MultiChannelSelectorViewModel = mMultiChannelSelectorViewModel;
        // Every value starts as null or false; with a null model or a null LiveData these defaults
        // are what reach the views.
        java.lang.Boolean PlayerMetaViewModelDescriptionVisibleGetValue = null;
        java.lang.Boolean PlayerMetaViewModelVisiblePlayerMetaGetValue = null;
        com.sybenia.shared.android.util.text.IText MultiChannelSelectorViewModelLogoContentDescriptionGetValue = null;
        java.lang.String PlayerMetaViewModelLogoImageGetValue = null;
        boolean ViewModelsMultiChannelSelectorViewModelIsTrayExpandedBoolean = false;
        androidx.lifecycle.LiveData<java.lang.String> PlayerMetaViewModelDescription = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> PlayerMetaViewModelDescriptionVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> PlayerMetaViewModelVisiblePlayerMeta = null;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> MultiChannelSelectorViewModelLogoContentDescription = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> MultiChannelSelectorViewModelIsTrayExpanded = null;
        java.lang.Boolean MultiChannelSelectorViewModelIsTrayExpandedGetValue = null;
        boolean MultiChannelSelectorViewModelIsTrayExpandedSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.String> PlayerMetaViewModelLogoImage = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> EpgViewModelVisible = null;
        java.lang.Boolean EpgViewModelVisibleGetValue = null;
        boolean EpgViewModelVisibleSafeUnbox = false;
        float mboundView2MarginBottom = 0;
        java.lang.String PlayerMetaViewModelDescriptionGetValue = null;

        // 0x4b9 is flag 10, playerMetaViewModel (0x80) and its four LiveData bits 0x1, 0x8, 0x10
        // and 0x20, so this block runs when any of them changed.
        if ((dirtyFlags & 0x4b9L) != 0) {


            if ((dirtyFlags & 0x481L) != 0) {

                    if (PlayerMetaViewModel != null) {
                        // read PlayerMetaViewModel.descriptionVisible
                        PlayerMetaViewModelDescriptionVisible = PlayerMetaViewModel.getDescriptionVisible();
                    }
                    // Re-registering under the same id moves the observer onto the current
                    // LiveData; passing null drops the old observation, for example after the
                    // model is set to null.
                    updateLiveDataRegistration(0, PlayerMetaViewModelDescriptionVisible);


                    if (PlayerMetaViewModelDescriptionVisible != null) {
                        // read PlayerMetaViewModel.descriptionVisible.getValue()
                        PlayerMetaViewModelDescriptionVisibleGetValue = PlayerMetaViewModelDescriptionVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x488L) != 0) {

                    if (PlayerMetaViewModel != null) {
                        // read PlayerMetaViewModel.visiblePlayerMeta
                        PlayerMetaViewModelVisiblePlayerMeta = PlayerMetaViewModel.getVisiblePlayerMeta();
                    }
                    updateLiveDataRegistration(3, PlayerMetaViewModelVisiblePlayerMeta);


                    if (PlayerMetaViewModelVisiblePlayerMeta != null) {
                        // read PlayerMetaViewModel.visiblePlayerMeta.getValue()
                        PlayerMetaViewModelVisiblePlayerMetaGetValue = PlayerMetaViewModelVisiblePlayerMeta.getValue();
                    }
            }
            if ((dirtyFlags & 0x490L) != 0) {

                    if (PlayerMetaViewModel != null) {
                        // read PlayerMetaViewModel.description
                        PlayerMetaViewModelDescription = PlayerMetaViewModel.getDescription();
                    }
                    updateLiveDataRegistration(4, PlayerMetaViewModelDescription);


                    if (PlayerMetaViewModelDescription != null) {
                        // read PlayerMetaViewModel.description.getValue()
                        PlayerMetaViewModelDescriptionGetValue = PlayerMetaViewModelDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x4a0L) != 0) {

                    if (PlayerMetaViewModel != null) {
                        // read PlayerMetaViewModel.logoImage
                        PlayerMetaViewModelLogoImage = PlayerMetaViewModel.getLogoImage();
                    }
                    updateLiveDataRegistration(5, PlayerMetaViewModelLogoImage);


                    if (PlayerMetaViewModelLogoImage != null) {
                        // read PlayerMetaViewModel.logoImage.getValue()
                        PlayerMetaViewModelLogoImageGetValue = PlayerMetaViewModelLogoImage.getValue();
                    }
            }
        }
        // 0x540 is flag 10, epgViewModel (0x100) or epgViewModel.visible (0x40).
        if ((dirtyFlags & 0x540L) != 0) {

                if (EpgViewModel != null) {
                    // read EpgViewModel.visible
                    EpgViewModelVisible = EpgViewModel.getVisible();
                }
                updateLiveDataRegistration(6, EpgViewModelVisible);


                if (EpgViewModelVisible != null) {
                    // read EpgViewModel.visible.getValue()
                    EpgViewModelVisibleGetValue = EpgViewModelVisible.getValue();
                }
                // read AndroidXDatabindingViewDataBindingSafeUnbox(EpgViewModel.visible.getValue())
                EpgViewModelVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(EpgViewModelVisibleGetValue);
            // safeUnbox turns a null visible into false. The bottom margin is the sum of the three
            // caption dimensions, plus epg_item_height and epg_tray_top_padding only when the EPG
            // is visible. For example, with caption sizes 10, 40 and 8 and EPG sizes 120 and 20,
            // it is 198 when visible and 58 when not.
            if((dirtyFlags & 0x540L) != 0) {
                if(EpgViewModelVisibleSafeUnbox) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read (EpgViewModel.visible ? (epg_item_height + epg_tray_top_padding) : 0) +
                // (video_live_caption_container_margins + video_live_caption_container + video_live_description_caption_margin_space)
                mboundView2MarginBottom = ((EpgViewModelVisibleSafeUnbox) ? (this.mboundView2.getResources().getDimension(R.dimen.epg_item_height) + this.mboundView2.getResources().getDimension(R.dimen.epg_tray_top_padding)) : (0.0f))
                        + (this.mboundView2.getResources().getDimension(com.ralleria.playplex.tv.player.R.dimen.video_live_caption_container_margins)
                        + this.mboundView2.getResources().getDimension(com.ralleria.playplex.tv.player.R.dimen.video_live_caption_container)
                        + this.mboundView2.getResources().getDimension(com.ralleria.playplex.tv.player.R.dimen.video_live_description_caption_margin_space));
        }
        // 0x606 is flag 10, multiChannelSelectorViewModel (0x200) or either of its LiveData bits
        // 0x2 and 0x4.
        if ((dirtyFlags & 0x606L) != 0) {


            if ((dirtyFlags & 0x602L) != 0) {

                    if (MultiChannelSelectorViewModel != null) {
                        // read MultiChannelSelectorViewModel.logoContentDescription
                        MultiChannelSelectorViewModelLogoContentDescription = MultiChannelSelectorViewModel.getLogoContentDescription();
                    }
                    updateLiveDataRegistration(1, MultiChannelSelectorViewModelLogoContentDescription);


                    if (MultiChannelSelectorViewModelLogoContentDescription != null) {
                        // read MultiChannelSelectorViewModel.logoContentDescription.getValue()
                        MultiChannelSelectorViewModelLogoContentDescriptionGetValue = MultiChannelSelectorViewModelLogoContentDescription.getValue();
                    }
            }
            // A null model, a null LiveData or a null value all unbox to false, so the negation
            // passes true for text's visibility; text gets false only while isTrayExpanded holds
            // true.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (MultiChannelSelectorViewModel != null) {
                        // read MultiChannelSelectorViewModel.isTrayExpanded
                        MultiChannelSelectorViewModelIsTrayExpanded = MultiChannelSelectorViewModel.isTrayExpanded();
                    }
                    updateLiveDataRegistration(2, MultiChannelSelectorViewModelIsTrayExpanded);


                    if (MultiChannelSelectorViewModelIsTrayExpanded != null) {
                        // read MultiChannelSelectorViewModel.isTrayExpanded.getValue()
                        MultiChannelSelectorViewModelIsTrayExpandedGetValue = MultiChannelSelectorViewModelIsTrayExpanded.getValue();
                    }
                    // read AndroidXDatabindingViewDataBindingSafeUnbox(MultiChannelSelectorViewModel.isTrayExpanded.getValue())
                    MultiChannelSelectorViewModelIsTrayExpandedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(MultiChannelSelectorViewModelIsTrayExpandedGetValue);


                    // read !(AndroidXDatabindingViewDataBindingSafeUnbox(MultiChannelSelectorViewModel.isTrayExpanded.getValue()))
                    ViewModelsMultiChannelSelectorViewModelIsTrayExpandedBoolean = !(MultiChannelSelectorViewModelIsTrayExpandedSafeUnbox);
            }
        }
        // Each adapter call is guarded by the same mask that computed its value, so a view is
        // touched only when one of its inputs or flag 10 changed.
        if ((dirtyFlags & 0x4a0L) != 0) {

            // Only the URL argument is filled in; every other option of the image adapter is left
            // null.
            ImageViewBindingAdaptersKt._bindImageUrl(this.mainLogo, null, PlayerMetaViewModelLogoImageGetValue, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The IText is null when the selector model, its LiveData or its value is missing.
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.mainLogo, MultiChannelSelectorViewModelLogoContentDescriptionGetValue, null);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginBottom(this.mboundView2, mboundView2MarginBottom);
        }
        if ((dirtyFlags & 0x488L) != 0) {

            // Unlike the other visibility calls, this passes the possibly-null Boolean straight
            // through without safeUnbox.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrInvisible(this.mboundView2, PlayerMetaViewModelVisiblePlayerMetaGetValue, false);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.text, ViewModelsMultiChannelSelectorViewModelIsTrayExpandedBoolean, false);
        }
        if ((dirtyFlags & 0x490L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoDescription, PlayerMetaViewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            // The description's text and visibility are bound under separate masks, 0x490 and
            // 0x481, so one can change without resetting the other.
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.videoDescription, PlayerMetaViewModelDescriptionVisibleGetValue, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playerMetaViewModel.descriptionVisible
        flag 1 (0x2L): multiChannelSelectorViewModel.logoContentDescription
        flag 2 (0x4L): multiChannelSelectorViewModel.isTrayExpanded
        flag 3 (0x8L): playerMetaViewModel.visiblePlayerMeta
        flag 4 (0x10L): playerMetaViewModel.description
        flag 5 (0x20L): playerMetaViewModel.logoImage
        flag 6 (0x40L): epgViewModel.visible
        flag 7 (0x80L): playerMetaViewModel
        flag 8 (0x100L): epgViewModel
        flag 9 (0x200L): multiChannelSelectorViewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): epgViewModel.visible false
        flag 12 (0x1000L): epgViewModel.visible true
    flag mapping end*/
}
