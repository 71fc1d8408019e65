/*
 * Binds a character card's view model to a root FrameLayout that holds an image and a title
 * TextView, writing the title, content descriptions, click and focus listeners, image URL and
 * visibility into those views. Changes arrive in two ways: through setViewModel, or through the
 * two observed LiveData fields for the image URL and the image-loaded state. Each change sets a
 * bit in the shared mDirtyFlags under a lock and requests a rebind. executeBindings then takes and
 * clears those bits and re-runs only the view updates whose masks intersect them, while the three
 * nested listener classes forward view callbacks to the current view model.
 */
package com.quadafen.playplex.tv.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadafen.playplex.tv.home.BR;
import com.quadafen.playplex.tv.home.R;

public class CharacterCardBindingImpl extends CharacterCardBinding {

    /**
     * Null because the layout has no included layouts and no views that need lookup by id alone,
     * so mapBindings collects just the three tagged views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Created on the first bind that has a non-null view model and reused after that; each rebind
     * swaps its target through setValue, so the adapters keep getting the same listener instance.
     */
    private ItemClickListenerImpl cardClickListener;
    private ItemFocusChangedListenerImpl focusChangedListener;
    private OnImageLoadedListenerImpl imageLoadedListener;
    /**
     * Root view from bindings[0]; it receives no bound values, but its binding tag is cleared in
     * the constructor.
     */
    private final android.widget.FrameLayout mboundView0;
    /**
     * Title text from bindings[2]; shown only while the image is not loaded.
     */
    private final android.widget.TextView mboundView2;

    public CharacterCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 3 views indexed root 0, image
        // 1 and title 2, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CharacterCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields, matching LiveData slot 0 (image URL) and slot 1
        // (image loaded) used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing the tags removes the binding markers once the views are mapped; setRootTag then
        // attaches this binding to the root.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every view, even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 3 alone satisfies every mask tested in
                // executeBindings, since 0xd, 0xe and 0xc all include 0x8, so the older bits add
                // nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a LiveData change not yet applied, means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false so the caller can
        // tell the variable is not handled by this binding.
        if (BR.viewModel == variableId) {
            setViewModel((com.quadafen.playplex.tv.home.internal.contentrows.character.CharacterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quadafen.playplex.tv.home.internal.contentrows.character.CharacterItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is in all three update masks, because the URL, the loaded state, the title and
            // the listeners all come from the view model.
            mDirtyFlags |= 0x4L;
        }
        // The field is written before the rebind is requested, so the next pass reads the new
        // model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for imageUrl and 1 for
        // imageIsLoaded; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelImageIsLoaded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelImageUrl, int fieldId) {
        // A LiveData change arrives as BR._all. Setting bit 0 re-runs only the URL group (mask
        // 0xd), and returning true tells the base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageIsLoaded(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelImageIsLoaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 1 re-runs only the visibility group (mask 0xe).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that lands during
            // this pass sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelImageUrl = null;
        java.lang.String viewModelImageUrlGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelImageIsLoaded = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelImageIsLoadedGetValue = false;
        ItemClickListenerImpl viewModelCardClickedJavaLangIntegerViewModelCardClickedAndroidDatabindingDynamicUtilComponentLiveDataNull = null;
        OnImageLoadedListenerImpl viewModelOnImageLoadedAndroidxLc = null;
        java.lang.Boolean viewModelImageIsLoadedGetValue = null;
        // Read once into a local so every group in this pass works on the same view model.
        com.quadafen.playplex.tv.home.internal.contentrows.character.CharacterItemViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        boolean viewModelImageIsLoadedGetValueBoolean = false;
        ItemFocusChangedListenerImpl viewModelFocusChangedAndroidDatabindingDynamicUtilComponentLiveDataNull = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0, 2 and 3: a new URL value, a new view model, or invalidate all. A
            // change to the loaded state alone (0x2) skips the URL reload.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                        if (imageLoadedListener == null) {
                            // read viewModel::onImageLoaded
                            imageLoadedListener = new OnImageLoadedListenerImpl();
                        }
                        // read viewModel::onImageLoaded
                        viewModelOnImageLoadedAndroidxLc = imageLoadedListener.setValue(viewModel);
                    }
                    // Observes the current imageUrl LiveData in slot 0, so its changes reach
                    // onFieldChange case 0; with no view model the value passed is null.
                    updateLiveDataRegistration(0, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.getValue()
                        viewModelImageUrlGetValue = viewModelImageUrl.getValue();
                    }
            }
            // 0xe is bits 1, 2 and 3: a loaded-state change, a new view model, or invalidate all.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageIsLoaded
                        viewModelImageIsLoaded = viewModel.getImageIsLoaded();
                    }
                    updateLiveDataRegistration(1, viewModelImageIsLoaded);


                    if (viewModelImageIsLoaded != null) {
                        // read viewModel.imageIsLoaded.getValue()
                        viewModelImageIsLoadedGetValue = viewModelImageIsLoaded.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.imageIsLoaded.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelImageIsLoadedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImageIsLoadedGetValue);

                // safeUnbox turns a null Boolean into false. So loaded=true gives a title flag of
                // false, while a null or false value gives a title flag of true.
                viewModelImageIsLoadedGetValueBoolean = !androidxDatabindingViewDataBindingSafeUnboxViewModelImageIsLoadedGetValue;
            }
            // 0xc is bits 2 and 3 only: the title and the listeners depend on the view model
            // itself, not on either LiveData.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        if (cardClickListener == null) {
                            // read viewModel::onCardClicked
                            cardClickListener = new ItemClickListenerImpl();
                        }
                        // read viewModel::onCardClicked
                        viewModelCardClickedJavaLangIntegerViewModelCardClickedAndroidDatabindingDynamicUtilComponentLiveDataNull = cardClickListener.setValue(viewModel);

                        if (focusChangedListener == null) {
                            // read viewModel::onFocusChanged
                            focusChangedListener = new ItemFocusChangedListenerImpl();
                        }
                        // read viewModel::onFocusChanged
                        viewModelFocusChangedAndroidDatabindingDynamicUtilComponentLiveDataNull = focusChangedListener.setValue(viewModel);
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
        }
        // The same click and focus listeners go to both the image and the title, and the title
        // also becomes the content description of both views.
        if ((dirtyFlags & 0xcL) != 0) {

            // listener - com.quadafen.playplex.tv.ui.cards.internal.BindingAdaptersKt._bindItemFocusChangedListener
            com.quadafen.playplex.tv.ui.cards.internal.BindingAdaptersKt._bindItemFocusChangedListener(this.image, viewModelFocusChangedAndroidDatabindingDynamicUtilComponentLiveDataNull);
            // listener - com.quadafen.playplex.tv.ui.cards.internal.BindingAdaptersKt._bindItemClickListener
            com.quadafen.playplex.tv.ui.cards.internal.BindingAdaptersKt._bindItemClickListener(this.image, viewModelCardClickedJavaLangIntegerViewModelCardClickedAndroidDatabindingDynamicUtilComponentLiveDataNull);
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.image, viewModelTitle, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
            // listener - com.quadafen.playplex.tv.ui.cards.internal.BindingAdaptersKt._bindItemFocusChangedListener
            com.quadafen.playplex.tv.ui.cards.internal.BindingAdaptersKt._bindItemFocusChangedListener(this.mboundView2, viewModelFocusChangedAndroidDatabindingDynamicUtilComponentLiveDataNull);
            // listener - com.quadafen.playplex.tv.ui.cards.internal.BindingAdaptersKt._bindItemClickListener
            com.quadafen.playplex.tv.ui.cards.internal.BindingAdaptersKt._bindItemClickListener(this.mboundView2, viewModelCardClickedJavaLangIntegerViewModelCardClickedAndroidDatabindingDynamicUtilComponentLiveDataNull);
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.mboundView2, viewModelTitle, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Loads the URL into the image with the view model as the loaded callback, passing the
            // integer resource tv_cards_character_image_size for both size arguments.
            com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt._bindImageUrl(this.image, null, viewModelImageUrlGetValue, null, null, null, null, null, null, null, null, viewModelOnImageLoadedAndroidxLc, null, null, null, null, java.lang.Integer.valueOf(image.getResources().getInteger(R.integer.tv_cards_character_image_size)), java.lang.Integer.valueOf(image.getResources().getInteger(R.integer.tv_cards_character_image_size)));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The image follows the loaded value and the title follows its inverse, so the title
            // fills the card until the image has loaded.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.image, viewModelImageIsLoadedGetValue, false);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView2, viewModelImageIsLoadedGetValueBoolean, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public static class ItemClickListenerImpl implements com.quadafen.playplex.tv.ui.cards.internal.ItemClickListener{
        /**
         * View model from the latest setValue; each click goes to it.
         */
        private com.quadafen.playplex.tv.home.internal.contentrows.character.CharacterItemViewModel value;
        public ItemClickListenerImpl setValue(com.quadafen.playplex.tv.home.internal.contentrows.character.CharacterItemViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the adapters receive no listener rather than
            // one with no target.
            return this.value == null ? null : this;
        }
        @Override
        public void onItemViewClicked(int newPosition) {
            this.value.onCardClicked(newPosition);
        }
    }
    public static class ItemFocusChangedListenerImpl implements com.quadafen.playplex.tv.ui.cards.internal.ItemFocusChangedListener{
        private com.quadafen.playplex.tv.home.internal.contentrows.character.CharacterItemViewModel value;
        public ItemFocusChangedListenerImpl setValue(com.quadafen.playplex.tv.home.internal.contentrows.character.CharacterItemViewModel value) {
            this.value = value;
            // Same null rule as the click listener: no view model means no focus listener is
            // handed to the adapters.
            return this.value == null ? null : this;
        }
        @Override
        public void onItemFocusChanged(boolean hasFocus, int newPosition) {
            // Forwards both the focus state and the position unchanged.
            this.value.onFocusChanged(hasFocus, newPosition);
        }
    }
    public static class OnImageLoadedListenerImpl implements com.sybenia.shared.android.databinding.adapters.OnImageLoadedListener{
        private com.quadafen.playplex.tv.home.internal.contentrows.character.CharacterItemViewModel value;
        public OnImageLoadedListenerImpl setValue(com.quadafen.playplex.tv.home.internal.contentrows.character.CharacterItemViewModel value) {
            this.value = value;
            // Null when unbound, so _bindImageUrl gets no loaded callback.
            return this.value == null ? null : this;
        }
        @Override
        public void onImageLoaded(boolean p0) {
            // Relays the adapter's loaded result to the view model.
            this.value.onImageLoaded(p0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageUrl
        flag 1 (0x2L): viewModel.imageIsLoaded
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
