/*
 * Wires the layout to BindableParentalPinViewModel both ways: typing and clicks go to the view
 * model, and the displayed values come back through LiveData observed on the view lifecycle. Two
 * event streams drive side effects here: a short toast, and finishing the host activity.
 */
package com.ralleria.android.neutron.parentalpin.ui.internal.pin

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.parentalpin.ui.R
import com.sybenia.shared.livedata.observe
import com.sybenia.shared.livedata.observeNonNull
import dagger.hilt.android.AndroidEntryPoint

/**
 * The PIN flow screen: the step's title, the PIN field with its show/hide button, the step's
 * error, submit and cancel, and where to go when the PIN is forgotten.
 */
@AndroidEntryPoint
class ParentalPinFlowFragment : Hilt_ParentalPinFlowFragment() {

    /**
     * Scoped to this fragment, and built by the default factory that the Hilt base class supplies.
     */
    private val viewModel: BindableParentalPinViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.parental_pin_flow_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = view.findViewById<TextView>(R.id.parental_pin_title)
        val pin = view.findViewById<EditText>(R.id.parental_pin_entry)
        val toggle = view.findViewById<ImageButton>(R.id.parental_pin_visibility)
        val error = view.findViewById<TextView>(R.id.parental_pin_error)
        val forgotPin = view.findViewById<TextView>(R.id.parental_pin_forgot)
        // Writes only when the text differs, and the pinEntry observer below sets the text only
        // when it differs, so each change crosses once. For example, typing 12 stores 12, and the
        // observer then finds 12 already shown and stops.
        pin.doAfterTextChanged { text ->
            if (viewModel.pinEntry.value != text?.toString()) viewModel.pinEntry.value = text?.toString().orEmpty()
        }
        toggle.setOnClickListener { viewModel.onTogglePinVisibility() }
        view.findViewById<View>(R.id.parental_pin_submit).setOnClickListener { viewModel.onSubmitClicked() }
        view.findViewById<View>(R.id.parental_pin_cancel).setOnClickListener { viewModel.onCancelClicked() }
        // Observers are tied to viewLifecycleOwner, so a view rebuilt from the back stack gets
        // fresh observers, and the old ones go away with the old view.
        viewLifecycleOwner.observeNonNull(viewModel.title) { title.setText(it) }
        viewLifecycleOwner.observe(viewModel.errorMessage) { message ->
            error.isVisible = message != null
            if (message != null) error.setText(message)
        }
        viewLifecycleOwner.observeNonNull(viewModel.pinEntry) { if (pin.text.toString() != it) pin.setText(it) }
        // PasswordTransformationMethod masks the digits; HideReturnsTransformationMethod shows
        // them as typed.
        viewLifecycleOwner.observeNonNull(viewModel.pinHidden) { hidden ->
            pin.transformationMethod =
                if (hidden) PasswordTransformationMethod.getInstance() else HideReturnsTransformationMethod.getInstance()
        }
        viewLifecycleOwner.observeNonNull(viewModel.togglePinVisibilityIcon) { toggle.setImageResource(it) }
        // A null URL leaves just the forgot-PIN text, resolved with this fragment's resources.
        viewLifecycleOwner.observe(viewModel.forgotPinUrl) { url ->
            forgotPin.text = "${viewModel.forgotPinText.get(resources)}${url.orEmpty()}"
        }
        viewLifecycleOwner.observeNonNull(viewModel.toastEvent) {
            Toast.makeText(requireContext(), it.title, Toast.LENGTH_SHORT).show()
        }
        // Closes whichever activity hosts this fragment, which ends the flow.
        viewLifecycleOwner.observeNonNull(viewModel.finishEvent) { requireActivity().finish() }
        pin.requestFocus()
    }
}
