/*
 * Keeps the views of a TV detail meta card (air date, rating, duration, description, two
 * separators and the card container) in step with a MetaCardViewModel whose properties are
 * LiveData values. Each of the sixteen LiveData sources owns one bit of a long dirty mask and one
 * observer slot with the same index. Bit 16 marks a new view model and bit 17 a full invalidation.
 * Setters and change callbacks only set bits and request a rebind. executeBindings later takes and
 * clears the mask, reads only the sources whose bits are set, re-registers their observers and
 * pushes the values to the views through binding adapters, with every mask read and write done
 * while holding the lock on this instance.
 */
package com.quadafen.playplex.tv.containerdetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.playplex.tv.containerdetail.internal.meta.MetaCardViewModel;
import com.quadafen.playplex.tv.containerdetail.BR;
import com.quadafen.playplex.tv.containerdetail.R;

/**
 * Concrete binding for the meta card layout. Its view fields and mViewModel come from
 * TvContainerDetailMetaBinding, and the bit layout of mDirtyFlags is listed in the flag mapping
 * comment at the end of the class.
 */
public class TvContainerDetailMetaBindingImpl extends TvContainerDetailMetaBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag. The barrier has no bound expression, so it is
     * mapped here to slot 7 of the bindings array, which is the slot the constructor casts to
     * Barrier.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 7);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Entry point used when inflating or binding. mapBindings walks root and fills an array of 8
     * views, indices 0 to 6 from tagged views and index 7 from sViewsWithIds, and the private
     * constructor then unpacks that array.
     */
    public TvContainerDetailMetaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Passes the mapped views to the superclass in its field order and declares 16 local
     * observable fields. These match the localFieldId values 0 to 15 used by onFieldChange and
     * updateLiveDataRegistration. Index 0 is the root ConstraintLayout, which becomes
     * metaCardLayout.
     */
    private TvContainerDetailMetaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.constraintlayout.widget.Barrier) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // The tags were needed only to find the views during mapping; once the views are held in
        // fields, the tags are cleared.
        this.airDate.setTag(null);
        this.contentRatingSeparator.setTag(null);
        this.dateRatingSeparator.setTag(null);
        this.description.setTag(null);
        this.duration.setTag(null);
        this.metaCardLayout.setTag(null);
        this.tvRating.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Asks for a first full bind, so the views reflect the view model, or its absence, before
        // any change arrives.
        invalidateAll();
    }

    /**
     * Sets only flag 17. Every mask tested in executeBindings includes 0x20000, so this one bit
     * makes the next pass read every source and write every view. Bits already pending are
     * replaced, but bit 17 alone already selects everything they would.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, meaning executeBindings still has work to do. The
     * mask is read under the same lock its writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by BR ids, and only BR.viewModel is recognised. Because of the cast, a
     * value of another type throws ClassCastException instead of being ignored. Unknown ids return
     * false, so callers can tell that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MetaCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model and sets flag 16, which is part of every read mask. The next pass
     * therefore reads all sixteen LiveData sources from the new object and moves each observer
     * slot onto them. Null is accepted: that pass then unregisters every slot and binds null, zero
     * or false values. notifyPropertyChanged informs observers of the binding's own viewModel
     * property.
     */
    @Override
    public void setViewModel(@Nullable MetaCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData in slot localFieldId reports a change. The slot number
     * equals the index passed to updateLiveDataRegistration for that source, so case n goes to the
     * handler that sets bit n. Returning true tells the base class to schedule a rebind. Ids
     * outside 0 to 15 return false and change nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCardMeta((com.sybenia.shared.livedata.NonNullMutableLiveData<com.quadafen.playplex.tv.modulesapi.cards.DetailCardMeta>) object, fieldId);
            case 1:
                return onChangeViewModelFadeAlphaFrom((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 2:
                return onChangeViewModelFormattedDuration((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 3:
                return onChangeViewModelFormattedAirDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelDuration((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 5:
                return onChangeViewModelContentDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelAirDateVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7:
                return onChangeViewModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8:
                return onChangeViewModelShowCardData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9:
                return onChangeViewModelLayoutHeight((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10:
                return onChangeViewModelContentRatingVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11:
                return onChangeViewModelDurationAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12:
                return onChangeViewModelRatingDurationSeparatorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13:
                return onChangeViewModelContentRating((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14:
                return onChangeViewModelFadeAlphaTo((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 15:
                return onChangeViewModelDateRatingSeparatorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Every handler here follows the same rule: only a BR._all notification, which is how a
     * LiveData change arrives, sets its bit and returns true, and any other fieldId is ignored.
     * cardMeta sets bit 0, which drives the description's visibility through hasDescription.
     */
    private boolean onChangeViewModelCardMeta(com.sybenia.shared.livedata.NonNullMutableLiveData<com.quadafen.playplex.tv.modulesapi.cards.DetailCardMeta> ViewModelCardMeta, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 1. It shares the fade block with fadeAlphaTo (bit 14), so a change to either alpha
     * re-runs the whole fade binding.
     */
    private boolean onChangeViewModelFadeAlphaFrom(androidx.lifecycle.LiveData<java.lang.Float> ViewModelFadeAlphaFrom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 2, which feeds the duration view's content description, not its text.
     */
    private boolean onChangeViewModelFormattedDuration(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelFormattedDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 3, the air date text.
     */
    private boolean onChangeViewModelFormattedAirDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelFormattedAirDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 4, the duration text, held as an IText.
     */
    private boolean onChangeViewModelDuration(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 5, the description view's content description.
     */
    private boolean onChangeViewModelContentDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelContentDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 6, the air date's visibility.
     */
    private boolean onChangeViewModelAirDateVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAirDateVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 7, the description's text. Its visibility comes from bit 0 instead.
     */
    private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 8, the visibility of the whole card container.
     */
    private boolean onChangeViewModelShowCardData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowCardData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 9, the container's layout size.
     */
    private boolean onChangeViewModelLayoutHeight(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLayoutHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 10, the rating view's visibility.
     */
    private boolean onChangeViewModelContentRatingVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentRatingVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 11, the duration view's visibility.
     */
    private boolean onChangeViewModelDurationAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDurationAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 12, the visibility of the view held in contentRatingSeparator.
     */
    private boolean onChangeViewModelRatingDurationSeparatorVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRatingDurationSeparatorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 13, the rating text.
     */
    private boolean onChangeViewModelContentRating(androidx.lifecycle.LiveData<java.lang.String> ViewModelContentRating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 14, the end alpha of the fade, which is read in the same block as bit 1.
     */
    private boolean onChangeViewModelFadeAlphaTo(androidx.lifecycle.LiveData<java.lang.Float> ViewModelFadeAlphaTo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 15, the visibility of the view held in dateRatingSeparator.
     */
    private boolean onChangeViewModelDateRatingSeparatorVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDateRatingSeparatorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads into locals every source whose bits are set; then it
     * writes those locals to the views, guarding each write with the same mask as the read. The
     * mask is copied and zeroed under the lock, so a change arriving during the pass sets a fresh
     * bit and triggers another pass rather than being lost. Example: only formattedAirDate
     * changed, so the copy is 0x8. Of the read masks only 0x30008 matches, so just that LiveData
     * is read and only the airDate text is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses a single object. A setViewModel call made
        // meanwhile still sets bit 16 and causes a later rebind.
        MetaCardViewModel viewModel = mViewModel;
        // The locals below hold what gets bound when the view model or a LiveData is missing. Each
        // block resets its own locals before reading.
        int androidXDatabindingViewDataBindingSafeUnboxViewModelLayoutHeightGetValue = 0;
        com.sybenia.shared.android.util.text.IText viewModelFormattedDurationGetValue = null;
        java.lang.String viewModelContentRatingGetValue = null;
        long viewModelFadeDuration = 0;
        java.lang.Boolean viewModelShowCardDataGetValue = null;
        com.sybenia.shared.android.util.text.IText viewModelDurationGetValue = null;
        java.lang.Float viewModelFadeAlphaFromGetValue = 0f;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDateRatingSeparatorVisible = null;
        java.lang.Integer viewModelLayoutHeightGetValue = null;
        com.quadafen.playplex.tv.modulesapi.cards.DetailCardMeta viewModelCardMetaGetValue = null;
        java.lang.Boolean viewModelContentRatingVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowCardData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDurationAvailable = null;
        com.sybenia.shared.livedata.NonNullMutableLiveData<com.quadafen.playplex.tv.modulesapi.cards.DetailCardMeta> viewModelCardMeta = null;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelFadeAlphaTo = null;
        java.lang.String viewModelContentDescriptionGetValue = null;
        java.lang.Boolean viewModelDurationAvailableGetValue = null;
        java.lang.Boolean viewModelRatingDurationSeparatorVisibleGetValue = null;
        java.lang.Boolean viewModelAirDateVisibleGetValue = null;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> viewModelDuration = null;
        java.lang.String viewModelFormattedAirDateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLayoutHeight = null;
        boolean viewModelCardMetaGetValueHasDescription = false;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelFadeAlphaFrom = null;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> viewModelFormattedDuration = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelContentDescription = null;
        java.lang.Float viewModelFadeAlphaToGetValue = 0f;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFormattedAirDate = null;
        java.lang.String viewModelDescriptionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAirDateVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentRatingVisible = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;
        java.lang.Boolean viewModelDateRatingSeparatorVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelContentRating = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRatingDurationSeparatorVisible = null;
        android.animation.TimeInterpolator viewModelFadeInterpolator = null;

        // 0x3ffff covers all 18 bits. With an empty mask nothing is read, and all the write checks
        // further down fail too, so the views are left untouched.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Runs for bit 0, 16 or 17. Each block first resets its locals, then re-registers its
            // slot, so a null view model or LiveData unregisters the old observer and leaves the
            // defaults to be bound.
            if ((dirtyFlags & 0x30001L) != 0) {
                // read viewModel.cardMeta
                viewModelCardMeta = null;
                // read viewModel.cardMeta.getValue()
                viewModelCardMetaGetValue = null;
                if (viewModel != null) {
                    // read viewModel.cardMeta
                    viewModelCardMeta = viewModel.getCardMeta();
                }
                // Slot 0 now observes whichever cardMeta the current view model returns, and
                // onFieldChange case 0 receives its changes.
                updateLiveDataRegistration(0, viewModelCardMeta);


                if (viewModelCardMeta != null) {
                    // read viewModel.cardMeta.getValue()
                    viewModelCardMetaGetValue = viewModelCardMeta.getValue();
                }

                // If there is no card meta value, hasDescription stays false and the description's
                // visibility is bound with false.
                if (viewModelCardMetaGetValue != null) {
                    // read viewModel.cardMeta.getValue().getHasDescription()
                    viewModelCardMetaGetValueHasDescription = viewModelCardMetaGetValue.getHasDescription();
                }
            }
            // Runs for bit 1, 14, 16 or 17. The fade duration and interpolator are plain
            // properties read alongside the two alpha LiveData. They are not observed, so a change
            // to them is picked up only when one of these bits is set.
            if ((dirtyFlags & 0x34002L) != 0) {


                // read viewModel.fadeAlphaFrom
                viewModelFadeAlphaFrom = null;
                // read viewModel.fadeInterpolator
                viewModelFadeInterpolator = null;
                // read viewModel.fadeDuration
                viewModelFadeDuration = 0;
                // read viewModel.fadeAlphaTo
                viewModelFadeAlphaTo = null;
                // read viewModel.fadeAlphaTo.getValue()
                viewModelFadeAlphaToGetValue = null;
                // read viewModel.fadeAlphaFrom.getValue()
                viewModelFadeAlphaFromGetValue = null;

                if (viewModel != null) {
                    // read viewModel.fadeAlphaFrom
                    viewModelFadeAlphaFrom = viewModel.getFadeAlphaFrom();
                    // read viewModel.fadeInterpolator
                    viewModelFadeInterpolator = viewModel.getFadeInterpolator();
                    // read viewModel.fadeDuration
                    viewModelFadeDuration = viewModel.getFadeDuration();
                    // read viewModel.fadeAlphaTo
                    viewModelFadeAlphaTo = viewModel.getFadeAlphaTo();
                }
                // Registers two slots, 1 and 14, which is why their bits share one mask.
                updateLiveDataRegistration(1, viewModelFadeAlphaFrom);
                updateLiveDataRegistration(14, viewModelFadeAlphaTo);


                if (viewModelFadeAlphaFrom != null) {
                    // read viewModel.fadeAlphaFrom.getValue()
                    viewModelFadeAlphaFromGetValue = viewModelFadeAlphaFrom.getValue();
                }
                if (viewModelFadeAlphaTo != null) {
                    // read viewModel.fadeAlphaTo.getValue()
                    viewModelFadeAlphaToGetValue = viewModelFadeAlphaTo.getValue();
                }
            }
            // Runs for bit 2. This block and the ones after it repeat the cardMeta pattern, each
            // for one LiveData and its own slot.
            if ((dirtyFlags & 0x30004L) != 0) {


                // read viewModel.formattedDuration
                viewModelFormattedDuration = null;
                // read viewModel.formattedDuration.getValue()
                viewModelFormattedDurationGetValue = null;
                if (viewModel != null) {
                    // read viewModel.formattedDuration
                    viewModelFormattedDuration = viewModel.getFormattedDuration();
                }
                updateLiveDataRegistration(2, viewModelFormattedDuration);


                if (viewModelFormattedDuration != null) {
                    // read viewModel.formattedDuration.getValue()
                    viewModelFormattedDurationGetValue = viewModelFormattedDuration.getValue();
                }
            }
            if ((dirtyFlags & 0x30008L) != 0) {


                // read viewModel.formattedAirDate
                viewModelFormattedAirDate = null;
                // read viewModel.formattedAirDate.getValue()
                viewModelFormattedAirDateGetValue = null;
                if (viewModel != null) {
                    // read viewModel.formattedAirDate
                    viewModelFormattedAirDate = viewModel.getFormattedAirDate();
                }
                updateLiveDataRegistration(3, viewModelFormattedAirDate);


                if (viewModelFormattedAirDate != null) {
                    // read viewModel.formattedAirDate.getValue()
                    viewModelFormattedAirDateGetValue = viewModelFormattedAirDate.getValue();
                }
            }
            if ((dirtyFlags & 0x30010L) != 0) {


                // read viewModel.duration
                viewModelDuration = null;
                // read viewModel.duration.getValue()
                viewModelDurationGetValue = null;
                if (viewModel != null) {
                    // read viewModel.duration
                    viewModelDuration = viewModel.getDuration();
                }
                updateLiveDataRegistration(4, viewModelDuration);


                if (viewModelDuration != null) {
                    // read viewModel.duration.getValue()
                    viewModelDurationGetValue = viewModelDuration.getValue();
                }
            }
            if ((dirtyFlags & 0x30020L) != 0) {


                // read viewModel.contentDescription
                viewModelContentDescription = null;
                // read viewModel.contentDescription.getValue()
                viewModelContentDescriptionGetValue = null;
                if (viewModel != null) {
                    // read viewModel.contentDescription
                    viewModelContentDescription = viewModel.getContentDescription();
                }
                updateLiveDataRegistration(5, viewModelContentDescription);


                if (viewModelContentDescription != null) {
                    // read viewModel.contentDescription.getValue()
                    viewModelContentDescriptionGetValue = viewModelContentDescription.getValue();
                }
            }
            if ((dirtyFlags & 0x30040L) != 0) {


                // read viewModel.airDateVisible
                viewModelAirDateVisible = null;
                // read viewModel.airDateVisible.getValue()
                viewModelAirDateVisibleGetValue = null;
                if (viewModel != null) {
                    // read viewModel.airDateVisible
                    viewModelAirDateVisible = viewModel.getAirDateVisible();
                }
                updateLiveDataRegistration(6, viewModelAirDateVisible);


                if (viewModelAirDateVisible != null) {
                    // read viewModel.airDateVisible.getValue()
                    viewModelAirDateVisibleGetValue = viewModelAirDateVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x30080L) != 0) {


                // read viewModel.description
                viewModelDescription = null;
                // read viewModel.description.getValue()
                viewModelDescriptionGetValue = null;
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                updateLiveDataRegistration(7, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.getValue()
                    viewModelDescriptionGetValue = viewModelDescription.getValue();
                }
            }
            if ((dirtyFlags & 0x30100L) != 0) {


                // read viewModel.showCardData
                viewModelShowCardData = null;
                // read viewModel.showCardData.getValue()
                viewModelShowCardDataGetValue = null;
                if (viewModel != null) {
                    // read viewModel.showCardData
                    viewModelShowCardData = viewModel.getShowCardData();
                }
                updateLiveDataRegistration(8, viewModelShowCardData);


                if (viewModelShowCardData != null) {
                    // read viewModel.showCardData.getValue()
                    viewModelShowCardDataGetValue = viewModelShowCardData.getValue();
                }
            }
            // Runs for bit 9. layoutHeight is boxed, so safeUnbox turns a missing view model,
            // LiveData or value into 0 before it reaches the size adapter.
            if ((dirtyFlags & 0x30200L) != 0) {


                // read viewModel.layoutHeight
                viewModelLayoutHeight = null;
                // read viewModel.layoutHeight.getValue()
                viewModelLayoutHeightGetValue = null;
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.layoutHeight.getValue())
                androidXDatabindingViewDataBindingSafeUnboxViewModelLayoutHeightGetValue = 0;
                if (viewModel != null) {
                    // read viewModel.layoutHeight
                    viewModelLayoutHeight = viewModel.getLayoutHeight();
                }
                updateLiveDataRegistration(9, viewModelLayoutHeight);


                if (viewModelLayoutHeight != null) {
                    // read viewModel.layoutHeight.getValue()
                    viewModelLayoutHeightGetValue = viewModelLayoutHeight.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.layoutHeight.getValue())
                androidXDatabindingViewDataBindingSafeUnboxViewModelLayoutHeightGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLayoutHeightGetValue);
            }
            if ((dirtyFlags & 0x30400L) != 0) {


                // read viewModel.contentRatingVisible
                viewModelContentRatingVisible = null;
                // read viewModel.contentRatingVisible.getValue()
                viewModelContentRatingVisibleGetValue = null;
                if (viewModel != null) {
                    // read viewModel.contentRatingVisible
                    viewModelContentRatingVisible = viewModel.getContentRatingVisible();
                }
                updateLiveDataRegistration(10, viewModelContentRatingVisible);


                if (viewModelContentRatingVisible != null) {
                    // read viewModel.contentRatingVisible.getValue()
                    viewModelContentRatingVisibleGetValue = viewModelContentRatingVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x30800L) != 0) {


                // read viewModel.durationAvailable
                viewModelDurationAvailable = null;
                // read viewModel.durationAvailable.getValue()
                viewModelDurationAvailableGetValue = null;
                if (viewModel != null) {
                    // read viewModel.durationAvailable
                    viewModelDurationAvailable = viewModel.getDurationAvailable();
                }
                updateLiveDataRegistration(11, viewModelDurationAvailable);


                if (viewModelDurationAvailable != null) {
                    // read viewModel.durationAvailable.getValue()
                    viewModelDurationAvailableGetValue = viewModelDurationAvailable.getValue();
                }
            }
            if ((dirtyFlags & 0x31000L) != 0) {


                // read viewModel.ratingDurationSeparatorVisible
                viewModelRatingDurationSeparatorVisible = null;
                // read viewModel.ratingDurationSeparatorVisible.getValue()
                viewModelRatingDurationSeparatorVisibleGetValue = null;
                if (viewModel != null) {
                    // read viewModel.ratingDurationSeparatorVisible
                    viewModelRatingDurationSeparatorVisible = viewModel.getRatingDurationSeparatorVisible();
                }
                updateLiveDataRegistration(12, viewModelRatingDurationSeparatorVisible);


                if (viewModelRatingDurationSeparatorVisible != null) {
                    // read viewModel.ratingDurationSeparatorVisible.getValue()
                    viewModelRatingDurationSeparatorVisibleGetValue = viewModelRatingDurationSeparatorVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x32000L) != 0) {


                // read viewModel.contentRating
                viewModelContentRating = null;
                // read viewModel.contentRating.getValue()
                viewModelContentRatingGetValue = null;
                if (viewModel != null) {
                    // read viewModel.contentRating
                    viewModelContentRating = viewModel.getContentRating();
                }
                updateLiveDataRegistration(13, viewModelContentRating);


                if (viewModelContentRating != null) {
                    // read viewModel.contentRating.getValue()
                    viewModelContentRatingGetValue = viewModelContentRating.getValue();
                }
            }
            if ((dirtyFlags & 0x38000L) != 0) {


                // read viewModel.dateRatingSeparatorVisible
                viewModelDateRatingSeparatorVisible = null;
                // read viewModel.dateRatingSeparatorVisible.getValue()
                viewModelDateRatingSeparatorVisibleGetValue = null;
                if (viewModel != null) {
                    // read viewModel.dateRatingSeparatorVisible
                    viewModelDateRatingSeparatorVisible = viewModel.getDateRatingSeparatorVisible();
                }
                updateLiveDataRegistration(15, viewModelDateRatingSeparatorVisible);


                if (viewModelDateRatingSeparatorVisible != null) {
                    // read viewModel.dateRatingSeparatorVisible.getValue()
                    viewModelDateRatingSeparatorVisibleGetValue = viewModelDateRatingSeparatorVisible.getValue();
                }
            }
        }
        // Write phase. Each view update below uses the same mask as the read that produced its
        // value, so a view is touched only when its source or the view model changed, or
        // everything was invalidated.
        if ((dirtyFlags & 0x30008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.airDate, viewModelFormattedAirDateGetValue);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            // Receives the Boolean read above, which is null when the view model or the LiveData
            // is missing.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.airDate, viewModelAirDateVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.contentRatingSeparator, viewModelRatingDurationSeparatorVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.dateRatingSeparator, viewModelDateRatingSeparatorVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            // The description's content description comes from its own LiveData (bit 5), separate
            // from its text (bit 7).
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.description, viewModelContentDescriptionGetValue, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            // The description's visibility follows cardMeta's hasDescription, not whether the
            // description text is empty.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.description, viewModelCardMetaGetValueHasDescription, false);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            // The duration text and its content description (the next write, bit 2) come from two
            // different LiveData, duration and formattedDuration.
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt.setText(this.duration, viewModelDurationGetValue);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.duration, viewModelFormattedDurationGetValue, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            // The duration's visibility follows durationAvailable (bit 11), independent of whether
            // a duration text is present.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.duration, viewModelDurationAvailableGetValue, false);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            // The container size takes the unboxed height, which is 0 when any part of the chain
            // is missing.
            com.sybenia.shared.android.databinding.adapters.ViewDimensionBindingAdaptersKt._bindLayoutSize(this.metaCardLayout, androidXDatabindingViewDataBindingSafeUnboxViewModelLayoutHeightGetValue);
        }
        if ((dirtyFlags & 0x34002L) != 0) {

            // Both alphas, the duration and the interpolator go into one call. Changing either
            // alpha therefore replays the fade with the current value of the other.
            com.sybenia.shared.android.databinding.adapters.ViewAnimationBindingAdaptersKt.bindFadeAnimation(this.metaCardLayout, viewModelFadeAlphaFromGetValue, viewModelFadeAlphaToGetValue, viewModelFadeDuration, null, viewModelFadeInterpolator);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            // Shows or hides the whole card, including all the child views set above.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.metaCardLayout, viewModelShowCardDataGetValue, false);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            // Sets the rating text; its visibility is bound separately from bit 10 just below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRating, viewModelContentRatingGetValue);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.tvRating, viewModelContentRatingVisibleGetValue, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.cardMeta
        flag 1 (0x2L): viewModel.fadeAlphaFrom
        flag 2 (0x4L): viewModel.formattedDuration
        flag 3 (0x8L): viewModel.formattedAirDate
        flag 4 (0x10L): viewModel.duration
        flag 5 (0x20L): viewModel.contentDescription
        flag 6 (0x40L): viewModel.airDateVisible
        flag 7 (0x80L): viewModel.description
        flag 8 (0x100L): viewModel.showCardData
        flag 9 (0x200L): viewModel.layoutHeight
        flag 10 (0x400L): viewModel.contentRatingVisible
        flag 11 (0x800L): viewModel.durationAvailable
        flag 12 (0x1000L): viewModel.ratingDurationSeparatorVisible
        flag 13 (0x2000L): viewModel.contentRating
        flag 14 (0x4000L): viewModel.fadeAlphaTo
        flag 15 (0x8000L): viewModel.dateRatingSeparatorVisible
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): null
    flag mapping end*/
}
