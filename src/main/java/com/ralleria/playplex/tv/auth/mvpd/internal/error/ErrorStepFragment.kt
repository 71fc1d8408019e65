/*
 * Shows an error step whose layout binds to ErrorStepViewModel, with an injected action menu
 * inflated into a stub and holding a single Close item. newInstance stores the error text in the
 * fragment arguments, and the view model reads it back from its SavedStateHandle under the same
 * key. Menu selections go to ErrorStepViewModel.onActionClick. The navigation controller observes
 * that view model, so choosing Close becomes a finish event that the controller handles.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.error

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewInflater
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.playplex.tv.auth.mvpd.R
import com.ralleria.playplex.tv.auth.mvpd.databinding.TvAuthMvpdStepFragmentBinding
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig
import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuItem
import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ErrorStepFragment : Hilt_ErrorStepFragment() {

    @Inject
    lateinit var navigationController: ErrorNavigationController

    @Inject
    lateinit var tvFeaturesConfig: TvFeaturesConfig

    private val errorStepViewModel: ErrorStepViewModel by viewModels()

    /**
     * Lazy so that provide() runs on first use, after injection has set
     * actionMenuViewModelProvider; onCreate and inflateBinding then share this one instance, so
     * the items set in onCreate belong to the menu that gets inflated.
     */
    private val actionMenuViewModel by lazy {
        actionMenuViewModelProvider.provide()
    }

    @Inject
    @ViewModelProvider(viewModelType = ViewModelType.FRAGMENT)
    lateinit var actionMenuViewModelProvider: ExternalViewModelProvider<ActionMenuViewModel>

    @Inject
    @WithFragment
    lateinit var actionMenuInflater: ExternalViewInflater<ActionMenuViewModel>

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): TvAuthMvpdStepFragmentBinding {
        // Passing false leaves the root unattached to the container and hands it back to the
        // caller.
        val binding = TvAuthMvpdStepFragmentBinding.inflate(
            inflater, container, false)
        return binding.apply {
            viewModel = errorStepViewModel
            // Uses the same action menu view model that onCreate fills with items and observes for
            // selections.
            actionMenuInflater.inflate(actionMenuContainer.viewStub, actionMenuViewModel)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With only one item the menu offers just Close, and its ErrorAction tag is what
        // onActionClick later casts back.
        actionMenuViewModel
            .updateItems(
                listOf(
                    ActionMenuItem(
                        ErrorAction.Close,
                        getString(R.string.tve_provider_error_cancel)
                    )
                )
            )

        // Each selected menu action is forwarded to the view model, which turns Close into a
        // finish event.
        observeNonNull(
            actionMenuViewModel.actionItemSelected,
            errorStepViewModel::onActionClick
        )

        navigationController.observeNavigationEvents(errorStepViewModel)
    }

    companion object {
        const val ERROR_MESSAGE_KEY = "TVEErrorMessageKey"

        /**
         * The IText must also be Parcelable, otherwise the cast throws ClassCastException here;
         * the key matches the one ErrorStepViewModel reads from its SavedStateHandle.
         */
        fun newInstance(errorMessage: IText): Fragment = ErrorStepFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ERROR_MESSAGE_KEY, errorMessage as Parcelable)
            }
        }
    }
}
