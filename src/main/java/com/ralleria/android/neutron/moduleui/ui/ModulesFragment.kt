/*
 * Hosts the module list screen: the injected ModuleListViewModel is placed into the inflated
 * layout's binding, and the layout's data binding then drives the views.
 */
package com.ralleria.android.neutron.moduleui.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralleria.android.neutron.moduleui.databinding.ModulesFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class ModulesFragment : Hilt_ModulesFragment() {

    @Inject
    lateinit var moduleListViewModel: ModuleListViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return ModulesFragmentBinding.inflate(inflater, container, false).also {
            it.viewModel = moduleListViewModel
            // Setting the fragment as lifecycle owner lets LiveData bound in the layout update the
            // views; without it, observable data would not refresh the screen.
            it.lifecycleOwner = this
        }.root
    }

    companion object {
        fun newInstance() = ModulesFragment()
    }
}
