/*
 * Binds a FeaturedCardViewModelImpl onto the featured card views. setViewModel or invalidateAll
 * set a dirty bit and request a rebind, and executeBindings later reads the view model and pushes
 * text, image, width, listeners and visibility into the views. Three bits drive it: 0x1 for a
 * change in the observed shouldFocus LiveData, 0x2 for a new view model, and 0x4 for a full
 * invalidation. After construction, mDirtyFlags is shared between the setters and the binding pass
 * and is read or written only inside synchronized(this). The two nested listener classes are
 * cached per binding and repointed at the current view model on each full pass.
 */
package com.quadafen.playplex.tv.ui.cards.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewDimensionBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.sybenia.shared.android.util.text.IText;
import com.quadafen.playplex.tv.modulesapi.cards.FeaturedCardMeta;
import com.quadafen.playplex.tv.ui.cards.BR;
import com.quadafen.playplex.tv.ui.cards.R;
import com.quadafen.playplex.tv.ui.cards.internal.BindingAdaptersKt;
import com.quadafen.playplex.tv.ui.cards.internal.ImageViewModel;
import com.quadafen.playplex.tv.ui.cards.internal.ItemClickListener;
import com.quadafen.playplex.tv.ui.cards.internal.ItemFocusChangedListener;
import com.quadafen.playplex.tv.ui.cards.internal.featured.FeaturedCardRibbonViewModel;
import com.quadafen.playplex.tv.ui.cards.internal.featured.FeaturedCardViewModelImpl;

public class FeaturedCardBindingImpl extends FeaturedCardBinding {

  /**
   * Both are null, so mapBindings resolves views only from their binding tags, with no included
   * layouts and no views found by id alone.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Created lazily on the first full pass that has a non-null view model and reused afterwards;
   * setValue swaps in the current view model.
   */
  @Nullable
  private ItemClickListenerImpl mViewModelOnCardClickedComVmnPlayplexTvUiCardsInternalItemClickListener;
  @Nullable
  private ItemFocusChangedListenerImpl mViewModelOnFocusChangedComVmnPlayplexTvUiCardsInternalItemFocusChangedListener;

  public FeaturedCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the number of tagged views. mapBindings returns them in an Object array indexed by tag
    // number, which the private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FeaturedCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Array slots map to views as 0 featuredCardLayout, 1 posterImage, 2 title, 3 ribbon, 4
    // subtitle, 5 description, 6 action. The argument order follows the superclass constructor
    // rather than the index, so both must stay in step if the layout's tags change. The 1 is the
    // local field count for the shouldFocus LiveData.
    super(bindingComponent, root, 1
        , (com.sybenia.playplex.tv.common.ui.TvButton) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // Clears the binding tags that mapBindings read from each view.
    this.action.setTag(null);
    this.description.setTag(null);
    this.featuredCardLayout.setTag(null);
    this.posterImage.setTag(null);
    this.ribbon.setTag(null);
    this.subtitle.setTag(null);
    this.title.setTag(null);
    // setRootTag stores this binding on root. invalidateAll then replaces the all-ones initial
    // mDirtyFlags with 0x4, so the first pass binds everything.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x4 alone already satisfies both the 0x6 and 0x7 masks
        // in executeBindings and makes any earlier bits redundant.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any bit is set, that is, from a setter call or LiveData change until
        // executeBindings clears mDirtyFlags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel belongs to this layout; any other id returns false and changes nothing. A
    // variable of the wrong type throws ClassCastException at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((FeaturedCardViewModelImpl) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable FeaturedCardViewModelImpl ViewModel) {
    // The field is written before the bit is set, so the pass this call schedules sees the new
    // object. notifyPropertyChanged reports BR.viewModel to property observers, and requestRebind
    // schedules executeBindings.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the shouldFocus LiveData registered in executeBindings; any other slot reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShouldFocus((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShouldFocus(androidx.lifecycle.MutableLiveData<Boolean> ViewModelShouldFocus, int fieldId) {
    // Only a whole-value notification sets bit 0x1. Returning true makes the base class request a
    // rebind, while false lets the event pass without one.
    if (fieldId == BR._all) {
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
    // Takes a snapshot and clears it under the lock, so a setter call or LiveData change arriving
    // mid-pass sets fresh bits for another pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Every local starts at null, 0 or false. When the view model or one of its nested objects is
    // null, the matching views receive these defaults.
    String viewModelMetaTitle = null;
    FeaturedCardViewModelImpl viewModel = mViewModel;
    int viewModelGetSubtitleVisibility = 0;
    String viewModelGetImageViewModelUrl = null;
    FeaturedCardRibbonViewModel viewModelGetRibbonViewModel = null;
    IText viewModelGetFeatureRowContentDescription = null;
    MutableLiveData<Boolean> viewModelShouldFocus = null;
    ImageViewModel viewModelGetImageViewModel = null;
    int viewModelGetRibbonViewModelDrawablePadding = 0;
    String viewModelMetaSubtitle = null;
    boolean viewModelShouldFocusGetValue = false;
    CharSequence viewModelDescription = null;
    Drawable viewModelGetRibbonViewModelDrawable = null;
    FeaturedCardMeta viewModelMeta = null;
    int viewModelGetCardWidth = 0;
    CharSequence viewModelGetRibbonViewModelText = null;
    int viewModelMetaActionText = 0;
    ItemClickListenerImpl viewModelOnCardClickedComVmnPlayplexTvUiCardsInternalItemClickListener = null;
    ItemFocusChangedListenerImpl viewModelOnFocusChangedComVmnPlayplexTvUiCardsInternalItemFocusChangedListener = null;

    // Example: if only shouldFocus posted a value, dirtyFlags is 0x1, so this block runs but the
    // 0x6 branch is skipped and only visibility is rebound. After setViewModel (0x2) or
    // invalidateAll (0x4), both branches run.
    if ((dirtyFlags & 0x7L) != 0) {

        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model, the listener locals stay null and the adapters below receive
            // null listeners.
            if (viewModel != null) {
                // read FeaturedCardViewModelImpl::onCardClicked()
                viewModelOnCardClickedComVmnPlayplexTvUiCardsInternalItemClickListener = (((mViewModelOnCardClickedComVmnPlayplexTvUiCardsInternalItemClickListener == null) ? (mViewModelOnCardClickedComVmnPlayplexTvUiCardsInternalItemClickListener = new ItemClickListenerImpl()) : mViewModelOnCardClickedComVmnPlayplexTvUiCardsInternalItemClickListener).setValue(viewModel));
                // read FeaturedCardViewModelImpl::onFocusChanged(boolean, int)
                viewModelOnFocusChangedComVmnPlayplexTvUiCardsInternalItemFocusChangedListener = (((mViewModelOnFocusChangedComVmnPlayplexTvUiCardsInternalItemFocusChangedListener == null) ? (mViewModelOnFocusChangedComVmnPlayplexTvUiCardsInternalItemFocusChangedListener = new ItemFocusChangedListenerImpl()) : mViewModelOnFocusChangedComVmnPlayplexTvUiCardsInternalItemFocusChangedListener).setValue(viewModel));
                // read FeaturedCardViewModelImpl::imageViewModel
                viewModelGetImageViewModel = viewModel.getImageViewModel();
                // read FeaturedCardViewModelImpl::getCardWidth()
                viewModelGetCardWidth = viewModel.getCardWidth();
                // read FeaturedCardViewModelImpl::ribbonViewModel
                viewModelGetRibbonViewModel = viewModel.getRibbonViewModel();
                // read FeaturedCardViewModelImpl::featureRowContentDescription
                viewModelGetFeatureRowContentDescription = viewModel.getFeatureRowContentDescription();
                // read FeaturedCardViewModelImpl::getSubtitleVisibility()
                viewModelGetSubtitleVisibility = viewModel.getSubtitleVisibility();
                // read FeaturedCardViewModelImpl::description
                viewModelDescription = viewModel.getDescription();
                // read FeaturedCardViewModelImpl::getMeta()
                viewModelMeta = viewModel.getMeta();
            }
            // Each nested object is null-checked on its own, so a null image view model, ribbon
            // view model or meta leaves only its own values at their defaults.
            if (viewModelGetImageViewModel != null) {
                // read FeaturedCardViewModelImpl::imageViewModel::url
                viewModelGetImageViewModelUrl = viewModelGetImageViewModel.getUrl();
            }
            if (viewModelGetRibbonViewModel != null) {
                // read FeaturedCardViewModelImpl::ribbonViewModel::drawablePadding
                viewModelGetRibbonViewModelDrawablePadding = viewModelGetRibbonViewModel.getDrawablePadding();
                // read FeaturedCardViewModelImpl::ribbonViewModel::text
                viewModelGetRibbonViewModelText = viewModelGetRibbonViewModel.getText();
                // read FeaturedCardViewModelImpl::ribbonViewModel::drawable
                viewModelGetRibbonViewModelDrawable = viewModelGetRibbonViewModel.getDrawable();
            }
            if (viewModelMeta != null) {
                // read FeaturedCardViewModelImpl::getMeta()::title
                viewModelMetaTitle = viewModelMeta.getTitle();
                // read FeaturedCardViewModelImpl::getMeta()::subtitle
                viewModelMetaSubtitle = viewModelMeta.getSubtitle();
                // read FeaturedCardViewModelImpl::getMeta()::actionText
                viewModelMetaActionText = viewModelMeta.getActionText();
            }
        }

        // Read on every pass, including passes where only 0x1 is set, so the observer follows
        // whichever LiveData the current view model exposes.
        if (viewModel != null) {
            // read FeaturedCardViewModelImpl::shouldFocus
            viewModelShouldFocus = viewModel.getShouldFocus();
        }
        // Slot 0 ties this LiveData to onFieldChange case 0. Passing a different object moves the
        // observation to it, and passing null drops it.
        updateLiveDataRegistration(0, viewModelShouldFocus);
        // safeUnbox turns a null LiveData or a null value into false.
        viewModelShouldFocusGetValue = ViewDataBinding.safeUnbox(viewModelShouldFocus != null ? viewModelShouldFocus.getValue() : null);
    }

    // Runs only when the view model changed or everything was invalidated; a shouldFocus change
    // alone never touches these views.
    if ((dirtyFlags & 0x6L) != 0) {

        // The int overload of setText treats viewModelMetaActionText as a string resource id.
        this.action.setText(viewModelMetaActionText);
        TextViewBindingAdapter.setText(this.description, viewModelDescription);
        // Card width, focus listener, click listener and content description are all applied to
        // featuredCardLayout.
        ViewDimensionBindingAdaptersKt._bindLayoutWidth(this.featuredCardLayout, viewModelGetCardWidth);
        BindingAdaptersKt._bindItemFocusChangedListener(this.featuredCardLayout, viewModelOnFocusChangedComVmnPlayplexTvUiCardsInternalItemFocusChangedListener);
        BindingAdaptersKt._bindItemClickListener(this.featuredCardLayout, viewModelOnCardClickedComVmnPlayplexTvUiCardsInternalItemClickListener);
        ViewBindingAdaptersKt._contentDescription((View) this.featuredCardLayout, viewModelGetFeatureRowContentDescription, (Integer) null);
        // The placeholder drawable is resolved again on each full pass and passed along with the
        // URL; every other argument is null.
        ImageViewBindingAdaptersKt._bindImageUrl(this.posterImage, null, viewModelGetImageViewModelUrl, null, null, null, null, null,
                AppCompatResources.getDrawable(this.posterImage.getContext(), R.drawable.tv_cards_poster_image_placeholder),
                null, null, null, null, null, null, null, null, null);
        // The ribbon takes its start drawable, drawable padding and text from one
        // FeaturedCardRibbonViewModel, or the defaults when that is null.
        TextViewBindingAdapter.setDrawableStart(this.ribbon, viewModelGetRibbonViewModelDrawable);
        this.ribbon.setCompoundDrawablePadding(viewModelGetRibbonViewModelDrawablePadding);
        TextViewBindingAdapter.setText(this.ribbon, viewModelGetRibbonViewModelText);
        TextViewBindingAdapter.setText(this.subtitle, viewModelMetaSubtitle);
        // The int goes straight to setVisibility, so it must be View.VISIBLE, View.INVISIBLE or
        // View.GONE.
        this.subtitle.setVisibility(viewModelGetSubtitleVisibility);
        TextViewBindingAdapter.setText(this.title, viewModelMetaTitle);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // featuredCardLayout's visibility follows the unboxed shouldFocus value through
        // setVisibleOrGone, whichever dirty bit started the pass.
        ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.featuredCardLayout, null, viewModelShouldFocusGetValue);
    }
  }
  // Listener Stub Implementations
  public static class ItemClickListenerImpl implements ItemClickListener {
      private FeaturedCardViewModelImpl value;
      /**
       * Returns null for a null view model, so the caller hands the adapter no listener rather
       * than one with nothing to forward to.
       */
      public ItemClickListenerImpl setValue(FeaturedCardViewModelImpl value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onItemViewClicked(int position) {
          // Forwards position to whichever view model setValue last stored.
          this.value.onCardClicked(position);
      }
  }
  public static class ItemFocusChangedListenerImpl implements ItemFocusChangedListener {
      private FeaturedCardViewModelImpl value;
      /**
       * Same contract as ItemClickListenerImpl.setValue: this for a non-null view model, null
       * otherwise.
       */
      public ItemFocusChangedListenerImpl setValue(FeaturedCardViewModelImpl value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onItemFocusChanged(boolean hasFocus, int position) {
          // Passes hasFocus and position unchanged to the stored view model.
          this.value.onFocusChanged(hasFocus, position);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
