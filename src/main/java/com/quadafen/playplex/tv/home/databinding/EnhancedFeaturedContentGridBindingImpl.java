/*
 * Keeps the enhanced featured row's views in step with its view model by batching dirty bits.
 * setViewModel, invalidateAll and LiveData emissions set bits in mDirtyFlags under the object lock
 * and then request a rebind. executeBindings takes and clears the bits, re-reads and re-registers
 * only the LiveData whose own bit or a view-model bit is set, then pushes their current values
 * into the carousel, page dots and logo. Three listener objects are reused across rebinds and
 * retargeted at the current view model.
 */
package com.quadafen.playplex.tv.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sybenia.android.neutron.ds20.ui.pagination.PaladinPagination;
import com.sybenia.playplex.databinding.recycler.integrationapi.DatabindingRecyclerBindingAdaptersKt;
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel;
import com.sybenia.shared.android.databinding.IntBindingConsumer;
import com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.quadafen.playplex.tv.home.BR;
import com.quadafen.playplex.tv.home.internal.contentrows.enhanced.featured.AutoScrollStateListener;
import com.quadafen.playplex.tv.home.internal.contentrows.enhanced.featured.EnhancedFeaturedContentGridViewModelImpl;
import com.quadafen.playplex.tv.home.internal.contentrows.enhanced.featured.EnhancedFeaturedRecyclerView;

import java.util.List;

/**
 * Binds an EnhancedFeaturedContentGridViewModelImpl to the enhanced featured row: the cards in the
 * auto-scrolling carousel, the page indicator and the sponsor's logo. Dirty bits: 0x1 cards, 0x2
 * pageIndicatorVisible, 0x4 hasSponsorship and 0x8 sponsorshipImage mark LiveData emissions; 0x10
 * marks a new view model and 0x20 a full invalidation.
 */
public class EnhancedFeaturedContentGridBindingImpl extends EnhancedFeaturedContentGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // listeners, made once and pointed at the current view model on each rebind
    @Nullable
    private IntBindingConsumerImpl mViewModelOnItemBoundAt;
    @Nullable
    private AutoScrollStateListenerImpl mViewModelOnAutoscrollStateChanged;
    @Nullable
    private OnClickListenerImpl mViewModelOnSponsorshipLinkClick;
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x20, which
     * still runs every step of executeBindings because each mask tested there includes 0x20.
     */
    private long mDirtyFlags = -1L;

    public EnhancedFeaturedContentGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 is the root, 1 the page indicator, 2 the carousel, 3 the logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EnhancedFeaturedContentGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed LiveData slots, matching localFieldId 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
                , (PaladinPagination) bindings[1]
                , (EnhancedFeaturedRecyclerView) bindings[2]
                , (ImageView) bindings[3]
        );
        ((View) bindings[0]).setTag(null);
        // Clearing the tags drops the binding markers that mapBindings used to find these views.
        this.navigationDots.setTag(null);
        this.recyclerViewCarousel.setTag(null);
        this.sponsorshipLogo.setTag(null);
        setRootTag(root);
        // Schedules the first, full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed: 0x20 alone already selects every branch in executeBindings, so
            // any pending bits are covered.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false, telling the caller this binding has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((EnhancedFeaturedContentGridViewModelImpl) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable EnhancedFeaturedContentGridViewModelImpl ViewModel) {
        // The field is written outside the lock; executeBindings copies mViewModel after taking
        // the flags, so the rebind requested here sees the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each LiveData slot's emission (BR._all) sets its own bit: slot n is bit 1 << n.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 4) {
            synchronized (this) {
                // Example: an emission from sponsorshipImage arrives as slot 3 and sets 0x8; on
                // the next pass only the 0x38 mask matches, so only the logo image is re-read and
                // rebound.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change that arrives while
            // binding runs sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EnhancedFeaturedContentGridViewModelImpl viewModel = mViewModel;
        IntBindingConsumerImpl viewModelOnItemBoundAt = null;
        AutoScrollStateListenerImpl viewModelOnAutoscrollStateChanged = null;
        OnClickListenerImpl viewModelOnSponsorshipLinkClick = null;
        LiveData<List<ItemViewModel>> viewModelCards = null;
        LiveData<Boolean> viewModelPageIndicatorVisible = null;
        LiveData<Boolean> viewModelHasSponsorship = null;
        LiveData<String> viewModelSponsorshipImage = null;

        // Listeners are retargeted only for a new view model or a full invalidation. With a null
        // model they stay null, so the item-bound and click listeners below are cleared and the
        // auto-scroll listener is left as it was.
        if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
            viewModelOnItemBoundAt = (mViewModelOnItemBoundAt == null ? (mViewModelOnItemBoundAt = new IntBindingConsumerImpl()) : mViewModelOnItemBoundAt).setValue(viewModel);
            viewModelOnAutoscrollStateChanged = (mViewModelOnAutoscrollStateChanged == null ? (mViewModelOnAutoscrollStateChanged = new AutoScrollStateListenerImpl()) : mViewModelOnAutoscrollStateChanged).setValue(viewModel);
            viewModelOnSponsorshipLinkClick = (mViewModelOnSponsorshipLinkClick == null ? (mViewModelOnSponsorshipLinkClick = new OnClickListenerImpl()) : mViewModelOnSponsorshipLinkClick).setValue(viewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // read mViewModel.cards
            viewModelCards = viewModel != null ? viewModel.getCards() : null;
            // Points slot 0 at the model's current cards LiveData, or at nothing when it is null,
            // so later emissions arrive in onFieldChange as localFieldId 0.
            updateLiveDataRegistration(0, viewModelCards);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // read mViewModel.pageIndicatorVisible
            viewModelPageIndicatorVisible = viewModel != null ? viewModel.getPageIndicatorVisible() : null;
            updateLiveDataRegistration(1, viewModelPageIndicatorVisible);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // read mViewModel.hasSponsorship
            viewModelHasSponsorship = viewModel != null ? viewModel.getHasSponsorship() : null;
            updateLiveDataRegistration(2, viewModelHasSponsorship);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // read mViewModel.sponsorshipImage
            viewModelSponsorshipImage = viewModel != null ? viewModel.getSponsorshipImage() : null;
            updateLiveDataRegistration(3, viewModelSponsorshipImage);
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            DatabindingRecyclerBindingAdaptersKt.bindItemBoundListener(this.recyclerViewCarousel, viewModelOnItemBoundAt);
            // Skipped when there is no view model, so the carousel keeps whatever auto-scroll
            // listener it had.
            if (viewModelOnAutoscrollStateChanged != null) {
                this.recyclerViewCarousel.setAutoScrollStateListener(viewModelOnAutoscrollStateChanged);
            }
            this.sponsorshipLogo.setOnClickListener(viewModelOnSponsorshipLinkClick);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Hands the carousel the cards' current value, or null when there is no view model or
            // LiveData; every other argument is null or false.
            com.quadafen.playplex.tv.ui.elements.recyclerview.RecyclerViewBindingAdaptersKt.smoothSnapToPosition(this.recyclerViewCarousel, null, null, null, null, viewModelCards != null ? viewModelCards.getValue() : null, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.navigationDots, viewModelPageIndicatorVisible != null ? viewModelPageIndicatorVisible.getValue() : null, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.sponsorshipLogo, viewModelHasSponsorship != null ? viewModelHasSponsorship.getValue() : null, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ImageViewBindingAdaptersKt._bindImageUrl(this.sponsorshipLogo, null, viewModelSponsorshipImage != null ? viewModelSponsorshipImage.getValue() : null, null, null, null, null, null, null, null, null, null, null, null);
        }
    }

    // Forwards item-bound callbacks to the view model
    public static class IntBindingConsumerImpl implements IntBindingConsumer {
        private EnhancedFeaturedContentGridViewModelImpl value;
        public IntBindingConsumerImpl setValue(EnhancedFeaturedContentGridViewModelImpl value) {
            this.value = value;
            // Returning null for a null model means the binding would hand the view null rather
            // than a listener with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void invoke(int p0) {
            // Reads value at call time, so after a rebind with a new model this same instance
            // reports to that model.
            value.onItemBoundAt(p0);
        }
    }

    // Forwards the carousel's auto-scroll state to the view model
    public static class AutoScrollStateListenerImpl implements AutoScrollStateListener {
        private EnhancedFeaturedContentGridViewModelImpl value;
        public AutoScrollStateListenerImpl setValue(EnhancedFeaturedContentGridViewModelImpl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onAutoscrollStateChanged(boolean p0) {
            // Same retargeting as above: whichever model was set last receives the carousel's
            // auto-scroll state.
            value.onAutoscrollStateChanged(p0);
        }
    }

    // Forwards a click on the sponsor's logo to the view model
    public static class OnClickListenerImpl implements View.OnClickListener {
        private EnhancedFeaturedContentGridViewModelImpl value;
        public OnClickListenerImpl setValue(EnhancedFeaturedContentGridViewModelImpl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The value is always set before this instance is given to the logo, since setValue
            // runs only with a non-null model.
            value.onSponsorshipLinkClick();
        }
    }
}
