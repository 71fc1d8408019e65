/*
 * Binds a SearchGenericViewModel into the search_generic_layout views by tracking dirty bits.
 * Setters and LiveData change callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears the flags under the lock, reads only the parts of the
 * model whose bits are set, and pushes them into the views, the toolbar binding and the results
 * stub once it is inflated. Four small wrapper classes carry view-model callbacks to the views;
 * they are cached per binding and retargeted on each rebind. Resource-based styling runs only when
 * bit 32 is set, which invalidateAll does.
 */
package com.ralleria.android.neutron.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.sybenia.shared.android.databinding.BindingAction;
import com.sybenia.shared.android.databinding.BooleanBindingConsumer;
import com.sybenia.shared.android.databinding.StringBindingConsumer;
import com.sybenia.shared.android.databinding.adapters.ViewDimensionBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.sybenia.shared.android.util.text.IText;
import com.sybenia.shared.livedata.SingleLiveEvent;
import com.ralleria.android.neutron.commons.R;
import com.ralleria.android.neutron.commons.databinding.CommonsToolbarBinding;
import com.ralleria.android.neutron.modulesapi.search.SearchGenericViewModel;
import com.ralleria.android.neutron.search.BR;
import com.ralleria.android.neutron.search.internal.BindingAdaptersKt;

public class SearchGenericLayoutBindingImpl extends SearchGenericLayoutBinding {
    /**
     * Seven slots: index 0 is the root, 1 to 3 are tagged views, 4 is the included toolbar, and 5
     * and 6 are views found by id; mapBindings receives the same count.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * These wrappers are created on the first rebind that has a non-null view model and reused
     * afterwards; a rebind only retargets them.
     */
    private BindingActionImpl mViewModelOnBackPressedComSybeniaSharedAndroidDatabindingBindingAction;
    private StringBindingConsumerImpl1 mViewModelOnSearchQueryChangedComSybeniaSharedAndroidDatabindingStringBindingConsumer;
    private StringBindingConsumerImpl mViewModelOnSearchQuerySubmitComSybeniaSharedAndroidDatabindingStringBindingConsumer;
    private BooleanBindingConsumerImpl mViewModelOnSearchViewFocusChangedComSybeniaSharedAndroidDatabindingBooleanBindingConsumer;
    // Bits: 1 toolbar, 2 progress visibility, 4 toolbar visibility, 8 selected query, 16 view model, 32 static bindings
    private long mDirtyFlags = -1;
    /**
     * The root layout and the gradient view have no ids, so they are kept privately here rather
     * than as public fields of the base class.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView3;

    static {
        // The root, slot 0, includes commons_toolbar, and the toolbar's binding is placed in slot
        // 4 of the mapped array.
        sIncludes.setIncludes(0, new String[]{"commons_toolbar"}, new int[]{4}, new int[]{R.layout.commons_toolbar});
        sViewsWithIds.put(com.ralleria.android.neutron.search.R.id.searchBackground, 5);
        sViewsWithIds.put(com.ralleria.android.neutron.search.R.id.searchResults, 6);
    }

    public SearchGenericLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of seven views or bindings in the
        // slot order that the private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SearchGenericLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of observable local field ids, matching cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4, (ProgressBar) bindings[2], (ImageView) bindings[5], new ViewStubProxy((ViewStub) bindings[6]), (SearchView) bindings[1], (CommonsToolbarBinding) bindings[4]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBar.setTag(null);
        this.searchResults.setContainingBinding(this);
        this.searchView.setTag(null);
        // setRootTag records this binding on the root, so a later bind call on the same view can
        // find it.
        setRootTag(root);
        // This sets the static bit, so the first executeBindings also evaluates every view-model
        // branch.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 32 instead of OR-ing is enough, because every branch mask in
            // executeBindings includes 32; the toolbar is invalidated separately.
            this.mDirtyFlags = 32;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work here or in the included toolbar both count; the toolbar is checked
            // outside the lock.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, so callers can tell that the
        // variable does not belong here.
        if (BR.viewModel == variableId) {
            setViewModel((SearchGenericViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the dirty bit is set, so the next executeBindings reads the new
     * model. Bit 16 re-evaluates every view-model branch, since each mask includes it.
     */
    public void setViewModel(@Nullable SearchGenericViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the toolbar's own LiveData bindings observe with the same
        // lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots passed to updateLiveDataRegistration: 1 is progress, 2
        // is toolbar visibility and 3 is the selected query; 0 is the toolbar.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((CommonsToolbarBinding) object, fieldId);
            case 1:
                return onChangeViewModelIsProgressVisible((LiveData) object, fieldId);
            case 2:
                return onChangeViewModelIsToolbarVisible((LiveData) object, fieldId);
            case 3:
                return onChangeViewModelSelectedQuery((SingleLiveEvent) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(CommonsToolbarBinding Toolbar, int fieldId) {
        // LiveData changes arrive with BR._all, so only that id sets the bit; returning true asks
        // the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsProgressVisible(LiveData<Boolean> ViewModelIsProgressVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsToolbarVisible(LiveData<Boolean> ViewModelIsToolbarVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedQuery(SingleLiveEvent<String> ViewModelSelectedQuery, int fieldId) {
        // SingleLiveEvent is handled like the LiveData fields: a change sets bit 8, which
        // refreshes only the search view query.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String viewModelSelectedQueryGet = null;
        SearchGenericViewModel ViewModel = this.mViewModel;
        Boolean viewModelIsProgressVisibleGetValue = null;
        int colorUI03OrColorUI04 = 0;
        boolean viewModelIsTitleVisible = false;
        Boolean viewModelIsToolbarVisibleGetValue = null;
        IText viewModelSearchQueryHintText = null;
        BindingActionImpl viewModelOnBackPressedComSybeniaSharedAndroidDatabindingBindingAction = null;
        boolean viewModelToolbarHasBackgroundColor = false;
        LiveData<Boolean> ViewModelIsToolbarVisible = null;
        StringBindingConsumerImpl1 viewModelOnSearchQueryChangedComSybeniaSharedAndroidDatabindingStringBindingConsumer = null;
        StringBindingConsumerImpl viewModelOnSearchQuerySubmitComSybeniaSharedAndroidDatabindingStringBindingConsumer = null;
        BooleanBindingConsumerImpl viewModelOnSearchViewFocusChangedComSybeniaSharedAndroidDatabindingBooleanBindingConsumer = null;
        LiveData<Boolean> ViewModelIsProgressVisible = null;
        SingleLiveEvent<String> ViewModelSelectedQuery = null;
        int fontRegular = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means that changes reported during this
            // pass set fresh bits and cause another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Mask 62 covers every bit except the toolbar's bit 1. For example, a progress change
        // alone gives 2, which enters here, skips the 48 branch and reads only isProgressVisible.
        if ((62 & dirtyFlags) != 0) {
            if ((48 & dirtyFlags) != 0) {
                // With a null view model every local keeps its default: the listeners and the hint
                // stay null, and the toolbar colour falls to colorUI04 because the flag stays
                // false.
                if (ViewModel != null) {
                    viewModelToolbarHasBackgroundColor = ViewModel.getToolbarHasBackgroundColor();
                    if (this.mViewModelOnSearchQuerySubmitComSybeniaSharedAndroidDatabindingStringBindingConsumer == null) {
                        this.mViewModelOnSearchQuerySubmitComSybeniaSharedAndroidDatabindingStringBindingConsumer = new StringBindingConsumerImpl();
                    }
                    // setValue returns null for a null model and the cached wrapper otherwise, so
                    // the adapter receives either a live listener or none.
                    viewModelOnSearchQuerySubmitComSybeniaSharedAndroidDatabindingStringBindingConsumer = this.mViewModelOnSearchQuerySubmitComSybeniaSharedAndroidDatabindingStringBindingConsumer.setValue(ViewModel);
                    if (this.mViewModelOnBackPressedComSybeniaSharedAndroidDatabindingBindingAction == null) {
                        this.mViewModelOnBackPressedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl();
                    }
                    viewModelOnBackPressedComSybeniaSharedAndroidDatabindingBindingAction = this.mViewModelOnBackPressedComSybeniaSharedAndroidDatabindingBindingAction.setValue(ViewModel);
                    if (this.mViewModelOnSearchQueryChangedComSybeniaSharedAndroidDatabindingStringBindingConsumer == null) {
                        this.mViewModelOnSearchQueryChangedComSybeniaSharedAndroidDatabindingStringBindingConsumer = new StringBindingConsumerImpl1();
                    }
                    viewModelOnSearchQueryChangedComSybeniaSharedAndroidDatabindingStringBindingConsumer = this.mViewModelOnSearchQueryChangedComSybeniaSharedAndroidDatabindingStringBindingConsumer
                            .setValue(ViewModel);
                    viewModelIsTitleVisible = ViewModel.isTitleVisible();
                    if (this.mViewModelOnSearchViewFocusChangedComSybeniaSharedAndroidDatabindingBooleanBindingConsumer == null) {
                        this.mViewModelOnSearchViewFocusChangedComSybeniaSharedAndroidDatabindingBooleanBindingConsumer = new BooleanBindingConsumerImpl();
                    }
                    viewModelOnSearchViewFocusChangedComSybeniaSharedAndroidDatabindingBooleanBindingConsumer =
                            this.mViewModelOnSearchViewFocusChangedComSybeniaSharedAndroidDatabindingBooleanBindingConsumer.setValue(ViewModel);
                    viewModelSearchQueryHintText = ViewModel.getSearchQueryHintText();
                }
                if ((48 & dirtyFlags) != 0) {
                    // Bits 128 and 64 record the colour branch only in the local copy; mDirtyFlags
                    // is left as it is.
                    dirtyFlags = viewModelToolbarHasBackgroundColor ? 128 | dirtyFlags : 64 | dirtyFlags;
                }
                if (viewModelToolbarHasBackgroundColor) {
                    colorUI03OrColorUI04 = getColorFromResource(getRoot(), com.ralleria.android.neutron.search.R.color.colorUI03);
                } else {
                    colorUI03OrColorUI04 = getColorFromResource(getRoot(), com.ralleria.android.neutron.search.R.color.colorUI04);
                }
            }
            if ((50 & dirtyFlags) != 0) {
                if (ViewModel != null) {
                    ViewModelIsProgressVisible = ViewModel.isProgressVisible();
                }
                // Re-registering slot 1 on each pass moves the observer to the current model's
                // LiveData, and passing null drops the old observation. getValue may still be null
                // before the LiveData holds a value.
                updateLiveDataRegistration(1, ViewModelIsProgressVisible);
                if (ViewModelIsProgressVisible != null) {
                    viewModelIsProgressVisibleGetValue = ViewModelIsProgressVisible.getValue();
                }
            }
            if ((52 & dirtyFlags) != 0) {
                if (ViewModel != null) {
                    ViewModelIsToolbarVisible = ViewModel.isToolbarVisible();
                }
                updateLiveDataRegistration(2, ViewModelIsToolbarVisible);
                if (ViewModelIsToolbarVisible != null) {
                    viewModelIsToolbarVisibleGetValue = ViewModelIsToolbarVisible.getValue();
                }
            }
            if ((56 & dirtyFlags) != 0) {
                if (ViewModel != null) {
                    ViewModelSelectedQuery = ViewModel.getSelectedQuery();
                }
                // The selected query is read once per change; a null event or null value reaches
                // the query adapter as null.
                updateLiveDataRegistration(3, ViewModelSelectedQuery);
                if (ViewModelSelectedQuery != null) {
                    viewModelSelectedQueryGet = ViewModelSelectedQuery.getValue();
                }
            }
        }
        // Bit 32 is set only by invalidateAll and the initial flags, so sizing, margins, font,
        // colours, maximum length and the toolbar title are applied on the first pass and after a
        // full invalidation, not on ordinary model changes.
        if ((32 & dirtyFlags) != 0) {
            fontRegular = com.ralleria.android.neutron.search.R.font.font_regular;
            // getFraction with a base and parent base of 1 returns the fraction unscaled, and that
            // value goes straight to the adapter.
            ViewDimensionBindingAdaptersKt._heightScreenFraction(this.mboundView3, this.mboundView3.getResources().getFraction(com.ralleria.android.neutron.search.R.fraction.search_bottom_gradient_height, 1, 1));
            ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.progressBar, this.progressBar.getResources()
                    .getFraction(com.ralleria.android.neutron.search.R.fraction.search_loading_spinner_top_margin, 1, 1), 0);
            BindingAdaptersKt._font(this.searchView, fontRegular);
            ViewMarginBindingAdaptersKt._horizontalMarginScreenFraction(this.searchView, this.searchView.getResources()
                    .getFraction(com.ralleria.android.neutron.search.R.fraction.search_default_margin, 1, 1));
            BindingAdaptersKt._iconsColor(this.searchView, getColorFromResource(this.searchView, com.ralleria.android.neutron.search.R.color.colorUI35));
            BindingAdaptersKt._maxLength(this.searchView, this.searchView.getResources().getInteger(com.ralleria.android.neutron.search.R.integer.search_length));
            BindingAdaptersKt._textAndHintColor(this.searchView, getColorFromResource(this.searchView, com.ralleria.android.neutron.search.R.color.title02));
            ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.searchView, this.searchView.getResources().getFraction(com.ralleria.android.neutron.search.R.fraction.search_providers_search_top_margin, 1, 1), 0);
            this.toolbar.setTitle(getRoot().getResources().getString(com.ralleria.android.neutron.search.R.string.search_view_all_providers));
        }
        if ((50 & dirtyFlags) != 0) {
            // A missing LiveData or value reaches the adapter as a null Boolean, together with the
            // extra false argument.
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.progressBar, viewModelIsProgressVisibleGetValue, false);
        }
        if ((48 & dirtyFlags) != 0) {
            // Listeners, hint, toolbar colour, title visibility and back action share mask 48, so
            // they are refreshed together only when the model changes or everything is
            // invalidated.
            BindingAdaptersKt.onQueryFocusChanged(this.searchView, viewModelOnSearchViewFocusChangedComSybeniaSharedAndroidDatabindingBooleanBindingConsumer);
            BindingAdaptersKt.queryHint(this.searchView, viewModelSearchQueryHintText);
            BindingAdaptersKt._searchQueryListener(this.searchView, viewModelOnSearchQueryChangedComSybeniaSharedAndroidDatabindingStringBindingConsumer, viewModelOnSearchQuerySubmitComSybeniaSharedAndroidDatabindingStringBindingConsumer, true);
            this.toolbar.setColor(colorUI03OrColorUI04);
            this.toolbar.setIsTitleVisible(viewModelIsTitleVisible);
            this.toolbar.setOnBackPressed(viewModelOnBackPressedComSybeniaSharedAndroidDatabindingBindingAction);
        }
        if ((56 & dirtyFlags) != 0) {
            // Runs on bit 8 as well as on model changes, so each new SingleLiveEvent value is
            // pushed into the search view; the true flag is passed through to the adapter.
            BindingAdaptersKt.query(this.searchView, viewModelSelectedQueryGet, true);
        }
        if ((52 & dirtyFlags) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.toolbar.getRoot(), viewModelIsToolbarVisibleGetValue);
        }
        // Child bindings are flushed in the same pass, so the toolbar shows the values just set on
        // it. The results stub has a binding only once it is inflated, hence the null check.
        executeBindingsOn(this.toolbar);
        if (this.searchResults.getBinding() != null) {
            executeBindingsOn(this.searchResults.getBinding());
        }
    }

    /**
     * Each wrapper class holds the view model from the last rebind and forwards one callback to
     * it; setValue hands out the wrapper only when that model is non-null.
     */
    public static class BooleanBindingConsumerImpl implements BooleanBindingConsumer {
        private SearchGenericViewModel value;

        public BooleanBindingConsumerImpl setValue(@Nullable SearchGenericViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void invoke(boolean parameter) {
            // The focus boolean from the search view is passed unchanged to the model.
            this.value.onSearchViewFocusChanged(parameter);
        }
    }

    public static class StringBindingConsumerImpl1 implements StringBindingConsumer {
        private SearchGenericViewModel value;

        public StringBindingConsumerImpl1 setValue(@Nullable SearchGenericViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void invoke(@Nullable String query) {
            // Every text change is forwarded, including a null query.
            this.value.onSearchQueryChanged(query);
        }
    }

    public static class BindingActionImpl implements BindingAction {
        private SearchGenericViewModel value;

        public BindingActionImpl setValue(@Nullable SearchGenericViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void invoke() {
            // The toolbar's back action is forwarded to the model with no arguments.
            this.value.onBackPressed();
        }
    }

    public static class StringBindingConsumerImpl implements StringBindingConsumer {
        private SearchGenericViewModel value;

        public StringBindingConsumerImpl setValue(@Nullable SearchGenericViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void invoke(@Nullable String parameter) {
            // Forwards a submitted query, as opposed to StringBindingConsumerImpl1, which forwards
            // text changes.
            this.value.onSearchQuerySubmit(parameter);
        }
    }
}
