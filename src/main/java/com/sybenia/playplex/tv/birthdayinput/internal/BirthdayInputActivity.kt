/*
 * Hosts the birthday input screen: the layout is bound to BirthdayInputViewModel, and an external
 * keyboard view model is inflated into a stub in that layout. Key presses flow from the keyboard
 * into the birthday view model, whether they come from the keyboard's own view or from hardware
 * keys routed through onKeyDown. The view model's result event then closes the screen through the
 * internal navigator. The keyboard view model comes from an injected provider, so it is usable
 * only after injection in super.onCreate.
 */
package com.sybenia.playplex.tv.birthdayinput.internal

import android.os.Bundle
import android.view.KeyEvent

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil

import com.sybenia.playplex.tv.birthdayinput.R
import com.sybenia.playplex.tv.birthdayinput.databinding.BirthdayInputActivityBinding
import com.sybenia.playplex.tv.birthdayinput.internal.navigation.BirthdayInputInternalNavigator
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.utils.ActivityCreator
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewInflater
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.quadafen.playplex.tv.modulesapi.keyboard.KeyboardViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class BirthdayInputActivity : Hilt_BirthdayInputActivity() {
    companion object : ActivityCreator<BirthdayInputArgument>(BirthdayInputActivity::class)

    @Inject
    @WithActivity
    lateinit var keyboardInflater: ExternalViewInflater<KeyboardViewModel>

    @Inject
    lateinit var birthdayInputInternalNavigator: BirthdayInputInternalNavigator

    @Inject
    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    lateinit var keyboardViewModelProvider: ExternalViewModelProvider<KeyboardViewModel>

    private val birthdayInputViewModel: BirthdayInputViewModel by viewModels()
    /**
     * Lazy because the provider is injected only in super.onCreate; reading it earlier would hit
     * an uninitialized lateinit.
     */
    private val keyboardViewModel: KeyboardViewModel by lazy { keyboardViewModelProvider.provide() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<BirthdayInputActivityBinding>(this, R.layout.birthday_input_activity)
        binding.viewModel = birthdayInputViewModel
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this

        observeNonNull(keyboardViewModel.keyPressEvent) { keyCode -> birthdayInputViewModel.handleKeyEvent(keyCode) }
        observeNonNull(birthdayInputViewModel.birthdayInputResultEvent) { result -> birthdayInputInternalNavigator.closeScreen(result!!) }

        // Passes the same keyboard view model instance that is observed above, so key presses from
        // the inflated keyboard reach the birthday view model.
        keyboardInflater.inflate(binding.birthdayInputKeyboard.viewStub, keyboardViewModel)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Gives the keyboard first chance at hardware keys and falls back to the activity's
        // default handling only when the keyboard returns false.
        return keyboardViewModel.onKeyDown(event) || super.onKeyDown(keyCode, event)
    }
}
