/*
 * Shows a module's content in a grid: the inflated binding gets the injected ModuleViewModel and a
 * preloading grid layout manager whose column count comes from a resource. The module comes from
 * the fragment's arguments, and the companion object passes a constructor lambda to
 * FragmentCreator.
 */
package com.ralleria.android.neutron.moduleui.seeall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sybenia.shared.android.ktx.getInteger
import com.sybenia.shared.android.recyclerview.layoutmanager.PreloadGridLayoutManager
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.ralleria.android.neutron.moduleui.R
import com.ralleria.android.neutron.moduleui.databinding.SeeAllFragmentBinding
import com.ralleria.android.neutron.moduleui.ui.ModuleViewModel
import com.quadafen.playplex.domain.model.Module
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class SeeAllFragment : Hilt_SeeAllFragment() {

    @Inject
    lateinit var moduleViewModel: ModuleViewModel

    /**
     * Read from the arguments on each access, not cached.
     */
    val module
        get() = getArgument(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding = SeeAllFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = moduleViewModel
        // requireActivity throws if the fragment is not attached.
        binding.layoutManager = requireActivity().let {
            PreloadGridLayoutManager(it, it.getInteger(R.integer.grid_column_count))
        }
        // Lets the binding observe LiveData only while this fragment is active.
        binding.lifecycleOwner = this
        return binding.root
    }

    companion object : FragmentCreator<Module>({ SeeAllFragment() })
}
