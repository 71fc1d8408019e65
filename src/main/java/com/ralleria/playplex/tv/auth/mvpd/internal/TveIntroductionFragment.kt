/*
 * Shows the TV provider introduction screen. Inflating the binding puts the view model into the
 * layout and passes it to the injected navigation controller. Once the view exists, the view model
 * is told to track page views and back presses. When focus lands on the detail item, it is
 * forwarded to the find-provider button while signed out, or otherwise to the sign-out button.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.sybenia.shared.android.ktx.addBackPressedSideEffect
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.ralleria.playplex.tv.auth.mvpd.databinding.TvAuthMvpdIntroductionFragmentBinding
import com.ralleria.playplex.tv.auth.mvpd.internal.navigation.TveIntroductionNavigationController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class TveIntroductionFragment : Hilt_TveIntroductionFragment() {

    @Inject
    lateinit var navigationController: TveIntroductionNavigationController

    /**
     * Scoped to this fragment by viewModels(), so inflateBinding and onViewCreated both use the
     * same instance.
     */
    private val tveIntroductionViewModel: TveIntroductionViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tveIntroductionViewModel.listenForPageView(this)
        // The fragment's view is passed as owner of the back-press tracking callback.
        requireActivity().onBackPressedDispatcher.addBackPressedSideEffect(viewLifecycleOwner) { tveIntroductionViewModel.onBackPressed() }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding {
        // attachToParent is false, so the returned binding's root is not added to the container
        // here.
        return TvAuthMvpdIntroductionFragmentBinding.inflate(inflater, container, false)
            .apply {
                viewModel = tveIntroductionViewModel
                navigationController.observe(tveIntroductionViewModel, this@TveIntroductionFragment)

                // Hand focus on to the button that is currently shown
                settingsItemDetail.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
                    if (settingsItemDetail.hasFocus()) {
                        // If the view model is unset or the visibility has no value yet, focus
                        // stays on the detail item. Example: true sends focus to tveFindProvider,
                        // and false sends it to tveSignOut.
                        viewModel?.signedOutVisibility?.value?.let { isSignedOut ->
                            val targetView = if (isSignedOut) tveFindProvider else tveSignOut
                            targetView?.requestFocus()
                        }
                    }
                }
            }
    }

    /**
     * Gives FragmentCreator the constructor reference, typed to TvIntroductionFragmentArgument.
     */
    companion object : FragmentCreator<TvIntroductionFragmentArgument>(::TveIntroductionFragment)
}
