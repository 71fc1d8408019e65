/*
 * setVariable passes a new view model to setViewModel, which marks its bit and requests a rebind.
 * A change to the observed cards field reaches onFieldChange and marks the cards bit.
 * executeBindings takes and clears every dirty bit, re-registers the current cards field as local
 * field 0, and pushes its list with a click callback to the root carousel. Any set bit leads to
 * this same full push.
 */
package com.sybenia.android.neutron.iphub.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.components.carousel.PaladinCarousel;
import com.sybenia.android.neutron.ds20.ui.model.card.CardData;
import com.sybenia.android.neutron.iphub.rows.carousel.CarouselViewModel;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * Binds a CarouselViewModel to its carousel: the root PaladinCarousel shows the view model's
 * cards (observed, so cards that arrive later are shown) and hands clicks back to it. Dirty bits:
 * 0x1 marks changed cards, 0x2 a new view model and 0x4 a full invalidation.
 */
public class IphubBasicCarouselBindingImpl extends IphubBasicCarouselBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * -1 sets every bit; the constructor's invalidateAll then narrows this to 0x4, which still
     * reports pending work.
     */
    private long mDirtyFlags = -1L;

    public IphubBasicCarouselBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view, the root, with no includes or view ids, as the layout holds only the
        // carousel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private IphubBasicCarouselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the cards observable, as field 0.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The first executeBindings then runs even before a view model is set, giving the carousel
        // an empty list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since executeBindings treats every bit the same and a full
            // invalidation covers the rest.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and leaves this binding
        // unchanged.
        if (com.sybenia.shared.android.databinding.BR.viewModel == variableId) {
            // Null is accepted; a value of another type throws ClassCastException.
            setViewModel((CarouselViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CarouselViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-field change, which ObservableField.set reports as BR._all, marks the cards
        // dirty; returning true makes the base class schedule a rebind.
        if (localFieldId == 0 && fieldId == com.sybenia.shared.android.databinding.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and cleared together under the lock, so a change that arrives during this pass
            // sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final CarouselViewModel viewModel = mViewModel;
        // Used for a null view model or an unset cards value, so the carousel is cleared rather
        // than keeping a previous row's cards.
        List<CardData> viewModelCards = Collections.emptyList();

        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<List<CardData>> cards = viewModel != null ? viewModel.getCards() : null;
            // Moves observation from the previous view model's cards to the current one, or drops
            // it on null; otherwise a recycled row would still react to the old row's cards.
            updateRegistration(0, cards);
            if (cards != null && cards.get() != null) {
                // read mViewModel.cards.get()
                viewModelCards = cards.get();
            }
            ((PaladinCarousel) getRoot()).setCards(viewModelCards, position -> {
                // The callback captures the view model present at this pass; after setViewModel,
                // the next pass installs a new callback.
                if (viewModel != null) {
                    viewModel.onCardClicked(position);
                }
                // The Kotlin callback expects a Unit result.
                return Unit.INSTANCE;
            });
        }
    }
}
