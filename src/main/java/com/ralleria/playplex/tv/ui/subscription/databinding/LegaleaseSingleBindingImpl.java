/*
 * Binds a ConstraintLayout screen to a SubscriptionViewModel. The screen holds a legal-message
 * text view, a guideline, and two included link bindings for the privacy policy and terms of use.
 * Setting the view model, or a change in its singleSubscriptionLegalMessage LiveData, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits,
 * re-registers the LiveData, copies its current value into legalMessage, passes the same view
 * model to both included bindings, and runs their pending work. invalidateAll, hasPendingBindings
 * and setLifecycleOwner also forward to both included bindings, so the children stay in step with
 * this parent.
 */
package com.ralleria.playplex.tv.ui.subscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybenia.playplex.tv.common.ui.R;
import com.ralleria.playplex.tv.ui.subscription.BR;

public class LegaleaseSingleBindingImpl extends LegaleaseSingleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the five binding slots given to mapBindings. The root, slot 0,
        // includes the two link layouts by name into slots 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"link_privacy_policy", "link_terms_of_use"},
            new int[] {2, 3},
            new int[] {R.layout.link_privacy_policy,
                R.layout.link_terms_of_use});
        // The guideline takes no binding expression, so it is looked up by id and placed in slot
        // 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralleria.playplex.tv.ui.subscription.R.id.guideline, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LegaleaseSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills five slots: 0 is the root
        // ConstraintLayout, 1 the message text view, 2 and 3 the included bindings, and 4 the
        // guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LegaleaseSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed fields: the LiveData (id 0) and the two included
        // bindings (ids 1 and 2). These match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.sybenia.playplex.tv.common.ui.databinding.LinkPrivacyPolicyBinding) bindings[2]
            , (com.sybenia.playplex.tv.common.ui.databinding.LinkTermsOfUseBinding) bindings[3]
            );
        this.legalMessage.setTag(null);
        // Registering each included binding as contained links it to this parent, so its changes
        // reach onFieldChange through local ids 1 and 2.
        setContainedBinding(this.legalPrivacyPolicy);
        setContainedBinding(this.legalTermsOfUse);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first invalidateAll sets the full-refresh bit, so the first executeBindings runs
        // every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside both masks in executeBindings (0x19 and 0x18). This one
                // assignment therefore refreshes the text and re-sends the view model to the
                // children, and any other bits can be dropped.
                mDirtyFlags = 0x10L;
        }
        legalPrivacyPolicy.invalidateAll();
        legalTermsOfUse.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work. This includes bits 0x2 and 0x4 set by child
            // changes, which no executeBindings mask tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (legalPrivacyPolicy.hasPendingBindings()) {
            return true;
        }
        if (legalTermsOfUse.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false, so the caller knows
        // nothing was applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in both masks, so a new view model refreshes the text and reaches both
            // children. A null view model leads to a null LiveData, an unregistered observer and
            // null text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        legalPrivacyPolicy.setLifecycleOwner(lifecycleOwner);
        legalTermsOfUse.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the registrations: 0 is made by updateLiveDataRegistration(0, ...), and
        // 1 and 2 belong to the contained bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSingleSubscriptionLegalMessage((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeLegalTermsOfUse((com.sybenia.playplex.tv.common.ui.databinding.LinkTermsOfUseBinding) object, fieldId);
            case 2 :
                return onChangeLegalPrivacyPolicy((com.sybenia.playplex.tv.common.ui.databinding.LinkPrivacyPolicyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSingleSubscriptionLegalMessage(androidx.lifecycle.LiveData<java.lang.CharSequence> ViewModelSingleSubscriptionLegalMessage, int fieldId) {
        // Only a BR._all notice marks the binding dirty. Any other field id returns false and
        // requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in no executeBindings mask. It only causes a pass to run, and that pass
     * re-executes both children through executeBindingsOn.
     */
    private boolean onChangeLegalTermsOfUse(com.sybenia.playplex.tv.common.ui.databinding.LinkTermsOfUseBinding LegalTermsOfUse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLegalPrivacyPolicy(com.sybenia.playplex.tv.common.ui.databinding.LinkPrivacyPolicyBinding LegalPrivacyPolicy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelSingleSubscriptionLegalMessageGetValue = null;
        com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelSingleSubscriptionLegalMessage = null;

        // 0x19 combines the LiveData bit 0x1, the view-model bit 0x8 and the full-refresh bit
        // 0x10. For example, a LiveData update sets only 0x1: 0x1 & 0x19 is non-zero, so the text
        // refreshes, but 0x1 & 0x18 is 0, so the children are not handed the view model again.
        if ((dirtyFlags & 0x19L) != 0) {



                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.singleSubscriptionLegalMessage
                    viewModelSingleSubscriptionLegalMessage = viewModel.getSingleSubscriptionLegalMessage();
                }


                boolean viewModelSingleSubscriptionLegalMessageJavaLangObjectNull = (viewModelSingleSubscriptionLegalMessage) != (null);


                // The observer is re-registered on every pass through this block. When the view
                // model changes, the observer moves to the new LiveData, and passing null drops
                // it.
                updateLiveDataRegistration(0, viewModelSingleSubscriptionLegalMessage);


                if(viewModelSingleSubscriptionLegalMessageJavaLangObjectNull) {
                    // getValue can be null before anything is posted; the text is then set to
                    // null.
                    viewModelSingleSubscriptionLegalMessageGetValue = viewModelSingleSubscriptionLegalMessage.getValue();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.legalMessage.setText(viewModelSingleSubscriptionLegalMessageGetValue);
        }
        // 0x18 is set only by a new view model or a full invalidation.
        if ((dirtyFlags & 0x18L) != 0) {

                legalPrivacyPolicy.setViewModel(viewModel);
                legalTermsOfUse.setViewModel(viewModel);
        }
        // Both children run their pending bindings on every pass, whatever bits were set.
        executeBindingsOn(legalPrivacyPolicy);
        executeBindingsOn(legalTermsOfUse);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.singleSubscriptionLegalMessage
        flag 1 (0x2L): legalTermsOfUse
        flag 2 (0x4L): legalPrivacyPolicy
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
