/*
 * Binds a TV detail card layout of ten views to a DetailCardViewModelImpl: an image with a
 * placeholder and rounded corners, a title and two subtitles, a meta block, live and lock badges,
 * and a watched-progress bar. A 16-bit dirty mask records what has changed. setViewModel and
 * invalidateAll set the two high bits, and each observed LiveData (local ids 0 to 13) sets its own
 * bit through onFieldChange. executeBindings takes and clears that mask under the lock, re-reads
 * only the view-model values whose masks match, re-registers the observed LiveData, and then
 * pushes the values into the views through binding adapters. Two nested listener classes forward
 * focus and click callbacks from the card layout back to the current view model.
 */
package com.quadafen.playplex.tv.ui.cards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.quadafen.playplex.tv.ui.cards.BR;
import com.quadafen.playplex.tv.ui.cards.R;
import com.quadafen.playplex.tv.ui.cards.internal.detail.DetailCardViewModelImpl;

/**
 * Every update mask in executeBindings includes 0x8000 (full invalidation) and 0x4000 (new view
 * model), so either one re-reads and re-applies every binding. A single LiveData bit touches only
 * the views that depend on it.
 */
public class DetailCardBindingImpl extends DetailCardBinding {

    /**
     * Null because the layout pulls in no included binding layouts; with sViewsWithIds also null,
     * mapBindings fills the ten view slots from the layout's binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private ItemClickListenerImpl mViewModelOnCardClickedComVmnPlayplexTvUiCardsInternalItemClickListener;
    /**
     * Created lazily on the first bind with a non-null view model and reused afterwards, as is the
     * click listener field above it. Because the same instance is re-pointed at each new view
     * model, a listener already attached to the card follows the new model.
     */
    @Nullable
    private ItemFocusChangedListenerImpl mViewModelOnFocusChangedComVmnPlayplexTvUiCardsInternalItemFocusChangedListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mDirtyFlags starts at -1, with every bit set, only until the private constructor calls
     * invalidateAll, which narrows it to 0x8000.
     */
    public DetailCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects ten views into an array, indices 0 to 9, which the
        // private constructor then casts to their widget types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DetailCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of LiveData slots the base binding keeps, matching local ids 0 to 13 in
        // onFieldChange and updateLiveDataRegistration. The casts must line up with the base
        // constructor's parameter order; reordering either side would hand the wrong view to a
        // field or fail the cast.
        super(bindingComponent, root, 14
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.ProgressBar) bindings[5]
            );
        // mapBindings located these views through their layout tags; clearing the tags leaves
        // setTag free for other code working on the same views.
        this.detailCardLayout.setTag(null);
        this.image.setTag(null);
        this.liveTag.setTag(null);
        this.lockIcon.setTag(null);
        this.meta.setTag(null);
        this.metaTitle.setTag(null);
        this.progressBackground.setTag(null);
        this.subtitle1.setTag(null);
        this.subtitle2.setTag(null);
        this.watchedProgress.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Forces a first full pass: with 0x8000 set, every mask in executeBindings matches, so the
        // views receive their null, false or zero defaults even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x8000 alone already matches every mask in
                // executeBindings, so any finer bits still pending are covered.
                mDirtyFlags = 0x8000L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations made
        // before the pass runs are handled by one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a view-model swap, a full invalidation or a LiveData change
            // that executeBindings has not consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. The cast throws ClassCastException if another type
        // arrives under that id, and any other id returns false so the caller knows the variable
        // was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((DetailCardViewModelImpl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DetailCardViewModelImpl ViewModel) {
        // Stored before the bit is set, so the pass this triggers reads the new model. A null
        // model makes every read below skip, and the views get null, false or zero values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Because 0x4000 is in every mask, a new model re-reads all properties, including the
            // plain ones in the 0xc000 block, which are not LiveData and are refreshed at no other
            // time.
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding's own viewModel property, then schedules the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Each
        // case casts the observed object back to its LiveData type and sets the matching bit from
        // the flag table at the end of the class. Unknown ids fall through to false, so no rebind
        // is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveTagVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelImageViewModelScale((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeViewModelEllipsizeViewModelTruncateAt((androidx.lifecycle.MutableLiveData<android.text.TextUtils.TruncateAt>) object, fieldId);
            case 3 :
                return onChangeViewModelMetaTranslationY((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 4 :
                return onChangeViewModelShouldFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelDescriptionExpanded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelProgressViewModelProgressVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelMetaVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelSubtitle2Visible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelProgressViewModelPercentage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelImageViewModelElevation((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 12 :
                return onChangeViewModelMetaTranslationX((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 13 :
                return onChangeViewModelLockContentViewModelContentLockedVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for BR._all, the id reported when a LiveData value changes; returning true
     * lets the base binding schedule a rebind. Each handler below follows the same pattern with
     * its own bit.
     */
    private boolean onChangeViewModelLiveTagVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLiveTagVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2. The progress views take scale together with meta translation Y, so this bit also
     * causes Y to be re-read at the 0xd00a check.
     */
    private boolean onChangeViewModelImageViewModelScale(androidx.lifecycle.LiveData<java.lang.Float> ViewModelImageViewModelScale, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4. One truncateAt value feeds the ellipsize setting of all three text views.
     */
    private boolean onChangeViewModelEllipsizeViewModelTruncateAt(androidx.lifecycle.MutableLiveData<android.text.TextUtils.TruncateAt> ViewModelEllipsizeViewModelTruncateAt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 for metaTranslationY. It also re-reads translation X (0xd008) and image scale
     * (0xc00a), so every animation call that combines values gets all of its inputs.
     */
    private boolean onChangeViewModelMetaTranslationY(androidx.lifecycle.LiveData<java.lang.Float> ViewModelMetaTranslationY, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds only the visibility adapter on the root layout, applied at the 0xc010 check.
     */
    private boolean onChangeViewModelShouldFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShouldFocus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-reads the collapsed and expanded heights along with the flag itself, and the
     * animation duration, before the root height animation runs.
     */
    private boolean onChangeViewModelDescriptionExpanded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDescriptionExpanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 shows or hides progressBackground and watchedProgress together.
     */
    private boolean onChangeViewModelProgressViewModelProgressVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressViewModelProgressVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives only the visibility of the meta block.
     */
    private boolean onChangeViewModelMetaVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMetaVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 re-applies the selected state to the title and both subtitles.
     */
    private boolean onChangeViewModelSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives subtitle2 visibility; its text changes only on a full rebind or a new
     * model.
     */
    private boolean onChangeViewModelSubtitle2Visible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSubtitle2Visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 has its own slot, separate from progressVisible even though both come from
     * progressViewModel, so a percentage change updates the bar without re-applying visibility.
     */
    private boolean onChangeViewModelProgressViewModelPercentage(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgressViewModelPercentage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 re-applies one elevation to the image and its four overlay views.
     */
    private boolean onChangeViewModelImageViewModelElevation(androidx.lifecycle.LiveData<java.lang.Float> ViewModelImageViewModelElevation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 re-runs the badge translations and re-reads Y, because the badges receive X and Y
     * in one call.
     */
    private boolean onChangeViewModelMetaTranslationX(androidx.lifecycle.LiveData<java.lang.Float> ViewModelMetaTranslationX, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives only the lock icon visibility.
     */
    private boolean onChangeViewModelLockContentViewModelContentLockedVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLockContentViewModelContentLockedVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the same lock the handlers use, so a LiveData
        // change arriving mid-pass sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0. These defaults are what reach the views when the
        // view model, or a nested model, is null.
        java.lang.Boolean viewModelLiveTagVisibleGetValue = null;
        java.lang.Float viewModelImageViewModelScaleGetValue = null;
        boolean viewModelShouldFocusGetValue = false;
        // Read once into a local, so a setViewModel during the pass cannot swap models between the
        // reads below.
        com.quadafen.playplex.tv.ui.cards.internal.detail.DetailCardViewModelImpl viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLiveTagVisible = null;
        android.text.TextUtils.TruncateAt viewModelEllipsizeViewModelTruncateAtGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelImageViewModelScale = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShouldFocus = null;
        float viewModelWidth = 0;
        java.lang.String viewModelContentMeta = null;
        com.quadafen.playplex.tv.modulesapi.cards.DetailCardMeta viewModelDetailCardMeta = null;
        java.lang.Boolean viewModelDescriptionExpandedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDescriptionExpanded = null;
        java.lang.Boolean viewModelProgressViewModelProgressVisibleGetValue = null;
        com.quadafen.playplex.tv.ui.cards.internal.ProgressViewModel viewModelProgressViewModel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressViewModelProgressVisible = null;
        float viewModelHeight = 0;
        java.lang.Boolean viewModelMetaVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMetaVisible = null;
        androidx.lifecycle.MutableLiveData<android.text.TextUtils.TruncateAt> viewModelEllipsizeViewModelTruncateAt = null;
        ItemClickListenerImpl viewModelOnCardClickedComVmnPlayplexTvUiCardsInternalDetailDetailCardViewModelImpl = null;
        com.quadafen.playplex.tv.ui.cards.internal.EllipsizeViewModel viewModelEllipsizeViewModel = null;
        boolean viewModelSubtitleVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSubtitle2Visible = null;
        java.lang.Boolean viewModelSubtitle2VisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelMetaTranslationY = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSelected = null;
        boolean viewModelSelectedGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelProgressViewModelPercentage = null;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelImageViewModelElevation = null;
        float viewModelImageViewModelElevationGetValue = 0;
        java.lang.String viewModelImageViewModelUrl = null;
        int viewModelProgressViewModelPercentageGetValue = 0;
        java.lang.Float viewModelMetaTranslationYGetValue = null;
        com.quadafen.playplex.tv.ui.cards.internal.LockContentViewModel viewModelLockContentViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLockContentViewModelContentLockedVisible = null;
        java.lang.Boolean viewModelLockContentViewModelContentLockedVisibleGetValue = null;
        java.lang.String viewModelDetailCardMetaSubtitle1 = null;
        java.lang.String viewModelDetailCardMetaSubtitle2 = null;
        java.lang.String viewModelDetailCardMetaTitle = null;
        boolean viewModelDetailCardMetaHasTitle = false;
        float viewModelCollapsedHeight = 0;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelMetaTranslationX = null;
        java.lang.Float viewModelMetaTranslationXGetValue = null;
        float viewModelExpandedHeight = 0;
        long viewModelAnimationDurationMs = 0;
        ItemFocusChangedListenerImpl viewModelOnFocusChangedComVmnPlayplexTvUiCardsInternalDetailDetailCardViewModelImpl = null;
        com.quadafen.playplex.tv.ui.cards.internal.ImageViewModel viewModelImageViewModel = null;

        // 0xffff covers all sixteen flag bits, so nothing is read when the snapshot is zero.
        if ((dirtyFlags & 0xffffL) != 0) {

                // 0xc001 = 0x8000 | 0x4000 | 0x1: a full invalidation, a new model or a
                // liveTagVisible change. The Boolean stays boxed, so a null value is passed to
                // setVisibleOrGone as it is.
                if ((dirtyFlags & 0xc001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.liveTagVisible
                            viewModelLiveTagVisible = viewModel.getLiveTagVisible();
                        }
                        // Registering even a null LiveData makes slot 0 track the current model's
                        // object and stops observation of the object a previous model supplied.
                        updateLiveDataRegistration(0, viewModelLiveTagVisible);


                        if (viewModelLiveTagVisible != null) {
                            // read viewModel.liveTagVisible.getValue()
                            viewModelLiveTagVisibleGetValue = viewModelLiveTagVisible.getValue();
                        }
                }
                // 0xc020 also re-reads the collapsed and expanded heights, which are plain values.
                // Here they are refreshed only with the expanded flag or a full or new-model pass.
                if ((dirtyFlags & 0xc020L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.collapsedHeight
                            viewModelCollapsedHeight = viewModel.getCollapsedHeight();
                            // read viewModel.descriptionExpanded
                            viewModelDescriptionExpanded = viewModel.getDescriptionExpanded();
                            // read viewModel.expandedHeight
                            viewModelExpandedHeight = viewModel.getExpandedHeight();
                        }
                        updateLiveDataRegistration(5, viewModelDescriptionExpanded);


                        if (viewModelDescriptionExpanded != null) {
                            // read viewModel.descriptionExpanded.getValue()
                            viewModelDescriptionExpandedGetValue = viewModelDescriptionExpanded.getValue();
                        }
                }
                // progressViewModel is fetched when either of its LiveData changes, and the inner
                // masks limit the work. For example, a percentage-only change (0x400) matches
                // 0xc400 but not 0xc040, so progressVisible is neither read nor re-applied.
                if ((dirtyFlags & 0xc440L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.progressViewModel
                            viewModelProgressViewModel = viewModel.getProgressViewModel();
                        }


                        if ((dirtyFlags & 0xc040L) != 0) {

                                if (viewModelProgressViewModel != null) {
                                    // read viewModel.progressViewModel.progressVisible
                                    viewModelProgressViewModelProgressVisible = viewModelProgressViewModel.getProgressVisible();
                                }
                                updateLiveDataRegistration(6, viewModelProgressViewModelProgressVisible);


                                if (viewModelProgressViewModelProgressVisible != null) {
                                    // read viewModel.progressViewModel.progressVisible.getValue()
                                    viewModelProgressViewModelProgressVisibleGetValue = viewModelProgressViewModelProgressVisible.getValue();
                                }
                        }
                        if ((dirtyFlags & 0xc400L) != 0) {

                                if (viewModelProgressViewModel != null) {
                                    // read viewModel.progressViewModel.percentage
                                    viewModelProgressViewModelPercentage = viewModelProgressViewModel.getPercentage();
                                }
                                updateLiveDataRegistration(10, viewModelProgressViewModelPercentage);


                                if (viewModelProgressViewModelPercentage != null) {
                                    // read viewModel.progressViewModel.percentage.getValue()
                                    viewModelProgressViewModelPercentageGetValue = ViewDataBinding.safeUnbox(viewModelProgressViewModelPercentage.getValue());
                                }
                        }
                }
                // Runs only on a full invalidation or a new model. Width, height, content
                // description, title, subtitles and both listeners are read as plain values, so
                // changing them within the same model does not update the card until setViewModel
                // or invalidateAll runs.
                if ((dirtyFlags & 0xc000L) != 0) {



                        if (viewModel != null) {
                            // read viewModel::onFocusChanged
                            viewModelOnFocusChangedComVmnPlayplexTvUiCardsInternalDetailDetailCardViewModelImpl = (((mViewModelOnFocusChangedComVmnPlayplexTvUiCardsInternalItemFocusChangedListener == null) ? (mViewModelOnFocusChangedComVmnPlayplexTvUiCardsInternalItemFocusChangedListener = new ItemFocusChangedListenerImpl()) : mViewModelOnFocusChangedComVmnPlayplexTvUiCardsInternalItemFocusChangedListener).setValue(viewModel));
                            // read viewModel.width
                            viewModelWidth = viewModel.getWidth();
                        }


                        if (viewModel != null) {
                            // read viewModel.detailCardMeta
                            viewModelDetailCardMeta = viewModel.getDetailCardMeta();
                            // read viewModel.subtitleVisible
                            viewModelSubtitleVisibleGetValue = viewModel.getSubtitleVisible();
                        }


                        if (viewModel != null) {
                            // read viewModel::onCardClicked
                            viewModelOnCardClickedComVmnPlayplexTvUiCardsInternalDetailDetailCardViewModelImpl = (((mViewModelOnCardClickedComVmnPlayplexTvUiCardsInternalItemClickListener == null) ? (mViewModelOnCardClickedComVmnPlayplexTvUiCardsInternalItemClickListener = new ItemClickListenerImpl()) : mViewModelOnCardClickedComVmnPlayplexTvUiCardsInternalItemClickListener).setValue(viewModel));
                            // read viewModel.contentMeta
                            viewModelContentMeta = viewModel.getContentMeta();
                            // read viewModel.height
                            viewModelHeight = viewModel.getHeight();
                        }


                        // With no detailCardMeta the title and subtitles stay null and hasTitle
                        // stays false, so the title view is bound with false for visibility.
                        if (viewModelDetailCardMeta != null) {
                            // read viewModel.detailCardMeta.subtitle1
                            viewModelDetailCardMetaSubtitle1 = viewModelDetailCardMeta.getSubtitle1();
                            // read viewModel.detailCardMeta.hasTitle
                            viewModelDetailCardMetaHasTitle = viewModelDetailCardMeta.getHasTitle();
                            // read viewModel.detailCardMeta.subtitle2
                            viewModelDetailCardMetaSubtitle2 = viewModelDetailCardMeta.getSubtitle2();
                            // read viewModel.detailCardMeta.title
                            viewModelDetailCardMetaTitle = viewModelDetailCardMeta.getTitle();
                        }
                }
                // 0xc80a = 0x8000 | 0x4000 | 0x800 | 0x8 | 0x2. imageViewModel is fetched for
                // elevation, scale or meta translation Y changes, because the scale sub-block must
                // also run when Y changes.
                if ((dirtyFlags & 0xc80aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.imageViewModel
                            viewModelImageViewModel = viewModel.getImageViewModel();
                        }


                        // 0xc00a re-reads scale for a Y change (0x8) as well, since
                        // progressBackground and watchedProgress receive Y and scale in the same
                        // animation call.
                        if ((dirtyFlags & 0xc00aL) != 0) {

                                if (viewModelImageViewModel != null) {
                                    // read viewModel.imageViewModel.scale
                                    viewModelImageViewModelScale = viewModelImageViewModel.getScale();
                                }
                                updateLiveDataRegistration(1, viewModelImageViewModelScale);


                                if (viewModelImageViewModelScale != null) {
                                    // read viewModel.imageViewModel.scale.getValue()
                                    viewModelImageViewModelScaleGetValue = viewModelImageViewModelScale.getValue();
                                }
                        }
                        if ((dirtyFlags & 0xc800L) != 0) {

                                if (viewModelImageViewModel != null) {
                                    // read viewModel.imageViewModel.elevation
                                    viewModelImageViewModelElevation = viewModelImageViewModel.getElevation();
                                }
                                updateLiveDataRegistration(11, viewModelImageViewModelElevation);


                                if (viewModelImageViewModelElevation != null) {
                                    // read viewModel.imageViewModel.elevation.getValue()
                                    viewModelImageViewModelElevationGetValue = ViewDataBinding.safeUnbox(viewModelImageViewModelElevation.getValue());
                                }
                        }


                        // The image URL is a plain value, read only on a full rebind or a new
                        // model, even when the elevation or scale masks brought execution into
                        // this block.
                        if ((dirtyFlags & 0xc000L) != 0) {

                                if (viewModelImageViewModel != null) {
                                    // read viewModel.imageViewModel.url
                                    viewModelImageViewModelUrl = viewModelImageViewModel.getUrl();
                                }
                        }
                }
                // 0xd00a = 0x8000 | 0x4000 | 0x1000 | 0x8 | 0x2. Y is re-read when X or scale
                // changes, because the badge calls pair Y with X and the progress calls pair Y
                // with scale. For example, an X-only change sets 0x1000, matches here and at
                // 0xd008, and re-applies both badge animations with the current Y.
                if ((dirtyFlags & 0xd00aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.metaTranslationY
                            viewModelMetaTranslationY = viewModel.getMetaTranslationY();
                        }
                        updateLiveDataRegistration(3, viewModelMetaTranslationY);


                        if (viewModelMetaTranslationY != null) {
                            // read viewModel.metaTranslationY.getValue()
                            viewModelMetaTranslationYGetValue = viewModelMetaTranslationY.getValue();
                        }
                }
                if ((dirtyFlags & 0xc010L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.shouldFocus
                            viewModelShouldFocus = viewModel.getShouldFocus();
                        }
                        updateLiveDataRegistration(4, viewModelShouldFocus);


                        if (viewModelShouldFocus != null) {
                            // read viewModel.shouldFocus.getValue()
                            viewModelShouldFocusGetValue = ViewDataBinding.safeUnbox(viewModelShouldFocus.getValue());
                        }
                }
                if ((dirtyFlags & 0xc004L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.ellipsizeViewModel
                            viewModelEllipsizeViewModel = viewModel.getEllipsizeViewModel();
                        }


                        // A null ellipsizeViewModel or null value leaves truncateAt null, and
                        // passing null to TextView.setEllipsize turns ellipsizing off on the three
                        // text views.
                        if (viewModelEllipsizeViewModel != null) {
                            // read viewModel.ellipsizeViewModel.truncateAt
                            viewModelEllipsizeViewModelTruncateAt = viewModelEllipsizeViewModel.getTruncateAt();
                        }
                        updateLiveDataRegistration(2, viewModelEllipsizeViewModelTruncateAt);


                        if (viewModelEllipsizeViewModelTruncateAt != null) {
                            // read viewModel.ellipsizeViewModel.truncateAt.getValue()
                            viewModelEllipsizeViewModelTruncateAtGetValue = viewModelEllipsizeViewModelTruncateAt.getValue();
                        }
                }
                // 0xe000 = 0x8000 | 0x4000 | 0x2000: lock visibility is read on a full rebind, a
                // new model or its own change.
                if ((dirtyFlags & 0xe000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.lockContentViewModel
                            viewModelLockContentViewModel = viewModel.getLockContentViewModel();
                        }


                        if (viewModelLockContentViewModel != null) {
                            // read viewModel.lockContentViewModel.contentLockedVisible
                            viewModelLockContentViewModelContentLockedVisible = viewModelLockContentViewModel.getContentLockedVisible();
                        }
                        updateLiveDataRegistration(13, viewModelLockContentViewModelContentLockedVisible);


                        if (viewModelLockContentViewModelContentLockedVisible != null) {
                            // read viewModel.lockContentViewModel.contentLockedVisible.getValue()
                            viewModelLockContentViewModelContentLockedVisibleGetValue = viewModelLockContentViewModelContentLockedVisible.getValue();
                        }
                }
                if ((dirtyFlags & 0xc080L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.metaVisible
                            viewModelMetaVisible = viewModel.getMetaVisible();
                        }
                        updateLiveDataRegistration(7, viewModelMetaVisible);


                        // Left boxed like liveTagVisible, so a null value reaches setVisibleOrGone
                        // for the meta block unchanged.
                        if (viewModelMetaVisible != null) {
                            // read viewModel.metaVisible.getValue()
                            viewModelMetaVisibleGetValue = viewModelMetaVisible.getValue();
                        }
                }
                if ((dirtyFlags & 0xc100L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.selected
                            viewModelSelected = viewModel.getSelected();
                        }
                        updateLiveDataRegistration(8, viewModelSelected);


                        if (viewModelSelected != null) {
                            // read viewModel.selected.getValue()
                            viewModelSelectedGetValue = ViewDataBinding.safeUnbox(viewModelSelected.getValue());
                        }
                }
                if ((dirtyFlags & 0xc200L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.subtitle2Visible
                            viewModelSubtitle2Visible = viewModel.getSubtitle2Visible();
                        }
                        updateLiveDataRegistration(9, viewModelSubtitle2Visible);


                        // Boxed Boolean; null is passed on to setVisibleOrGone for subtitle2.
                        if (viewModelSubtitle2Visible != null) {
                            // read viewModel.subtitle2Visible.getValue()
                            viewModelSubtitle2VisibleGetValue = viewModelSubtitle2Visible.getValue();
                        }
                }
                // 0xd008 re-reads X for its own change (0x1000) or a Y change (0x8), since the
                // badges need both values in one call.
                if ((dirtyFlags & 0xd008L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.metaTranslationX
                            viewModelMetaTranslationX = viewModel.getMetaTranslationX();
                        }
                        updateLiveDataRegistration(12, viewModelMetaTranslationX);


                        if (viewModelMetaTranslationX != null) {
                            // read viewModel.metaTranslationX.getValue()
                            viewModelMetaTranslationXGetValue = viewModelMetaTranslationX.getValue();
                        }
                }
                // 0xd02a collects every bit whose apply block passes a duration: 0x20 for the
                // height animation, 0x2 for scale, and 0x8 and 0x1000 for the translations.
                // animationDurationMs is a plain value, refreshed only when one of these runs.
                if ((dirtyFlags & 0xd02aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.animationDurationMs
                            viewModelAnimationDurationMs = viewModel.getAnimationDurationMs();
                        }
                }
        }
        // Applied on a full rebind or a new model. The root layout gets its listeners and content
        // description, the image its size and URL, and the title and subtitles their text.
        // subtitle2 gets its text here, but its visibility follows bit 0x200.
        if ((dirtyFlags & 0xc000L) != 0) {

            com.quadafen.playplex.tv.ui.cards.internal.BindingAdaptersKt._bindItemFocusChangedListener(this.detailCardLayout, viewModelOnFocusChangedComVmnPlayplexTvUiCardsInternalDetailDetailCardViewModelImpl);
            com.quadafen.playplex.tv.ui.cards.internal.BindingAdaptersKt._bindItemClickListener(this.detailCardLayout, viewModelOnCardClickedComVmnPlayplexTvUiCardsInternalDetailDetailCardViewModelImpl);
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.detailCardLayout, viewModelContentMeta, null);
            // With a null model, height and width both stay 0 when passed to the layout-size
            // adapters for the image.
            com.sybenia.shared.android.databinding.adapters.ViewDimensionBindingAdaptersKt._bindLayoutSize(this.image, viewModelHeight);
            com.sybenia.shared.android.databinding.adapters.ViewDimensionBindingAdaptersKt._bindLayoutWidth(this.image, viewModelWidth);
            // Only the URL, the placeholder drawable and the corner radius are passed;
            // getDimension resolves the radius resource to pixels as a float. Every other adapter
            // option is null.
            com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt._bindImageUrl(this.image, null, viewModelImageViewModelUrl, null, null, null, null, null, AppCompatResources.getDrawable(this.image.getContext(), R.drawable.tv_cards_detail_image_placeholder), java.lang.Float.valueOf(this.image.getResources().getDimension(R.dimen.tv_cards_detail_image_corner_radius)), null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.metaTitle, viewModelDetailCardMetaTitle);
            // Title visibility comes from detailCardMeta.hasTitle, not from whether the title text
            // is null.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.metaTitle, java.lang.Boolean.valueOf(viewModelDetailCardMetaHasTitle), false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle1, viewModelDetailCardMetaSubtitle1);
            // subtitle1 visibility comes from the model's plain subtitleVisible value, read only
            // in the 0xc000 block.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.subtitle1, java.lang.Boolean.valueOf(viewModelSubtitleVisibleGetValue), false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle2, viewModelDetailCardMetaSubtitle2);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            // Animates the root layout height between the collapsed and expanded values.
            // descriptionExpanded is passed boxed, so a null LiveData value reaches the adapter as
            // null.
            com.sybenia.shared.android.databinding.adapters.ViewAnimationBindingAdaptersKt.bindViewHeightAnimation(this.detailCardLayout, viewModelCollapsedHeight, viewModelExpandedHeight, viewModelDescriptionExpandedGetValue, viewModelAnimationDurationMs);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            // Passes null as the visibility value and the unboxed shouldFocus as the last
            // argument. This runs on 0xc010 only, apart from the full and new-model bits.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.detailCardLayout, null, viewModelShouldFocusGetValue);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            // View.setElevation exists from API 21, so older builds skip it. One value is shared
            // by the image and the four overlay views, so they all get the same elevation.
            if (getBuildSdkInt() >= 21) {
                this.image.setElevation(viewModelImageViewModelElevationGetValue);
                this.liveTag.setElevation(viewModelImageViewModelElevationGetValue);
                this.lockIcon.setElevation(viewModelImageViewModelElevationGetValue);
                this.progressBackground.setElevation(viewModelImageViewModelElevationGetValue);
                this.watchedProgress.setElevation(viewModelImageViewModelElevationGetValue);
            }
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            // The image is animated only in scale, using the shared duration; every other property
            // slot is null.
            com.sybenia.shared.android.databinding.adapters.ViewAnimationBindingAdaptersKt.bindViewPropertyAnimations(this.image, viewModelAnimationDurationMs, null, null, null, null, null, viewModelImageViewModelScaleGetValue, null, null, null, null);
        }
        if ((dirtyFlags & 0xd008L) != 0) {

            // Both badges move by the same X and Y translation with the shared duration, so they
            // keep their relative positions.
            com.sybenia.shared.android.databinding.adapters.ViewAnimationBindingAdaptersKt.bindViewPropertyAnimations(this.liveTag, viewModelAnimationDurationMs, null, null, null, viewModelMetaTranslationXGetValue, viewModelMetaTranslationYGetValue, null, null, null, null, null);
            com.sybenia.shared.android.databinding.adapters.ViewAnimationBindingAdaptersKt.bindViewPropertyAnimations(this.lockIcon, viewModelAnimationDurationMs, null, null, null, viewModelMetaTranslationXGetValue, viewModelMetaTranslationYGetValue, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.liveTag, viewModelLiveTagVisibleGetValue, false);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.lockIcon, viewModelLockContentViewModelContentLockedVisibleGetValue, false);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            // The meta block moves only on Y and is given no duration, unlike the badges and
            // progress views.
            com.sybenia.shared.android.databinding.adapters.ViewAnimationBindingAdaptersKt.bindViewPropertyAnimations(this.meta, null, null, null, null, null, viewModelMetaTranslationYGetValue, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.meta, viewModelMetaVisibleGetValue, false);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            // All three text views share one truncation mode, so they ellipsize alike.
            this.metaTitle.setEllipsize(viewModelEllipsizeViewModelTruncateAtGetValue);
            this.subtitle1.setEllipsize(viewModelEllipsizeViewModelTruncateAtGetValue);
            this.subtitle2.setEllipsize(viewModelEllipsizeViewModelTruncateAtGetValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            // The same selected flag goes to the title and both subtitles through bindSelected.
            com.sybenia.shared.android.databinding.adapters.TextViewBindingAdaptersKt.bindSelected(this.metaTitle, viewModelSelectedGetValue);
            com.sybenia.shared.android.databinding.adapters.TextViewBindingAdaptersKt.bindSelected(this.subtitle1, viewModelSelectedGetValue);
            com.sybenia.shared.android.databinding.adapters.TextViewBindingAdaptersKt.bindSelected(this.subtitle2, viewModelSelectedGetValue);
        }
        if ((dirtyFlags & 0xc00aL) != 0) {

            // Both progress views get the same Y translation and scale as the image, so the bar
            // stays aligned with the artwork.
            com.sybenia.shared.android.databinding.adapters.ViewAnimationBindingAdaptersKt.bindViewPropertyAnimations(this.progressBackground, viewModelAnimationDurationMs, null, null, null, null, viewModelMetaTranslationYGetValue, null, viewModelImageViewModelScaleGetValue, null, null, null);
            com.sybenia.shared.android.databinding.adapters.ViewAnimationBindingAdaptersKt.bindViewPropertyAnimations(this.watchedProgress, viewModelAnimationDurationMs, null, null, null, null, viewModelMetaTranslationYGetValue, null, viewModelImageViewModelScaleGetValue, null, null, null);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            // Both progress views share one visibility value, so the background never shows
            // without the bar or the bar without the background.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.progressBackground, viewModelProgressViewModelProgressVisibleGetValue, false);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.watchedProgress, viewModelProgressViewModelProgressVisibleGetValue, false);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.subtitle2, viewModelSubtitle2VisibleGetValue, false);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            // The percentage is 0 when its LiveData or its value is null; otherwise the raw
            // integer goes to the bar.
            this.watchedProgress.setProgress(viewModelProgressViewModelPercentageGetValue);
        }
    }
    // Listener Stub Implementations
    public static class ItemFocusChangedListenerImpl implements com.quadafen.playplex.tv.ui.cards.internal.ItemFocusChangedListener{
        /**
         * The model to forward to. It is set only from executeBindings inside a non-null model
         * check, and the instance is reused across models.
         */
        private com.quadafen.playplex.tv.ui.cards.internal.detail.DetailCardViewModelImpl value;
        public ItemFocusChangedListenerImpl setValue(com.quadafen.playplex.tv.ui.cards.internal.detail.DetailCardViewModelImpl value) {
            this.value = value;
            // Returning null for a null model lets the caller bind no listener at all instead of
            // one that would forward to a missing model.
            return value == null ? null : this;
        }
        @Override
        public void onItemFocusChanged(boolean arg0, int arg1) {
            // Passes the focus flag and the int argument through unchanged to the model's
            // onFocusChanged.
            this.value.onFocusChanged(arg0, arg1); 
        }
    }
    public static class ItemClickListenerImpl implements com.quadafen.playplex.tv.ui.cards.internal.ItemClickListener{
        /**
         * Same contract as the focus listener's field: assigned only with a non-null model and
         * re-pointed when the model changes.
         */
        private com.quadafen.playplex.tv.ui.cards.internal.detail.DetailCardViewModelImpl value;
        public ItemClickListenerImpl setValue(com.quadafen.playplex.tv.ui.cards.internal.detail.DetailCardViewModelImpl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onItemViewClicked(int arg0) {
            // Forwards the clicked int unchanged to the model's onCardClicked.
            this.value.onCardClicked(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.liveTagVisible
        flag 1 (0x2L): viewModel.imageViewModel.scale
        flag 2 (0x4L): viewModel.ellipsizeViewModel.truncateAt
        flag 3 (0x8L): viewModel.metaTranslationY
        flag 4 (0x10L): viewModel.shouldFocus
        flag 5 (0x20L): viewModel.descriptionExpanded
        flag 6 (0x40L): viewModel.progressViewModel.progressVisible
        flag 7 (0x80L): viewModel.metaVisible
        flag 8 (0x100L): viewModel.selected
        flag 9 (0x200L): viewModel.subtitle2Visible
        flag 10 (0x400L): viewModel.progressViewModel.percentage
        flag 11 (0x800L): viewModel.imageViewModel.elevation
        flag 12 (0x1000L): viewModel.metaTranslationX
        flag 13 (0x2000L): viewModel.lockContentViewModel.contentLockedVisible
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
