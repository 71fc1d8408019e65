/*
 * Binds a player metadata view model to the upper control views. It sets the text of the title,
 * subtitle, extra subtitle, rating and description, and the visibility of several of those views
 * and of two container layouts. Each of eleven LiveData properties owns one bit in mDirtyFlags.
 * Setting the view model sets bit 0x800, a full invalidation sets 0x1000, and a change reported by
 * an observed LiveData sets that property's bit through onFieldChange. executeBindings then takes
 * and clears the flags under the lock, re-reads and re-observes only the LiveData whose masks
 * match, and writes the new values to the matching views.
 */
package com.ralleria.playplex.tv.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.playplex.tv.player.BR;
import com.quadafen.android.player.controls.R;

public class TvPlayerUpperControlsBindingImpl extends TvPlayerUpperControlsBinding  {

    /**
     * No layouts are included, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expressions to slots 9 to 11 of the bindings array.
     * Slots 0 to 8 hold the views that are located by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The live-status id comes from another module's R class, while the other two ids come
        // from this module's R.
        sViewsWithIds.put(R.id.controls_live_status, 9);
        sViewsWithIds.put(com.ralleria.playplex.tv.player.R.id.metadata_container, 10);
        sViewsWithIds.put(com.ralleria.playplex.tv.player.R.id.video_subtitle_barrier, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public TvPlayerUpperControlsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 12-slot array; 12 is one more
        // than the highest index used, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TvPlayerUpperControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed to super is the number of observed local fields, one per LiveData id 0 to
        // 10 used by updateLiveDataRegistration and onFieldChange. The views follow the superclass
        // constructor's parameter order, not their order in the array.
        super(bindingComponent, root, 11
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Each tag is cleared once its view has been found, since the tag only served to locate
        // that view while mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.videoDescription.setTag(null);
        this.videoRating.setTag(null);
        this.videoSubtitleDivider.setTag(null);
        this.videoSubtitleExtraText.setTag(null);
        this.videoSubtitleText.setTag(null);
        this.videoTitleText.setTag(null);
        // setRootTag links the root view back to this binding, so a later bind on the same view
        // can find it.
        setRootTag(root);
        // Invalidating last marks everything dirty, so the first pass writes every view. If no
        // view model is ever set, every value it writes is null.
        invalidateAll();
    }

    /**
     * Replaces any pending flags with bit 0x1000 alone. Every mask in executeBindings includes
     * that bit, so every read and every view write runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * True from any change or invalidation until the next executeBindings resets the flags to
     * zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the playerMetaViewModel id; any other id returns false and changes nothing. A
     * value of another type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.playerMetaViewModel == variableId) {
            setPlayerMetaViewModel((com.ralleria.playplex.tv.player.internal.meta.PlayerMetaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first and then sets bit 0x800, so every property is re-read from the new
     * model. With a null model every LiveData registration is cleared on that pass.
     */
    @Override
    public void setPlayerMetaViewModel(@Nullable com.ralleria.playplex.tv.player.internal.meta.PlayerMetaViewModel PlayerMetaViewModel) {
        this.mPlayerMetaViewModel = PlayerMetaViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells listeners of this binding's own bindable property about the change before
        // scheduling the rebind.
        notifyPropertyChanged(BR.playerMetaViewModel);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered under localFieldId changes. The id picks the handler and
     * so the bit, and the ids must match the registration order in executeBindings: 0 rating, 1 ad
     * metadata visibility, 2 title visibility, and so on up to 10 divider visibility. An unknown
     * id returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlayerMetaViewModelRating((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePlayerMetaViewModelVisibleAdPlayerMeta((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePlayerMetaViewModelTitleVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangePlayerMetaViewModelSubTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePlayerMetaViewModelSubTitleExtra((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePlayerMetaViewModelSubtitleExtraVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangePlayerMetaViewModelVisiblePlayerMeta((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangePlayerMetaViewModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangePlayerMetaViewModelSubtitleVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangePlayerMetaViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangePlayerMetaViewModelSubtitleDividerVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks rating dirty only for a whole-value change (BR._all), which is what a LiveData
     * observer reports. Returning true asks the base class to rebind; any other fieldId is
     * ignored.
     */
    private boolean onChangePlayerMetaViewModelRating(androidx.lifecycle.LiveData<java.lang.String> PlayerMetaViewModelRating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the rating handler, but it sets bit 0x2 for the ad metadata container's
     * visibility.
     */
    private boolean onChangePlayerMetaViewModelVisibleAdPlayerMeta(androidx.lifecycle.LiveData<java.lang.Boolean> PlayerMetaViewModelVisibleAdPlayerMeta, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 controls only the title's visibility; the title text has its own bit, 0x200.
     */
    private boolean onChangePlayerMetaViewModelTitleVisible(androidx.lifecycle.LiveData<java.lang.Boolean> PlayerMetaViewModelTitleVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerMetaViewModelSubTitle(androidx.lifecycle.LiveData<java.lang.String> PlayerMetaViewModelSubTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerMetaViewModelSubTitleExtra(androidx.lifecycle.LiveData<java.lang.String> PlayerMetaViewModelSubTitleExtra, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerMetaViewModelSubtitleExtraVisible(androidx.lifecycle.LiveData<java.lang.Boolean> PlayerMetaViewModelSubtitleExtraVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the visibility of mboundView2.
     */
    private boolean onChangePlayerMetaViewModelVisiblePlayerMeta(androidx.lifecycle.LiveData<java.lang.Boolean> PlayerMetaViewModelVisiblePlayerMeta, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerMetaViewModelDescription(androidx.lifecycle.LiveData<java.lang.String> PlayerMetaViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerMetaViewModelSubtitleVisible(androidx.lifecycle.LiveData<java.lang.Boolean> PlayerMetaViewModelSubtitleVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerMetaViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> PlayerMetaViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * This is the last property bit, 0x400. The two bits above it belong to model replacement and
     * full invalidation.
     */
    private boolean onChangePlayerMetaViewModelSubtitleDividerVisible(androidx.lifecycle.LiveData<java.lang.Boolean> PlayerMetaViewModelSubtitleDividerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another rebind, instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null. With no model or no LiveData, the text views get null and
        // each visibility call receives a null Boolean.
        java.lang.String playerMetaViewModelRatingGetValue = null;
        java.lang.Boolean playerMetaViewModelVisibleAdPlayerMetaGetValue = null;
        java.lang.String playerMetaViewModelDescriptionGetValue = null;
        java.lang.Boolean playerMetaViewModelVisiblePlayerMetaGetValue = null;
        java.lang.String playerMetaViewModelSubTitleExtraGetValue = null;
        java.lang.Boolean playerMetaViewModelSubtitleVisibleGetValue = null;
        java.lang.Boolean playerMetaViewModelSubtitleExtraVisibleGetValue = null;
        java.lang.Boolean playerMetaViewModelSubtitleDividerVisibleGetValue = null;
        java.lang.String playerMetaViewModelTitleGetValue = null;
        java.lang.String playerMetaViewModelSubTitleGetValue = null;
        java.lang.Boolean playerMetaViewModelTitleVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> playerMetaViewModelVisibleAdPlayerMetaGetValueMaybeNull = null;
        androidx.lifecycle.LiveData<java.lang.String> playerMetaViewModelRatingGetValueMaybeNull= null;
        androidx.lifecycle.LiveData<java.lang.Boolean> playerMetaViewModelTitleVisibleGetValueMaybeNull = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> playerMetaViewModelVisiblePlayerMetaGetValueMaybeNull = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> playerMetaViewModelSubtitleExtraVisibleGetValueMaybeNull = null;
        androidx.lifecycle.LiveData<java.lang.String> playerMetaViewModelSubTitleExtraGetValueMaybeNull = null;
        androidx.lifecycle.LiveData<java.lang.String> playerMetaViewModelSubTitleGetValueMaybeNull = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> playerMetaViewModelSubtitleVisibleGetValueMaybeNull = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> playerMetaViewModelSubtitleDividerVisibleGetValueMaybeNull = null;
        androidx.lifecycle.LiveData<java.lang.String> playerMetaViewModelTitleGetValueMaybeNull = null;
        androidx.lifecycle.LiveData<java.lang.String> playerMetaViewModelDescriptionGetValueMaybeNull = null;
        // Reading the field once keeps every property in this pass on the same model, even if
        // setPlayerMetaViewModel runs meanwhile.
        com.ralleria.playplex.tv.player.internal.meta.PlayerMetaViewModel playerMetaViewModel = mPlayerMetaViewModel;

        // 0x1fff covers all 13 bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fffL) != 0) {
        // read playerMetaViewModel.rating


        // read playerMetaViewModel.visibleAdPlayerMeta
        // read playerMetaViewModel.titleVisible
        // read playerMetaViewModel.subTitle
        // read playerMetaViewModel.subTitleExtra
        // read playerMetaViewModel.subtitleExtraVisible
        // read playerMetaViewModel.visiblePlayerMeta
        // read playerMetaViewModel.description
        // read playerMetaViewModel.subtitleVisible
        // read playerMetaViewModel.title
        // read playerMetaViewModel.subtitleDividerVisible

                if ((dirtyFlags & 0x1801L) != 0) {

                        // Each mask joins the property's bit with 0x800 and 0x1000. For example,
                        // 0x1801 = 0x1000 | 0x800 | 0x1, so the rating is re-read when it changed,
                        // when the model was replaced or when everything was invalidated.
                        if (playerMetaViewModel != null) {
                            // read playerMetaViewModel.rating
                            playerMetaViewModelRatingGetValueMaybeNull = playerMetaViewModel.getRating();
                        }
                        // Registration runs even when the LiveData is null, so the LiveData of a
                        // replaced or removed model is no longer observed under id 0. The id must
                        // equal the case in onFieldChange.
                        updateLiveDataRegistration(0, playerMetaViewModelRatingGetValueMaybeNull);


                        // getValue can still return null before the LiveData has a value, and that
                        // null reaches the view.
                        if (playerMetaViewModelRatingGetValueMaybeNull != null) {
                            // read playerMetaViewModel.rating.getValue()
                            playerMetaViewModelRatingGetValue = playerMetaViewModelRatingGetValueMaybeNull.getValue();
                        }
                }
                // Ad metadata visibility: id 1, mask 0x1802.
                if ((dirtyFlags & 0x1802L) != 0) {

                        if (playerMetaViewModel != null) {
                            // read playerMetaViewModel.visibleAdPlayerMeta
                            playerMetaViewModelVisibleAdPlayerMetaGetValueMaybeNull = playerMetaViewModel.getVisibleAdPlayerMeta();
                        }
                        updateLiveDataRegistration(1, playerMetaViewModelVisibleAdPlayerMetaGetValueMaybeNull);


                        if (playerMetaViewModelVisibleAdPlayerMetaGetValueMaybeNull != null) {
                            // read playerMetaViewModel.visibleAdPlayerMeta.getValue()
                            playerMetaViewModelVisibleAdPlayerMetaGetValue = playerMetaViewModelVisibleAdPlayerMetaGetValueMaybeNull.getValue();
                        }
                }
                if ((dirtyFlags & 0x1804L) != 0) {

                        if (playerMetaViewModel != null) {
                            // read playerMetaViewModel.titleVisible
                            playerMetaViewModelTitleVisibleGetValueMaybeNull = playerMetaViewModel.getTitleVisible();
                        }
                        updateLiveDataRegistration(2, playerMetaViewModelTitleVisibleGetValueMaybeNull);


                        if (playerMetaViewModelTitleVisibleGetValueMaybeNull != null) {
                            // read playerMetaViewModel.titleVisible.getValue()
                            playerMetaViewModelTitleVisibleGetValue = playerMetaViewModelTitleVisibleGetValueMaybeNull.getValue();
                        }
                }
                // Subtitle text: id 3, mask 0x1808 = 0x1000 | 0x800 | 0x8.
                if ((dirtyFlags & 0x1808L) != 0) {

                        if (playerMetaViewModel != null) {
                            // read playerMetaViewModel.subTitle
                            playerMetaViewModelSubTitleGetValueMaybeNull = playerMetaViewModel.getSubTitle();
                        }
                        updateLiveDataRegistration(3, playerMetaViewModelSubTitleGetValueMaybeNull);


                        if (playerMetaViewModelSubTitleGetValueMaybeNull != null) {
                            // read playerMetaViewModel.subTitle.getValue()
                            playerMetaViewModelSubTitleGetValue = playerMetaViewModelSubTitleGetValueMaybeNull.getValue();
                        }
                }
                if ((dirtyFlags & 0x1810L) != 0) {

                        if (playerMetaViewModel != null) {
                            // read playerMetaViewModel.subTitleExtra
                            playerMetaViewModelSubTitleExtraGetValueMaybeNull = playerMetaViewModel.getSubTitleExtra();
                        }
                        updateLiveDataRegistration(4, playerMetaViewModelSubTitleExtraGetValueMaybeNull);


                        if (playerMetaViewModelSubTitleExtraGetValueMaybeNull != null) {
                            // read playerMetaViewModel.subTitleExtra.getValue()
                            playerMetaViewModelSubTitleExtraGetValue = playerMetaViewModelSubTitleExtraGetValueMaybeNull.getValue();
                        }
                }
                if ((dirtyFlags & 0x1820L) != 0) {

                        if (playerMetaViewModel != null) {
                            // read playerMetaViewModel.subtitleExtraVisible
                            playerMetaViewModelSubtitleExtraVisibleGetValueMaybeNull = playerMetaViewModel.getSubtitleExtraVisible();
                        }
                        updateLiveDataRegistration(5, playerMetaViewModelSubtitleExtraVisibleGetValueMaybeNull);


                        if (playerMetaViewModelSubtitleExtraVisibleGetValueMaybeNull != null) {
                            // read playerMetaViewModel.subtitleExtraVisible.getValue()
                            playerMetaViewModelSubtitleExtraVisibleGetValue = playerMetaViewModelSubtitleExtraVisibleGetValueMaybeNull.getValue();
                        }
                }
                // Main metadata visibility: id 6, mask 0x1840.
                if ((dirtyFlags & 0x1840L) != 0) {

                        if (playerMetaViewModel != null) {
                            // read playerMetaViewModel.visiblePlayerMeta
                            playerMetaViewModelVisiblePlayerMetaGetValueMaybeNull = playerMetaViewModel.getVisiblePlayerMeta();
                        }
                        updateLiveDataRegistration(6, playerMetaViewModelVisiblePlayerMetaGetValueMaybeNull);


                        if (playerMetaViewModelVisiblePlayerMetaGetValueMaybeNull != null) {
                            // read playerMetaViewModel.visiblePlayerMeta.getValue()
                            playerMetaViewModelVisiblePlayerMetaGetValue = playerMetaViewModelVisiblePlayerMetaGetValueMaybeNull.getValue();
                        }
                }
                if ((dirtyFlags & 0x1880L) != 0) {

                        if (playerMetaViewModel != null) {
                            // read playerMetaViewModel.description
                            playerMetaViewModelDescriptionGetValueMaybeNull = playerMetaViewModel.getDescription();
                        }
                        updateLiveDataRegistration(7, playerMetaViewModelDescriptionGetValueMaybeNull);


                        if (playerMetaViewModelDescriptionGetValueMaybeNull != null) {
                            // read playerMetaViewModel.description.getValue()
                            playerMetaViewModelDescriptionGetValue = playerMetaViewModelDescriptionGetValueMaybeNull.getValue();
                        }
                }
                if ((dirtyFlags & 0x1900L) != 0) {

                        if (playerMetaViewModel != null) {
                            // read playerMetaViewModel.subtitleVisible
                            playerMetaViewModelSubtitleVisibleGetValueMaybeNull = playerMetaViewModel.getSubtitleVisible();
                        }
                        updateLiveDataRegistration(8, playerMetaViewModelSubtitleVisibleGetValueMaybeNull);


                        if (playerMetaViewModelSubtitleVisibleGetValueMaybeNull != null) {
                            // read playerMetaViewModel.subtitleVisible.getValue()
                            playerMetaViewModelSubtitleVisibleGetValue = playerMetaViewModelSubtitleVisibleGetValueMaybeNull.getValue();
                        }
                }
                // Title text: id 9, mask 0x1a00 = 0x1000 | 0x800 | 0x200.
                if ((dirtyFlags & 0x1a00L) != 0) {

                        if (playerMetaViewModel != null) {
                            // read playerMetaViewModel.title
                            playerMetaViewModelTitleGetValueMaybeNull = playerMetaViewModel.getTitle();
                        }
                        updateLiveDataRegistration(9, playerMetaViewModelTitleGetValueMaybeNull);


                        if (playerMetaViewModelTitleGetValueMaybeNull != null) {
                            // read playerMetaViewModel.title.getValue()
                            playerMetaViewModelTitleGetValue = playerMetaViewModelTitleGetValueMaybeNull.getValue();
                        }
                }
                // Divider visibility: id 10, mask 0x1c00 = 0x1000 | 0x800 | 0x400.
                if ((dirtyFlags & 0x1c00L) != 0) {

                        if (playerMetaViewModel != null) {
                            // read playerMetaViewModel.subtitleDividerVisible
                            playerMetaViewModelSubtitleDividerVisibleGetValueMaybeNull = playerMetaViewModel.getSubtitleDividerVisible();
                        }
                        updateLiveDataRegistration(10, playerMetaViewModelSubtitleDividerVisibleGetValueMaybeNull);


                        if (playerMetaViewModelSubtitleDividerVisibleGetValueMaybeNull != null) {
                            // read playerMetaViewModel.subtitleDividerVisible.getValue()
                            playerMetaViewModelSubtitleDividerVisibleGetValue = playerMetaViewModelSubtitleDividerVisibleGetValueMaybeNull.getValue();
                        }
                }
        }
        // The writes reuse the masks of the reads, so a view is touched only when its value was
        // just read; every other view keeps what it shows.
        if ((dirtyFlags & 0x1802L) != 0) {

            // The visibility of mboundView1 follows the ad metadata Boolean, which may be null.
            // Every visibility call here passes the same false as its last argument.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView1, playerMetaViewModelVisibleAdPlayerMetaGetValue, false);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView2, playerMetaViewModelVisiblePlayerMetaGetValue, false);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // Description text, written only when bit 0x80 or one of the two shared bits is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoDescription, playerMetaViewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoRating, playerMetaViewModelRatingGetValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // The divider has only a visibility binding and no text.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.videoSubtitleDivider, playerMetaViewModelSubtitleDividerVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoSubtitleExtraText, playerMetaViewModelSubTitleExtraGetValue);
        }
        // videoSubtitleExtraText gets its text from bit 0x10 and its visibility from bit 0x20, so
        // either can update without the other.
        if ((dirtyFlags & 0x1820L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.videoSubtitleExtraText, playerMetaViewModelSubtitleExtraVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoSubtitleText, playerMetaViewModelSubTitleGetValue);
        }
        // videoSubtitleText works the same way, with text on bit 0x8 and visibility on bit 0x100.
        if ((dirtyFlags & 0x1900L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.videoSubtitleText, playerMetaViewModelSubtitleVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitleText, playerMetaViewModelTitleGetValue);
        }
        // videoTitleText takes its text from bit 0x200 and its visibility from bit 0x4.
        if ((dirtyFlags & 0x1804L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.videoTitleText, playerMetaViewModelTitleVisibleGetValue, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playerMetaViewModel.rating
        flag 1 (0x2L): playerMetaViewModel.visibleAdPlayerMeta
        flag 2 (0x4L): playerMetaViewModel.titleVisible
        flag 3 (0x8L): playerMetaViewModel.subTitle
        flag 4 (0x10L): playerMetaViewModel.subTitleExtra
        flag 5 (0x20L): playerMetaViewModel.subtitleExtraVisible
        flag 6 (0x40L): playerMetaViewModel.visiblePlayerMeta
        flag 7 (0x80L): playerMetaViewModel.description
        flag 8 (0x100L): playerMetaViewModel.subtitleVisible
        flag 9 (0x200L): playerMetaViewModel.title
        flag 10 (0x400L): playerMetaViewModel.subtitleDividerVisible
        flag 11 (0x800L): playerMetaViewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
