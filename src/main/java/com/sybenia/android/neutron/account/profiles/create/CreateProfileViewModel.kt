/*
 * Drives the create-profile form on top of BaseProfileManagementViewModel, starting from an empty
 * name. Submitting in kids mode hands the trimmed name to the kids profile steps through navState.
 * Otherwise it creates a grown-up profile with CreateProfileUseCase off the main thread and
 * reports progress through submitProfileState. navState holds one pending direction at a time,
 * which the screen acts on and then clears.
 */
package com.sybenia.android.neutron.account.profiles.create

import com.sybenia.android.neutron.account.profiles.R
import com.sybenia.android.neutron.account.profiles.common.BaseProfileManagementViewModel
import com.sybenia.android.neutron.account.profiles.common.KidsModeData
import com.sybenia.android.neutron.account.profiles.common.ProfileNameValidator
import com.sybenia.android.neutron.account.profiles.create.reporting.CreateProfileReporter
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.auth.account.ralleria.api.model.ProfileCustomAttributes
import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.profiles.repository.CreateProfileUseCase
import com.quadafen.util.OperationResult
import com.quadafen.util.OperationState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The create-profile form: a name (validated as typed) and, where kids profiles are on, the kids
 * mode switch. Submitting creates a grown-up's profile on the account, or, in kids mode, goes on
 * to the kids profile steps with the name.
 */
class CreateProfileViewModel @Inject constructor(
    profileNameValidator: ProfileNameValidator,
    reporter: CreateProfileReporter,
    errorDialogViewModelFactory: GenericErrorDialogViewModelFactory,
    featureFlagValueProvider: FeatureFlagValueProvider,
    private val createProfileUseCase: CreateProfileUseCase,
) : BaseProfileManagementViewModel(profileNameValidator, reporter, errorDialogViewModelFactory, featureFlagValueProvider) {

    /**
     * The form opens with an empty name field.
     */
    override val initialName: String = ""

    /** Null means no pending navigation. */
    private val _navState = MutableStateFlow<CreateProfileNavDirection?>(null)
    /**
     * A read-only view of the pending direction; only this class changes it.
     */
    val navState: StateFlow<CreateProfileNavDirection?> = _navState.asStateFlow()

    override fun onSubmitProfile() {
        // Surrounding spaces are dropped before use: typed "  Kim " becomes "Kim", both for the
        // kids steps and for the new profile's username.
        val name = profileNameState.value.trim()
        // In kids mode nothing is created yet. The name moves on to the next step, and the return
        // skips the request below.
        if (isKidsProfileChecked.value) {
            _navState.value = CreateProfileNavDirection.NextScreen(name)
            return
        }
        // Builds a grown-up profile: not a kid, no avatar, named by the trimmed username.
        submitProfile(ProfileInput(isKid = false, avatarUrl = null, customAttributes = ProfileCustomAttributes(username = name)))
    }

    override fun submitProfile(profileInput: ProfileInput) {
        this.profileInput = profileInput
        // The request runs on the io scheduler and its result is handled on the main thread.
        // doOnSubscribe marks the state InProgress as soon as the subscription starts. The
        // subscription joins disposables so it is disposed together with them.
        disposables += createProfileUseCase.execute(profileInput)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { submitProfileState.value = OperationState.InProgress }
            .subscribe({ result ->
                when (result) {
                    is OperationResult.Success -> {
                        // The new profile's id is stored before the direction is set, so the state
                        // already shows success when the screen leaves.
                        submitProfileState.value = OperationState.Success(result.data.id)
                        _navState.value = CreateProfileNavDirection.PostProfileCreationScreen
                    }
                    is OperationResult.Error -> submitProfileState.value = OperationState.Error(result.errorData)
                }
            }, { })
    }

    override fun onCancel() {
        // Cancel only asks to go back; nothing typed is submitted.
        _navState.value = CreateProfileNavDirection.PreviousScreen
    }

    fun onCheckedStateChanged(isChecked: Boolean) {
        // The switch changes what submit does: checked leads to the kids steps, unchecked creates
        // the profile at once.
        isKidsProfileChecked.value = isChecked
    }

    /** Must be called after navigating, so an equal direction can be set again. */
    fun onNavigated() {
        _navState.value = null
    }

    /**
     * On this form the kids switch is always visible, mirrors the current choice and uses the
     * create-specific description.
     */
    override fun createKidsModeData(isKidsProfileChecked: Boolean) = KidsModeData(
        toggleVisible = true,
        toggleChecked = isKidsProfileChecked,
        descriptionText = Text.of(R.string.account_profiles_kids_mode_create_description_text),
    )

    /**
     * When checked, the button offers to continue, because the kids steps follow. When unchecked,
     * it offers to create, because submit creates the profile directly.
     */
    override fun getSubmitButtonText(isKidsProfileChecked: Boolean): IText = Text.of(
        if (isKidsProfileChecked) R.string.account_profiles_create_profile_submit_button_continue_text
        else R.string.account_profiles_create_profile_submit_button_create_text
    )
}
