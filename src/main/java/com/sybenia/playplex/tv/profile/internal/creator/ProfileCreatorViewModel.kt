/*
 * Runs a TV screen that creates a kid profile from three inputs: a name typed into the shared
 * input field, an avatar picked from a grid filled by the onboarding use case, and a birthday
 * returned from a separate birthday input flow. Every input change calls updateSaveEnabled, so
 * saving is enabled only while all three are present. Saving builds a ProfileInput, creates the
 * profile and then selects the sub-profile if needed. The resulting operation states feed
 * profileCreatorState, whose callbacks publish alert navigation. All Rx subscriptions share one
 * CompositeDisposable that is disposed in onCleared.
 */
package com.sybenia.playplex.tv.profile.internal.creator

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.playplex.tv.modulesapi.birthdayinput.BirthdayInputCancelled
import com.sybenia.playplex.tv.modulesapi.birthdayinput.BirthdayInputDate
import com.sybenia.playplex.tv.modulesapi.birthdayinput.BirthdayInputFinished
import com.sybenia.playplex.tv.modulesapi.birthdayinput.BirthdayInputResult
import com.sybenia.playplex.tv.modulesapi.input.InputActionListener
import com.sybenia.playplex.tv.modulesapi.input.InputFieldViewModel
import com.sybenia.playplex.tv.modulesapi.profilegrid.ItemClickEvent
import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridEvent
import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridItem
import com.sybenia.playplex.tv.profile.R
import com.sybenia.playplex.tv.profile.internal.alert.AlertType
import com.sybenia.playplex.tv.profile.internal.nav.ProfileNavDirection
import com.sybenia.playplex.tv.profile.internal.nav.ProfileNavigationPublisher
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.nullableMutableLiveData
import com.sybenia.shared.livedata.observeNonNull
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.auth.account.ralleria.api.model.ProfileCustomAttributes
import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.commons.dagger.WithViewModel
import com.ralleria.android.neutron.modulesapi.onboarding.GetOnboardingScreenUseCase
import com.ralleria.android.neutron.modulesapi.profiles.repository.CreateProfileUseCase
import com.ralleria.android.neutron.modulesapi.profiles.repository.SelectSubProfileIfNeededUseCase
import com.quadafen.util.OperationResult
import com.quadafen.util.OperationState
import com.quadafen.util.flatMapOnSuccess
import com.quadafen.util.startWithProgress
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

internal class ProfileCreatorViewModel @Inject constructor(
    @WithViewModel getOnboardingScreenUseCase: GetOnboardingScreenUseCase,
    internal val inputFieldViewModel: InputFieldViewModel,
    private val createProfileUseCase: CreateProfileUseCase,
    private val selectSubProfileIfNeededUseCase: SelectSubProfileIfNeededUseCase
) : ViewModel(), ProfileNavigationPublisher {

    companion object {
        const val EXTRA_USER_NAME = "EXTRA_USER_NAME"
    }

    val title: IText = Text.of(R.string.profile_creator_title, "br" to "\n")

    val birthday = nullableMutableLiveData<BirthdayInputDate>()

    /**
     * Each read of this property builds a new mapped LiveData, so a view should read it once and
     * observe that instance. A date without a display string shows as an empty string.
     */
    val birthdayText: LiveData<String>
        get() = birthday.map { it.asDisplayString ?: "" }

    val avatarItems = SingleLiveEvent<List<TvProfileGridItem>>()

    val saveEnabled = false.mutableLiveData()

    val birthdayInputFocus: NonNullMutableLiveData<Boolean> = false.mutableLiveData()

    /**
     * Starts Idle. The two callbacks passed to observeNonNull turn later states into navigation to
     * either the creation-success alert or the generic-error alert.
     */
    val profileCreatorState: NonNullMutableLiveData<OperationState<String, NetworkErrorModel>> =
        OperationState.Idle.mutableLiveData<OperationState<String, NetworkErrorModel>>().observeNonNull(
            { navigationEvent.value = ProfileNavDirection.AlertScreen(AlertType.CREATION_SUCCESS) },
            { navigationEvent.value = ProfileNavDirection.AlertScreen(AlertType.ERROR_GENERIC) }
        )

    override val navigationEvent = SingleLiveEvent<ProfileNavDirection>()

    private var disposables = CompositeDisposable()

    /**
     * The empty string means no avatar is chosen yet, and updateSaveEnabled treats it that way.
     */
    private val selectedAvatarUrl = "".mutableLiveData()

    val birthdayInputEvent = SingleLiveEvent<Void>()

    private val onDoneActionListener = object : InputActionListener {

        // The text and validation arguments are not read here. Both updates read the field's
        // current text directly.
        override fun onAction(inputText: String, hasPassedValidation: Boolean) {
            updateSaveEnabled()
            updateBirthdayInputFocus()
        }
    }

    init {
        inputFieldViewModel.onDoneAction = onDoneActionListener
        // Avatars are requested once, at construction. Any result other than
        // OperationResult.Success leaves avatarItems unset, so the grid stays empty.
        disposables += getOnboardingScreenUseCase
            .execute()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onSuccess = {
                if (it is OperationResult.Success) {
                    avatarItems.value = it.data.avatars
                        .map {
                            TvProfileGridItem(
                                imageUrl = it.url
                            )
                        }
                }
            })
    }

    /**
     * Only item clicks count, and the latest click replaces the earlier choice. Other grid events
     * are ignored.
     */
    fun handleProfileGridEvent(profileGridEvent: TvProfileGridEvent) {
        if (profileGridEvent is ItemClickEvent) {
            selectedAvatarUrl.value = profileGridEvent.gridItem.imageUrl
            updateSaveEnabled()
        }
    }

    /**
     * Values are read at click time. With no birthday, dob is passed as null, and every profile is
     * created with isKid set to true.
     */
    fun onSaveClicked() {
        val avatarUrl = selectedAvatarUrl.value
        val name = inputFieldViewModel.inputText.value
        val dateString = birthday.value?.asUnqualifiedIsoDateString

        val customAttributes = ProfileCustomAttributes(
            username = name,
            dob = dateString
        )
        val profileInput = ProfileInput(
            isKid = true,
            avatarUrl = avatarUrl,
            customAttributes = customAttributes
        )

        // The profile returned by creation is passed on to the sub-profile selection step. The
        // whole chain, with its progress state first, is delivered on the main thread into
        // profileCreatorState.
        disposables += createProfileUseCase.execute(profileInput)
            .flatMapOnSuccess { selectSubProfileIfNeededUseCase.execute(it) }
            .startWithProgress()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(profileCreatorState)
    }

    fun onMaybeLaterClicked() {
        navigationEvent.value = ProfileNavDirection.HomeScreen
    }

    /**
     * For example, the name "Ana" with a clicked avatar gives true only if the birthday's ISO
     * string is non-null and non-empty. A birthday whose ISO string is empty keeps saving
     * disabled.
     */
    private fun updateSaveEnabled() {
        val nameIsValid = inputFieldViewModel.inputText.value.length > 0
        val avatarIsValid = selectedAvatarUrl.value.isNotEmpty()
        val birthdayIsValid = birthday.value?.asUnqualifiedIsoDateString.isNullOrEmpty().not()
        saveEnabled.value = nameIsValid && avatarIsValid && birthdayIsValid
    }

    /**
     * Disposing stops the avatar load and any save still running, so neither updates LiveData
     * after the ViewModel is cleared.
     */
    override fun onCleared() {
        disposables.dispose()
    }

    /**
     * A null result or a cancellation leaves the previous birthday and the save state unchanged.
     */
    fun onBirthdayInputResult(result: BirthdayInputResult?) {
        when (result) {
            is BirthdayInputFinished -> {
                birthday.value = result.birthdayInputDate
                updateSaveEnabled()
            }
            is BirthdayInputCancelled -> {
                // Nothing to do
            }
        }
    }

    /**
     * Fires a one-shot event for the view to open the birthday input. Its outcome comes back
     * through onBirthdayInputResult.
     */
    fun onBirthdayClicked() {
        birthdayInputEvent.call()
    }

    /**
     * Focus moves to the birthday input after Done only when some name text has been entered.
     */
    private fun updateBirthdayInputFocus() {
        birthdayInputFocus.value = inputFieldViewModel.inputText.value.isNotEmpty()
    }
}
