/*
 * Edit form for one existing profile. The profile is looked up once, when the view model is built,
 * among the latest loaded profiles, and it seeds the base form's name and kids toggle. Saving
 * builds a ProfileInput and sends it through UpdateProfileUseCase off the main thread, with
 * progress published on submitProfileState. Navigation requests go out through navState, and the
 * screen clears each one with onNavigated after acting on it.
 */
package com.sybenia.android.neutron.account.profiles.edit

import androidx.lifecycle.SavedStateHandle
import com.sybenia.android.neutron.account.profiles.R
import com.sybenia.android.neutron.account.profiles.common.BaseProfileManagementViewModel
import com.sybenia.android.neutron.account.profiles.common.KidsModeData
import com.sybenia.android.neutron.account.profiles.common.ProfileIdHolder
import com.sybenia.android.neutron.account.profiles.common.ProfileNameValidator
import com.sybenia.android.neutron.account.profiles.edit.reporting.EditProfileReporter
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.auth.account.ralleria.api.model.ProfileCustomAttributes
import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.profiles.repository.UpdateProfileUseCase
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher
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
 * The edit-profile form of the profile the screen's argument names ([ProfileIdHolder]), as the
 * profiles were last loaded: its name (validated as typed) and its kids mode. Saving changes the
 * profile on the account; a profile other than the account's main one can be deleted from here.
 */
class EditProfileViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    profileNameValidator: ProfileNameValidator,
    reporter: EditProfileReporter,
    errorDialogViewModelFactory: GenericErrorDialogViewModelFactory,
    featureFlagValueProvider: FeatureFlagValueProvider,
    profilesStatePublisher: CurrentUserProfileSharedStatePublisher,
    private val updateProfileUseCase: UpdateProfileUseCase,
) : BaseProfileManagementViewModel(profileNameValidator, reporter, errorDialogViewModelFactory, featureFlagValueProvider) {

    /**
     * This id is read from the screen's arguments when the view model is built, and every update
     * and the delete direction use it.
     */
    private val profileId: String = savedStateHandle.get<ProfileIdHolder>().profileId

    /**
     * This is a snapshot, so later changes to the published profiles don't reach this form. It is
     * null when no loaded profile has the id; then the name is empty and the profile counts as
     * neither main nor kids.
     */
    private val profile = profilesStatePublisher.latestProfilesInfo.allProfiles.firstOrNull { it.id == profileId }

    /**
     * A first name wins over the username. With no first name, a username of "sam" gives "sam",
     * and with neither the result is empty.
     */
    override val initialName: String
        get() = profile?.customAttributes?.firstName ?: profile?.customAttributes?.username.orEmpty()

    /** The account's main profile: it can't be deleted, and the screen says so. */
    val isMainProfile: Boolean = profile?.isMain == true

    /** Null means no pending navigation. */
    private val _navState = MutableStateFlow<EditProfileNavDirection?>(null)
    val navState: StateFlow<EditProfileNavDirection?> = _navState.asStateFlow()

    init {
        // This can read profile because Kotlin runs property initializers and init blocks in
        // declaration order.
        isKidsProfileChecked.value = profile?.isKid == true
    }

    /**
     * Avatar and date of birth are carried over unchanged, and the typed name is trimmed, so "
     * Sam " is saved as username "Sam".
     */
    override fun onSubmitProfile() {
        submitProfile(
            ProfileInput(
                isKid = isKidsProfileChecked.value,
                avatarUrl = profile?.avatar,
                customAttributes = ProfileCustomAttributes(username = profileNameState.value.trim(), dob = profile?.customAttributes?.dob),
            )
        )
    }

    override fun submitProfile(profileInput: ProfileInput) {
        this.profileInput = profileInput
        // The update runs on the io scheduler and its result is handled on the main thread.
        // InProgress is set as soon as the subscription starts, and the subscription joins the
        // base class's disposables.
        disposables += updateProfileUseCase.execute(profileId, profileInput)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { submitProfileState.value = OperationState.InProgress }
            .subscribe({ result ->
                when (result) {
                    is OperationResult.Success -> {
                        submitProfileState.value = OperationState.Success(result.data.id)
                        // Only a successful update navigates away; an error result keeps the form
                        // open with the error state set.
                        _navState.value = EditProfileNavDirection.PostProfileEditScreen
                    }
                    is OperationResult.Error -> submitProfileState.value = OperationState.Error(result.errorData)
                }
            }, { })
    }

    override fun onCancel() {
        _navState.value = EditProfileNavDirection.PreviousScreen
    }

    fun onDeleteProfileClicked() {
        // The direction carries this form's profile id.
        _navState.value = EditProfileNavDirection.DeleteProfileScreen(profileId)
    }

    fun onCheckedStateChanged(isChecked: Boolean) {
        // Only the toggle state changes here; nothing is sent until the form is submitted.
        isKidsProfileChecked.value = isChecked
    }

    /** Must be called after navigating, so an equal direction can be set again. */
    fun onNavigated() {
        _navState.value = null
    }

    /**
     * The toggle is hidden for the main profile. The description follows the toggle: the kids text
     * when it is checked, the adult text otherwise.
     */
    override fun createKidsModeData(isKidsProfileChecked: Boolean) = KidsModeData(
        toggleVisible = !isMainProfile,
        toggleChecked = isKidsProfileChecked,
        descriptionText = Text.of(
            if (isKidsProfileChecked) R.string.account_profiles_kids_mode_description_kids_text
            else R.string.account_profiles_kids_mode_description_adult_text
        ),
    )

    /**
     * The save label is the same whether the toggle is checked or not.
     */
    override fun getSubmitButtonText(isKidsProfileChecked: Boolean): IText = Text.of(R.string.account_profiles_save_profile_text)
}
