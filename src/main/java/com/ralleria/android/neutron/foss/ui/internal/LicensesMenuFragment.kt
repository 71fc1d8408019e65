/*
 * Inflates the list layout, gives the recycler view a vertical linear layout manager, and rebinds
 * the view model's adapter items each time they change. A row's click calls showLicense, which
 * puts a LicenseFragment for that library into the same container and records the change on the
 * back stack.
 */
package com.ralleria.android.neutron.foss.ui.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.android.neutron.foss.internal.model.LicenseInfo
import com.ralleria.android.neutron.foss.ui.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The list of the open source libraries the app uses. Selecting one shows its licence in a
 * [LicenseFragment] in this fragment's place; back returns to the list.
 */
@AndroidEntryPoint
class LicensesMenuFragment : Hilt_LicensesMenuFragment() {

    private val viewModel by viewModels<BindableLicensesMenuViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.licenses_menu_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.licenses_list)
        list.layoutManager = LinearLayoutManager(requireContext())
        // Observing with the view's lifecycle drops the observer when the view is destroyed. This
        // keeps observers from piling up when the view is recreated on return from the back stack.
        viewModel.adapterItems.observe(viewLifecycleOwner) { viewModel.binder.bind(list, it) }
    }

    fun showLicense(license: LicenseInfo) {
        // id is the container this fragment was added to, so the replace acts on that container in
        // the manager that holds this fragment.
        parentFragmentManager.beginTransaction()
            .replace(id, LicenseFragment.newInstance(license.libraryName))
            .addToBackStack(null)
            .commit()
    }
}
