/*
 * Binds a birthday entry screen to its view model. The screen has eight digit text views, three
 * separators, confirm and cancel buttons, and a keyboard layout that is inflated through a view
 * stub. The constructor resolves the layout's views into numbered slots, then invalidateAll
 * schedules a first full pass. Later changes arrive through setViewModel, or through LiveData
 * observers that call onFieldChange; each one sets a bit in mDirtyFlags. executeBindings then
 * takes and clears those bits and updates only the views whose mask matches them, so all reads and
 * writes of mDirtyFlags happen under this binding's lock.
 */
package com.sybenia.playplex.tv.birthdayinput.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybenia.playplex.tv.birthdayinput.BR;
import com.sybenia.playplex.tv.birthdayinput.R;

/**
 * Keeps the dirty bits, the root layout and two reusable click actions; every other view reference
 * is passed up to the base binding in the constructor.
 */
public class BirthdayInputActivityBindingImpl extends BirthdayInputActivityBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null for them; the keyboard comes
     * in through a view stub instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that are found by id; slots 0 to 13 are not listed
     * here and are resolved by mapBindings without this map.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 14 to 19 match the order in which the constructor casts them: icon, heading, two
        // guidelines, keyboard container, then the keyboard view stub.
        sViewsWithIds.put(R.id.brand_icon, 14);
        sViewsWithIds.put(R.id.heading, 15);
        sViewsWithIds.put(R.id.date_bar_left, 16);
        sViewsWithIds.put(R.id.date_bar_right, 17);
        sViewsWithIds.put(R.id.keyboard_container, 18);
        sViewsWithIds.put(R.id.birthday_input_keyboard, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private BindingActionImpl mViewModelOnDoneButtonClickedComSybeniaSharedAndroidDatabindingBindingAction;
    /**
     * Both action fields are created lazily in executeBindings and reused on later passes; only
     * the view model they point at is replaced.
     */
    private BindingActionImpl1 mViewModelOnCancelButtonClickedComSybeniaSharedAndroidDatabindingBindingAction;

    /**
     * mapBindings walks the view tree under root and fills an array of 20 slots, one per bound
     * view; the private constructor casts each view from its slot index.
     */
    public BirthdayInputActivityBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private BirthdayInputActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed to super is the number of observable local fields, matching ids 0 to 9
        // used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 10
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[19])
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.sybenia.playplex.tv.common.ui.TvButton) bindings[12]
            , (com.sybenia.playplex.tv.common.ui.TvButton) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Makes this binding the parent of whatever binding the keyboard stub produces once it is
        // inflated, so executeBindings can drive it at the end of each pass.
        this.birthdayInputKeyboard.setContainingBinding(this);
        // Clears the tag each bound view carried for mapBindings, which leaves view tags free for
        // other use.
        this.cancel.setTag(null);
        this.confirm.setTag(null);
        this.digit1.setTag(null);
        this.digit2.setTag(null);
        this.digit3.setTag(null);
        this.digit4.setTag(null);
        this.digit5.setTag(null);
        this.digit6.setTag(null);
        this.digit7.setTag(null);
        this.digit8.setTag(null);
        // The root is kept in a field of this class only so that its tag can be cleared here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.separator1.setTag(null);
        this.separator2.setTag(null);
        this.separator3.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The field initializer has already set every bit by this point; invalidateAll replaces
        // them with the single full-refresh bit 0x800, which every mask in executeBindings
        // includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x800 alone makes every section of
                // executeBindings run, so any other bit would add nothing.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is still set, including the full-refresh bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than viewModel, so the caller knows this layout has no
        // such variable; a value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.sybenia.playplex.tv.birthdayinput.internal.BirthdayInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sybenia.playplex.tv.birthdayinput.internal.BirthdayInputViewModel ViewModel) {
        // Setting the same view model or null still marks bit 0x400 and rebinds; with null, every
        // read in executeBindings falls back to null or false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is part of every mask, so a new view model refreshes every view and
            // re-registers every LiveData observer.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids here are the ones executeBindings passes to updateLiveDataRegistration,
        // and they do not follow digit order: id 2 watches digits[4], id 7 watches
        // doneAutoSelected and id 9 watches digits[3].
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDoneButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDigits0((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDigits4((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDigits1((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDigits5((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDigits2((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDigits6((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelDoneAutoSelected((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelDigits7((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelDigits3((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // An unknown id marks nothing, and returning false triggers no rebind.
        return false;
    }
    private boolean onChangeViewModelDoneButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDoneButtonEnabled, int fieldId) {
        // A true result makes the base binding schedule a rebind; only a change reported for the
        // whole object (BR._all) counts, and any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each remaining handler follows the same pattern with its own bit, set under the lock so that
     * a pass running concurrently cannot lose it.
     */
    private boolean onChangeViewModelDigits0(androidx.lifecycle.LiveData<java.lang.String> ViewModelDigits0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDigits4(androidx.lifecycle.LiveData<java.lang.String> ViewModelDigits4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDigits1(androidx.lifecycle.LiveData<java.lang.String> ViewModelDigits1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDigits5(androidx.lifecycle.LiveData<java.lang.String> ViewModelDigits5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDigits2(androidx.lifecycle.LiveData<java.lang.String> ViewModelDigits2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDigits6(androidx.lifecycle.LiveData<java.lang.String> ViewModelDigits6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * doneAutoSelected has its own bit 0x80, which only the confirm visibility section reads.
     */
    private boolean onChangeViewModelDoneAutoSelected(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> ViewModelDoneAutoSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDigits7(androidx.lifecycle.LiveData<java.lang.String> ViewModelDigits7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDigits3(androidx.lifecycle.LiveData<java.lang.String> ViewModelDigits3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step; a change that arrives during the pass
        // sets fresh bits and requests another rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the view model or one of its lists is null, the reads below leave these defaults in
        // place, so the views receive null text or false.
        java.lang.Boolean viewModelDoneButtonEnabledGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDoneButtonEnabledGetValue = false;
        java.lang.String viewModelDigits0GetValue = null;
        java.lang.String viewModelDigits1GetValue = null;
        java.lang.String viewModelDigits2GetValue = null;
        java.lang.String viewModelDigits3GetValue = null;
        java.lang.String viewModelDigits4GetValue = null;
        java.lang.String viewModelDigits5GetValue = null;
        java.lang.String viewModelDigits6GetValue = null;
        java.lang.String viewModelDigits7GetValue = null;
        java.util.List<java.lang.String> viewModelHints = null;
        java.util.List<java.lang.Boolean> viewModelSeparatorVisibilities = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDoneAutoSelectedGetValue = false;
        java.lang.String viewModelSeparator = null;
        com.sybenia.playplex.tv.birthdayinput.internal.BirthdayInputViewModel viewModel = mViewModel;
        java.lang.String digits7HintItem7 = null;
        BindingActionImpl1 viewModelOnCancelButtonClickedComSybeniaSharedAndroidDatabindingBindingAction = null;
        BindingActionImpl viewModelOnDoneButtonClickedComSybeniaSharedAndroidDatabindingBindingAction = null;
        java.lang.Boolean viewModelSeparatorVisibilities1Item1 = null;
        java.lang.String digits5HintItem5 = null;
        java.lang.String digits2HintItem2 = null;
        java.lang.Boolean viewModelSeparatorVisibilities2Item2 = null;
        java.lang.String digits6HintItem6 = null;
        java.lang.String digits3HintItem3 = null;
        java.lang.String digits4HintItem4 = null;
        java.lang.String digits1HintItem1 = null;
        java.lang.String digits8HintItem8 = null;
        java.lang.Boolean viewModelSeparatorVisibilities0Item0 = null;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> viewModelDoneAutoSelected = null;

        // 0xfff covers bits 0 to 11, so any set bit means some value must be read.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xf7e is every bit except doneButtonEnabled (0x1) and doneAutoSelected (0x80); any
            // digit change, a new view model or a full refresh needs the digits list.
            if ((dirtyFlags & 0xf7eL) != 0) {
                // read viewModel != null ? viewModel.getDigits() : null
                java.util.List<androidx.lifecycle.LiveData<java.lang.String>> viewModelDigits = null;
                if (viewModel != null) {
                    // read viewModel.getDigits()
                    viewModelDigits = viewModel.getDigits();
                }

                // Each digit mask is 0xc00 plus that digit's bit. Example: digits[4] changes and
                // onChangeViewModelDigits4 sets 0x4, so dirty is 0x4. Both 0x4 & 0xf7e and 0x4 &
                // 0xc04 are nonzero while 0x4 & 0xc02 is zero, so only digit5's text is rewritten
                // below.
                if ((dirtyFlags & 0xc02L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelDigits0 = null;
                    // getFromList returns null for an index outside the list instead of throwing,
                    // so a list shorter than eight leaves the later digit views blank.
                    if (viewModelDigits != null) {
                        // read viewModel.getDigits().get(0)
                        viewModelDigits0 = getFromList(viewModelDigits, 0);
                    }
                    // Registers an observer on this LiveData under local id 1 and drops the
                    // observer on any previous object; passing null, when there is no list, only
                    // drops it.
                    updateLiveDataRegistration(1, viewModelDigits0);
                    if (viewModelDigits0 != null) {
                        // getValue may be null before the LiveData holds a value; the view's text
                        // is then set to null.
                        viewModelDigits0GetValue = viewModelDigits0.getValue();
                    }
                }
                if ((dirtyFlags & 0xc04L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelDigits4 = null;
                    if (viewModelDigits != null) {
                        // read viewModel.getDigits().get(4)
                        viewModelDigits4 = getFromList(viewModelDigits, 4);
                    }
                    // Local id 2 holds digits[4], which feeds the fifth digit view, digit5.
                    updateLiveDataRegistration(2, viewModelDigits4);
                    if (viewModelDigits4 != null) {
                        viewModelDigits4GetValue = viewModelDigits4.getValue();
                    }
                }
                if ((dirtyFlags & 0xc08L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelDigits1 = null;
                    if (viewModelDigits != null) {
                        // read viewModel.getDigits().get(1)
                        viewModelDigits1 = getFromList(viewModelDigits, 1);
                    }
                    updateLiveDataRegistration(3, viewModelDigits1);
                    if (viewModelDigits1 != null) {
                        viewModelDigits1GetValue = viewModelDigits1.getValue();
                    }
                }
                if ((dirtyFlags & 0xc10L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelDigits5 = null;
                    if (viewModelDigits != null) {
                        // read viewModel.getDigits().get(5)
                        viewModelDigits5 = getFromList(viewModelDigits, 5);
                    }
                    updateLiveDataRegistration(4, viewModelDigits5);
                    if (viewModelDigits5 != null) {
                        viewModelDigits5GetValue = viewModelDigits5.getValue();
                    }
                }
                if ((dirtyFlags & 0xc20L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelDigits2 = null;
                    if (viewModelDigits != null) {
                        // read viewModel.getDigits().get(2)
                        viewModelDigits2 = getFromList(viewModelDigits, 2);
                    }
                    updateLiveDataRegistration(5, viewModelDigits2);
                    if (viewModelDigits2 != null) {
                        viewModelDigits2GetValue = viewModelDigits2.getValue();
                    }
                }
                if ((dirtyFlags & 0xc40L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelDigits6 = null;
                    if (viewModelDigits != null) {
                        // read viewModel.getDigits().get(6)
                        viewModelDigits6 = getFromList(viewModelDigits, 6);
                    }
                    updateLiveDataRegistration(6, viewModelDigits6);
                    if (viewModelDigits6 != null) {
                        viewModelDigits6GetValue = viewModelDigits6.getValue();
                    }
                }
                // 0xd00 pairs digits[7] (bit 0x100) with local id 8, because id 7 is already used
                // by doneAutoSelected.
                if ((dirtyFlags & 0xd00L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelDigits7 = null;
                    if (viewModelDigits != null) {
                        // read viewModel.getDigits().get(7)
                        viewModelDigits7 = getFromList(viewModelDigits, 7);
                    }
                    updateLiveDataRegistration(8, viewModelDigits7);
                    if (viewModelDigits7 != null) {
                        viewModelDigits7GetValue = viewModelDigits7.getValue();
                    }
                }
                // 0xe00 is the bit for digits[3] (0x200) plus the view model and full-refresh
                // bits.
                if ((dirtyFlags & 0xe00L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelDigits3 = null;
                    if (viewModelDigits != null) {
                        // read viewModel.getDigits().get(3)
                        viewModelDigits3 = getFromList(viewModelDigits, 3);
                    }
                    updateLiveDataRegistration(9, viewModelDigits3);
                    if (viewModelDigits3 != null) {
                        viewModelDigits3GetValue = viewModelDigits3.getValue();
                    }
                }
            }
            // 0xc01 adds doneButtonEnabled's own bit; this block does not touch the digits list.
            if ((dirtyFlags & 0xc01L) != 0) {

                    // read viewModel != null ? viewModel.getDoneButtonEnabled() : null
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDoneButtonEnabled = ((viewModel) != (null)) ? viewModel.getDoneButtonEnabled() : null;
                    updateLiveDataRegistration(0, viewModelDoneButtonEnabled);
                // safeUnbox below turns a null value into false, so a missing view model or an
                // unset LiveData leaves confirm unfocusable.
                if (viewModelDoneButtonEnabled != null) {
                    viewModelDoneButtonEnabledGetValue = viewModelDoneButtonEnabled.getValue();
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getDoneButtonEnabled().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDoneButtonEnabledGetValue = ViewDataBinding.safeUnbox(viewModelDoneButtonEnabledGetValue);
            }
            // Hints, the separator text, separator visibilities and the click actions come from
            // plain getters and are not observed, so they refresh only on a new view model or a
            // full refresh.
            if ((dirtyFlags & 0xc00L) != 0) {

                // The two actions reuse their cached instances; setValue only points them at the
                // current view model.
                if (viewModel != null) {
                    // read viewModel::onDoneButtonClicked
                    viewModelOnDoneButtonClickedComSybeniaSharedAndroidDatabindingBindingAction = (((mViewModelOnDoneButtonClickedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnDoneButtonClickedComSybeniaSharedAndroidDatabindingBindingAction = new com.sybenia.playplex.tv.birthdayinput.databinding.BirthdayInputActivityBindingImpl.BindingActionImpl()) : mViewModelOnDoneButtonClickedComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel));
                    // read viewModel.getHints()
                    viewModelHints = viewModel.getHints();
                    // read viewModel.getSeparatorVisibilities()
                    viewModelSeparatorVisibilities = viewModel.getSeparatorVisibilities();
                    // read viewModel.getSeparator()
                    viewModelSeparator = viewModel.getSeparator();
                    // read viewModel::onCancelButtonClicked
                    viewModelOnCancelButtonClickedComSybeniaSharedAndroidDatabindingBindingAction = (((mViewModelOnCancelButtonClickedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnCancelButtonClickedComSybeniaSharedAndroidDatabindingBindingAction = new com.sybenia.playplex.tv.birthdayinput.databinding.BirthdayInputActivityBindingImpl.BindingActionImpl1()) : mViewModelOnCancelButtonClickedComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel));
                }

                // Hint index i goes to view digit(i+1), so hints 0 to 7 fill digit1 to digit8;
                // with no list, all eight hints stay null.
                if (viewModelHints != null) {
                    // read viewModel.getHints().get(5)
                    digits6HintItem6 = getFromList(viewModelHints, 5);
                    // read viewModel.getHints().get(1)
                    digits2HintItem2 = getFromList(viewModelHints, 1);
                    // read viewModel.getHints().get(4)
                    digits5HintItem5 = getFromList(viewModelHints, 4);
                    // read viewModel.getHints().get(0)
                    digits1HintItem1 = getFromList(viewModelHints, 0);
                    // read viewModel.getHints().get(7)
                    digits8HintItem8 = getFromList(viewModelHints, 7);
                    // read viewModel.getHints().get(3)
                    digits4HintItem4 = getFromList(viewModelHints, 3);
                    // read viewModel.getHints().get(6)
                    digits7HintItem7 = getFromList(viewModelHints, 6);
                    // read viewModel.getHints().get(2)
                    digits3HintItem3 = getFromList(viewModelHints, 2);
                }
                // Entries 0, 1 and 2 decide separator1, separator2 and separator3 respectively.
                if (viewModelSeparatorVisibilities != null) {
                    // read viewModel.getSeparatorVisibilities().get(0)
                    viewModelSeparatorVisibilities0Item0 = getFromList(viewModelSeparatorVisibilities, 0);
                    // read viewModel.getSeparatorVisibilities().get(2)
                    viewModelSeparatorVisibilities2Item2 = getFromList(viewModelSeparatorVisibilities, 2);
                    // read viewModel.getSeparatorVisibilities().get(1)
                    viewModelSeparatorVisibilities1Item1 = getFromList(viewModelSeparatorVisibilities, 1);
                }
            }
            // 0xc80 reads doneAutoSelected under local id 7; a null LiveData or a null value
            // unboxes to false.
            if ((dirtyFlags & 0xc80L) != 0) {

                    // read viewModel != null ? viewModel.getDoneAutoSelected() : null
                    viewModelDoneAutoSelected = ((viewModel) != (null)) ? viewModel.getDoneAutoSelected() : null;
                    updateLiveDataRegistration(7, viewModelDoneAutoSelected);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getDoneAutoSelected().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDoneAutoSelectedGetValue = ViewDataBinding.safeUnbox(viewModelDoneAutoSelected != null ? viewModelDoneAutoSelected.getValue() : null);
            }
        }
        // Writes happen only after every read, and each write mask equals the mask of the read
        // that produced its value, so no view receives a value left over from a skipped read.
        if ((dirtyFlags & 0xc00L) != 0) {

            // With no view model both actions stay null, so the click-sound adapter receives no
            // action for either button.
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.cancel, null, viewModelOnCancelButtonClickedComSybeniaSharedAndroidDatabindingBindingAction, null);
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.confirm, null, viewModelOnDoneButtonClickedComSybeniaSharedAndroidDatabindingBindingAction, null);
            this.digit1.setHint(digits1HintItem1);
            this.digit2.setHint(digits2HintItem2);
            this.digit3.setHint(digits3HintItem3);
            this.digit4.setHint(digits4HintItem4);
            this.digit5.setHint(digits5HintItem5);
            this.digit6.setHint(digits6HintItem6);
            this.digit7.setHint(digits7HintItem7);
            this.digit8.setHint(digits8HintItem8);
            // The same separator string goes to all three separators; only their visibility
            // differs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.separator1, viewModelSeparator);
            // The third argument is false for every separator; only the Boolean taken from the
            // list varies.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.separator1,  viewModelSeparatorVisibilities0Item0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.separator2, viewModelSeparator);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.separator2,  viewModelSeparatorVisibilities1Item1, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.separator3, viewModelSeparator);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.separator3,  viewModelSeparatorVisibilities2Item2, false);
        }
        // Focusability uses the unboxed flag, while the enable adapter receives the boxed value,
        // which may be null.
        if ((dirtyFlags & 0xc01L) != 0) {

            this.confirm.setFocusable(androidxDatabindingViewDataBindingSafeUnboxViewModelDoneButtonEnabledGetValue);
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._enable(this.confirm, viewModelDoneButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // Here the Boolean argument is null and the auto-selected flag goes in the third
            // argument, the reverse of the separator calls.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.confirm,  (java.lang.Boolean) null, androidxDatabindingViewDataBindingSafeUnboxViewModelDoneAutoSelectedGetValue);
        }
        // Digit views take their text from digits in index order, digit1 from digits[0] through
        // digit8 from digits[7], each only when its own mask matches.
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.digit1, viewModelDigits0GetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.digit2, viewModelDigits1GetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.digit3, viewModelDigits2GetValue);
        }
        // digit4 uses mask 0xe00 because digits[3] owns bit 0x200.
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.digit4, viewModelDigits3GetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.digit5, viewModelDigits4GetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.digit6, viewModelDigits5GetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.digit7, viewModelDigits6GetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.digit8, viewModelDigits7GetValue);
        }
        // Runs after this layout's own views. getBinding is null until the keyboard stub is
        // inflated; once it is, that binding is asked to run its bindings on every pass of this
        // one.
        if (birthdayInputKeyboard.getBinding() != null) {
            executeBindingsOn(birthdayInputKeyboard.getBinding());
        }
    }
    // Listener Stub Implementations
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
        /**
         * The view model whose done handler runs on click.
         */
        private com.sybenia.playplex.tv.birthdayinput.internal.BirthdayInputViewModel value;
        /**
         * Returns null for a null view model, so callers get no action rather than one that would
         * fail when invoked; in this file it is called only with a non-null view model.
         */
        public BindingActionImpl setValue(com.sybenia.playplex.tv.birthdayinput.internal.BirthdayInputViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            // Calls whichever view model was set last, because the same instance is shared across
            // passes.
            value.onDoneButtonClicked();
        }

    }
    /**
     * Same shape as BindingActionImpl, but it runs the cancel handler.
     */
    public static class BindingActionImpl1 implements com.sybenia.shared.android.databinding.BindingAction {
        private com.sybenia.playplex.tv.birthdayinput.internal.BirthdayInputViewModel value;
        public BindingActionImpl1 setValue(com.sybenia.playplex.tv.birthdayinput.internal.BirthdayInputViewModel value) {
            this.value = value;
            // Returns this only when a view model is present, mirroring
            // BindingActionImpl.setValue.
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            value.onCancelButtonClicked();
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.doneButtonEnabled
        flag 1 (0x2L): viewModel.digits[0]
        flag 2 (0x4L): viewModel.digits[4]
        flag 3 (0x8L): viewModel.digits[1]
        flag 4 (0x10L): viewModel.digits[5]
        flag 5 (0x20L): viewModel.digits[2]
        flag 6 (0x40L): viewModel.digits[6]
        flag 7 (0x80L): viewModel.doneAutoSelected
        flag 8 (0x100L): viewModel.digits[7]
        flag 9 (0x200L): viewModel.digits[3]
        flag 10 (0x400L): viewModel
    flag mapping end*/
}
