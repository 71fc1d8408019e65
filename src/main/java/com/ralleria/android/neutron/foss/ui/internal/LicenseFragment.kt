/*
 * Shows one licence. It inflates the licence layout and fills its three text views from the view
 * model's licence. The library name reaches the view model as a fragment argument under
 * LicenseViewModel.ARG_LIBRARY_NAME, which newInstance sets.
 */
package com.ralleria.android.neutron.foss.ui.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.foss.internal.viewmodel.LicenseViewModel
import com.ralleria.android.neutron.foss.ui.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The licence of one library: its name, the licence's name and the licence text.
 */
@AndroidEntryPoint
class LicenseFragment : Hilt_LicenseFragment() {

    /**
     * Created lazily on first access and scoped to this fragment.
     */
    private val viewModel by viewModels<LicenseViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.license_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // license may be null. Each text view then gets null text and shows nothing.
        val license = viewModel.license
        view.findViewById<TextView>(R.id.license_library_name).text = license?.libraryName
        view.findViewById<TextView>(R.id.license_name).text = license?.licenseName
        view.findViewById<TextView>(R.id.license_text).text = license?.licenseText
    }

    companion object {
        /**
         * Build the fragment here rather than with the bare constructor, so the argument the view
         * model reads is set.
         */
        fun newInstance(libraryName: String) = LicenseFragment().apply {
            arguments = bundleOf(LicenseViewModel.ARG_LIBRARY_NAME to libraryName)
        }
    }
}
