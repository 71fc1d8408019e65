/*
 * Shows a PIN entry dialog whose layout is data-bound to a fragment-scoped view model, with Hilt
 * supplying dependencies. The binding is created in onCreateView, input focus is requested once
 * the view exists, and every dismissal is reported to the view model as a cancel.
 */
package com.ralleria.android.neutron.parentalpin.internal.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.commons.utils.DialogFragmentCreator
import com.ralleria.android.neutron.parentalpin.R
import com.ralleria.android.neutron.parentalpin.databinding.ParentalPinDialogLayoutBinding
import com.ralleria.android.neutron.parentalpin.internal.navigation.ParentalPinDialogArgument
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ParentalPinDialogFragment :
    Hilt_ParentalPinDialogFragment() {

    /**
     * Hands the constructor reference to DialogFragmentCreator, typed with
     * ParentalPinDialogArgument.
     */
    companion object :
        DialogFragmentCreator<ParentalPinDialogArgument>(
        ::ParentalPinDialogFragment)

    private lateinit var binding: ParentalPinDialogLayoutBinding
    /**
     * Created lazily on first access and scoped to this fragment, so it survives configuration
     * changes.
     */
    private val viewModel: ParentalPinDialogViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, or the style is ignored.
        setStyle(STYLE_NORMAL, R.style.InformationDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val root = FrameLayout(requireActivity())
        // Attaching to the FrameLayout root means the root, not binding.root, is returned.
        binding = ParentalPinDialogLayoutBinding.inflate(inflater, root, true).apply {
            viewModel = this@ParentalPinDialogFragment.viewModel
            // Tying bindings to the view lifecycle stops updates after the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            // Reads the argument handed over by the creator; the value itself is not used here
            argument
        }
        return root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // onDismiss fires for any dismissal, whether by back press, outside tap or code, so each
        // one reaches the cancel handler.
        viewModel.onCancelButtonClicked()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dialogPinInput.requestFocus()
    }

}
