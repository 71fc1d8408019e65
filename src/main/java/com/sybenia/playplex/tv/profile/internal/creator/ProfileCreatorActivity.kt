/*
 * Runs the TV screen for creating a profile. It inflates a user-name input field and an avatar
 * grid into view stubs of a data-bound layout and connects both to ProfileCreatorViewModel. Clicks
 * on the grid go to the creator view model, which sends avatar items back to the grid view model.
 * A birthday-input event opens a separate screen, and its result is decoded and passed back to the
 * view model. Navigation events are handed to ProfileNavigationController.
 */
package com.sybenia.playplex.tv.profile.internal.creator

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.sybenia.playplex.tv.modulesapi.birthdayinput.BirthdayInputCancelled
import com.sybenia.playplex.tv.modulesapi.birthdayinput.BirthdayInputFinished
import com.sybenia.playplex.tv.modulesapi.birthdayinput.TvBirthdayInputNavigator
import com.sybenia.playplex.tv.modulesapi.birthdayinput.getBirthdayInputDate
import com.sybenia.playplex.tv.modulesapi.input.InputFieldInflater
import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridSpec
import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridViewInflater
import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridViewModel
import com.sybenia.playplex.tv.profile.R
import com.sybenia.playplex.tv.profile.databinding.ProfileCreatorActivityBinding
import com.sybenia.playplex.tv.profile.internal.nav.ProfileNavigationController
import com.sybenia.shared.android.util.intent.IntentFactory
import com.sybenia.shared.livedata.observeEmptyEvent
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class ProfileCreatorActivity : Hilt_ProfileCreatorActivity() {
    @WithActivity @Inject lateinit var navigationController: ProfileNavigationController
    @Inject lateinit var inputFieldInflater: InputFieldInflater
    @Inject lateinit var profileGridViewInflater: TvProfileGridViewInflater

    @ViewModelProvider(ViewModelType.ACTIVITY)
    @Inject lateinit var profileGridViewModelProvider: ExternalViewModelProvider<TvProfileGridViewModel>
    /**
     * Resolved on first use, in observeViewModelEvents after super.onCreate, so the injected
     * provider is already set by then.
     */
    private val profileGridViewModel by lazy { profileGridViewModelProvider.provide() }

    private val viewModel: ProfileCreatorViewModel by viewModels()

    @Inject lateinit var birthdayInputNavigator: TvBirthdayInputNavigator
    @Inject lateinit var intentFactory: IntentFactory

    /**
     * Registered in a property initializer so registration happens before the activity is started,
     * as registerForActivityResult requires.
     */
    private val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                // An OK result with no intent data is dropped, so the view model gets no callback
                // for it.
                result.data?.let {
                    val birthdayInputDate = getBirthdayInputDate(it)
                    // An OK result whose date cannot be read is also dropped silently.
                    if (birthdayInputDate != null) {
                        viewModel.onBirthdayInputResult(BirthdayInputFinished(birthdayInputDate))
                    }
                }
            }
            // Result codes other than OK and CANCELED fall through the when and are ignored.
            Activity.RESULT_CANCELED -> {
                viewModel.onBirthdayInputResult(BirthdayInputCancelled)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ProfileCreatorActivityBinding>(this, R.layout.profile_creator_activity)
        binding.viewModel = viewModel
        // Needed so LiveData expressions in the layout observe this activity's lifecycle and
        // refresh.
        binding.lifecycleOwner = this

        observeViewModelEvents()

        // The stub's viewStub is null once the stub has been inflated, so requireNotNull makes a
        // second inflation fail immediately.
        inputFieldInflater.inflate(requireNotNull(binding.userNameForm.viewStub), this, viewModel.inputFieldViewModel)
        profileGridViewInflater.inflate(requireNotNull(binding.profileGrid.viewStub), this, TvProfileGridSpec(TvProfileGridSpec.ProfileItemSize.MEDIUM), profileGridViewModel)
    }

    private fun observeViewModelEvents() {
        observeNonNull(profileGridViewModel.itemClickEvent) {
            viewModel.handleProfileGridEvent(it)
        }
        observeNonNull(viewModel.avatarItems) { items ->
            profileGridViewModel.updateGridItems(items)
        }
        observeEmptyEvent(viewModel.birthdayInputEvent) {
            // Passes the current birthday, possibly null, along with startForResult so the picked
            // date comes back through the callback above.
            birthdayInputNavigator.showBirthdayInput(viewModel.birthday.value, startForResult)
        }

        navigationController.observeNavigationEvents(viewModel)
    }
}
