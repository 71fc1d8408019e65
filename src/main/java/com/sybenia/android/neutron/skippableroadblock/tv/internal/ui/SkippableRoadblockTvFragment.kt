/*
 * Displays the TV roadblock screen by binding its layout to a fragment-scoped view model and
 * sending back presses to that view model. Once the view exists, the injected navigation
 * controller is set to observe the same view model. The injected event observer is told when the
 * fragment is destroyed. The companion object builds new instances without arguments.
 */
package com.sybenia.android.neutron.skippableroadblock.tv.internal.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.sybenia.android.neutron.skippableroadblock.tv.databinding.SkippableRoadblockTvFragmentBinding
import com.sybenia.android.neutron.skippableroadblock.tv.internal.navigation.SkippableRoadblockTvEventObserver
import com.sybenia.android.neutron.skippableroadblock.tv.internal.navigation.SkippableRoadblockTvNavigationController
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SkippableRoadblockTvFragment : Hilt_SkippableRoadblockTvFragment() {
    @Inject
    internal lateinit var navigationController: SkippableRoadblockTvNavigationController

    @Inject
    lateinit var eventObserver: SkippableRoadblockTvEventObserver

    private val viewModel by viewModels<SkippableRoadblockTvViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is registered with this fragment as lifecycle owner, so it is active only
        // while the fragment is started and is removed when the fragment is destroyed. While
        // active, it replaces the activity's default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackPressed()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding {
        return SkippableRoadblockTvFragmentBinding.inflate(inflater, container, false).apply {
            // This gives the layout's binding expressions access to the same view model instance
            // that handles back presses and navigation.
            viewModel = this@SkippableRoadblockTvFragment.viewModel
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigationController.observe(viewModel)
    }

    override fun onDestroy() {
        super.onDestroy()
        eventObserver.onDestroy()
    }

    companion object : FragmentCreator<Any>({ SkippableRoadblockTvFragment() })
}
