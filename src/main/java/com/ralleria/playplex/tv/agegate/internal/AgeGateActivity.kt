/*
 * Hosts the TV age gate screen by binding its layout to AgeGateViewModel and inflating an external
 * on-screen keyboard whose key presses are fed into that view model. Navigation events from the
 * view model go to AgeGateNavigationController, which turns them into screen changes. Physical key
 * events reach the keyboard view model first. Back presses and resume are forwarded to the age
 * gate view model as cancel and resume calls.
 */
package com.ralleria.playplex.tv.agegate.internal

import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.utils.ActivityCreator
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewInflater
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.playplex.tv.agegate.R
import com.ralleria.playplex.tv.agegate.databinding.AgeGateActivityBinding
import com.quadafen.playplex.tv.modulesapi.keyboard.KeyboardViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class AgeGateActivity : Hilt_AgeGateActivity() {

    @WithActivity
    @Inject
    lateinit var keyboardInflater: ExternalViewInflater<KeyboardViewModel>

    @ViewModelProvider(
        viewModelType = ViewModelType.ACTIVITY,
    )
    @Inject
    lateinit var keyboardViewModelProvider: ExternalViewModelProvider<KeyboardViewModel>

    @Inject
    lateinit var navigationController: AgeGateNavigationController

    /**
     * lazy defers provide() until the first use in onCreate, so it does not run before
     * keyboardViewModelProvider has been injected.
     */
    private val keyboardViewModel: KeyboardViewModel by lazy {
        keyboardViewModelProvider.provide()
    }

    private val ageGateViewModel: AgeGateViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding =
            DataBindingUtil.setContentView<AgeGateActivityBinding>(this, R.layout.age_gate_activity)
                .apply {
                    viewModel = ageGateViewModel
                    // Without a lifecycle owner, LiveData-backed expressions in the layout would
                    // not refresh when the view model changes them.
                    lifecycleOwner = this@AgeGateActivity
                }

        // The observer is registered before the keyboard is inflated, so the keyboard's presses
        // are already collected by the time it can emit them.
        observeNonNull(this, keyboardViewModel.keyPressEvent) {
            ageGateViewModel.handleKeyEvent(it)
        }

        // The keyboard gets the same view model instance that is observed above, which ties its
        // presses to handleKeyEvent.
        keyboardInflater.inflate(binding.ageGateKeyboard.viewStub, keyboardViewModel)
        navigationController.observeNavigationEvents(ageGateViewModel)

        // Back is treated as a cancel, and the view model decides what happens, instead of the
        // activity finishing itself.
        onBackPressedDispatcher.addCallback(this) {
            ageGateViewModel.onCancelButtonClicked()
        }
    }

    override fun onResume() {
        super.onResume()
        ageGateViewModel.onViewResume()
    }

    // The on-screen keyboard gets the key first; unhandled keys fall through to the activity.
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return keyboardViewModel.onKeyDown(event) || super.onKeyDown(keyCode, event)
    }

    companion object : ActivityCreator<AgeGateArguments>(AgeGateActivity::class)
}
