/*
 * Hosts the live TV screen. It inflates the data-bound layout, hands its video container and the
 * fragment lifecycle to LiveTvViewModel, and inflates two control stubs bound to the same view
 * model. The sign-in action frame view model gets its navigator in onCreate, before any view binds
 * to it. Once the view exists, each overlay change is forwarded to the activity-scoped header view
 * model as a navigation bar event, and focus moves to the sign-in frame while that screen is
 * shown. The screen is kept on only between onResume and onPause.
 */
package com.quadafen.playplex.tv.live.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.sybenia.playplex.tv.modulesapi.uievents.HeaderViewModel
import com.sybenia.playplex.tv.modulesapi.uievents.UiEvent
import com.sybenia.shared.android.ktx.setKeepScreenOn
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.quadafen.playplex.tv.live.BR
import com.quadafen.playplex.tv.live.R
import com.quadafen.playplex.tv.live.databinding.TvFragmentLiveBinding
import com.quadafen.playplex.tv.modulesapi.authmvpd.AuthMvpdNavigator
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.SerialDisposable
import javax.inject.Inject

@AndroidEntryPoint
internal class LiveTvFragment : Hilt_LiveTvFragment() {

    private lateinit var rootView: View

    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    @Inject
    lateinit var headerViewModelProvider: ExternalViewModelProvider<HeaderViewModel>
    /**
     * Lazy, so the injected provider is read on first use, after Hilt has filled it in.
     */
    private val headerViewModel by lazy { headerViewModelProvider.provide() }

    @Inject
    lateinit var liveTvViewModel: LiveTvViewModel

    /**
     * Scoped to this fragment through the viewModels delegate, so it can outlive a recreated
     * fragment instance.
     */
    private val signInActionFrameViewModel by viewModels<SignInActionFrameViewModel>()

    @Inject
    lateinit var authMvpdNavigator: AuthMvpdNavigator

    private var cancelDisposable = SerialDisposable()

    private var playerWrapperView: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reassigned on every creation because the navigator comes from the fragment's injection.
        // A retained view model therefore always holds the current instance.
        signInActionFrameViewModel.authMvpdNavigator = authMvpdNavigator
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = TvFragmentLiveBinding.inflate(inflater, container, false).apply {
            liveViewModel = liveTvViewModel
            this.signInActionFrameViewModel = this@LiveTvFragment.signInActionFrameViewModel
            // Lets LiveData expressions in the layout follow this fragment's lifecycle.
            lifecycleOwner = this@LiveTvFragment
        }
        rootView = binding.root

        playerWrapperView = binding.videoContainer

        val playerView = binding.videoContainer
        // Passes the fragment lifecycle, not the view lifecycle, together with the container.
        liveTvViewModel.setPlayerView(playerView, lifecycle)

        // Skipped when the stub is absent or already inflated, since an inflated ViewStub leaves
        // the hierarchy and findViewById then returns null.
        rootView.findViewById<ViewStub>(R.id.lower_controls_stub)?.run {
            layoutResource = R.layout.tv_live_lower_controls
            val stubBinding = inflate()
            // The inflated stub layout gets its own binding, with the view model under
            // BR.viewModel.
            bindStub(stubBinding, BR.viewModel, liveTvViewModel)
        }

        rootView.findViewById<ViewStub>(R.id.upper_controls_stub)?.run {
            layoutResource = R.layout.tv_live_upper_controls
            val stubBinding = inflate()
            bindStub(stubBinding, BR.viewModel, liveTvViewModel)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each non-null value shows or hides the navigation bar. While sign-in is visible, focus
        // goes to its frame so key input starts there.
        observeNonNull(liveTvViewModel.showOverlays) {
            headerViewModel.onUiEvent(UiEvent.ShowNavigationBar(it))
            if (liveTvViewModel.authUiViewModel.signInScreenPresent) {
                view.findViewById<View>(R.id.signin_action_frame)?.requestFocus()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The display stays awake only while resumed. onPause clears the flag before calling
        // super.
        activity?.setKeepScreenOn(true)
    }

    override fun onPause() {
        activity?.setKeepScreenOn(false)
        super.onPause()
    }

    override fun onDestroy() {
        // Disposes whatever the SerialDisposable currently holds when the fragment is destroyed.
        cancelDisposable.dispose()
        super.onDestroy()
    }

    /**
     * Binds an already inflated view and sets one variable by id plus the lifecycle owner. Nothing
     * happens if DataBindingUtil returns no binding for the view.
     */
    private fun bindStub(root: View, variableId: Int, variable: Any?) {
        DataBindingUtil.bind<ViewDataBinding>(root)?.run {
            setVariable(variableId, variable)
            setLifecycleOwner(this@LiveTvFragment)
        }
    }
}
