/*
 * Shows the sunset learn-more content as a frameless TV dialog and wires its back handling and
 * dismissal. onCreate sets the style and sends the system back press to the view model.
 * onCreateView binds the layout to that view model and has the injected navigation controller
 * observe it, so the dialog is dismissed when goBack fires.
 */
package com.sybenia.android.neutron.sunset.ui.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.sybenia.android.neutron.sunset.ui.R
import com.sybenia.android.neutron.sunset.ui.databinding.SunsetLearnMoreDialogFragmentBinding
import com.sybenia.shared.android.ktx.addBackPressedSideEffect
import com.ralleria.android.neutron.commons.utils.DialogFragmentCreator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The navigation controller finds the dialog by this tag, so the dialog must be shown under the
 * same tag to be dismissible.
 */
const val LEARN_MORE_DIALOG_TAG = "LEARN_MORE_DIALOG_TAG"

@AndroidEntryPoint
class SunsetLearnMoreDialogFragment : Hilt_SunsetLearnMoreDialogFragment() {

    companion object : DialogFragmentCreator<Unit>({ SunsetLearnMoreDialogFragment() })

    @Inject
    lateinit var sunsetLearnMoreNavigationController: SunsetLearnMoreNavigationController

    private val sunsetLearnMoreViewModel by viewModels<SunsetLearnMoreViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only affects the dialog if it runs before the dialog is created, which is why
        // it sits in onCreate.
        setStyle(
            DialogFragment.STYLE_NO_FRAME,
            R.style.TvAlertDialog
        )
        requireActivity().onBackPressedDispatcher.addBackPressedSideEffect(this) {
            sunsetLearnMoreViewModel.onBackPressed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding =
            SunsetLearnMoreDialogFragmentBinding.inflate(inflater, container, false).apply {
                viewModel = sunsetLearnMoreViewModel
                // The lifecycle owner lets the binding observe LiveData such as
                // helpScreenDescription.
                lifecycleOwner = this@SunsetLearnMoreDialogFragment
            }
        sunsetLearnMoreNavigationController.observe(sunsetLearnMoreViewModel)
        return binding.root
    }
}
