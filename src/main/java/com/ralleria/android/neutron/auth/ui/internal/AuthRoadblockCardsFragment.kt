/*
 * Shows the authentication roadblock cards and connects them to the sign-in flows. In onCreate it
 * hooks the injected navigation controllers and page-view tracking to their view models, then
 * listens for GDPR readiness. The layout binding receives the same view model instances the
 * fragment observes. Saved-state callbacks are passed on to the MVPD login view model, and account
 * sign-in results go to the auth flow view model shared with the activity.
 */
package com.ralleria.android.neutron.auth.ui.internal

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.sybenia.android.neutron.auth.mvpd.shared.login.MvpdLoginFlowController
import com.sybenia.android.neutron.auth.mvpd.shared.login.MvpdLoginViewModel
import com.sybenia.shared.livedata.observe
import com.ralleria.android.neutron.auth.ui.databinding.FragmentAuthRoadblockCardsBinding
import com.ralleria.android.neutron.auth.ui.internal.picker.PostAuthorisationStep
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.ralleria.android.neutron.commons.viewmodel.ViewModelFactory
import com.ralleria.android.neutron.modulesapi.account.get
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthRoadblockConfig
import com.ralleria.android.neutron.reporting.management.integrationapi.gdpr.GdprConsentFlowViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@AndroidEntryPoint
internal class AuthRoadblockCardsFragment :
    Hilt_AuthRoadblockCardsFragment() {
    /**
     * Instances are created through this companion, which is built on the constructor reference
     * and typed to AuthRoadblockArgument.
     */
    companion object : FragmentCreator<AuthRoadblockArgument>(::AuthRoadblockCardsFragment)

    @Inject
    lateinit var gdprViewModelFactory: ViewModelFactory<GdprConsentFlowViewModel>

    @Inject
    lateinit var roadblockConfig: AuthRoadblockConfig

    @Inject
    lateinit var viewModel: AuthRoadblockCardsViewModel

    @Inject
    lateinit var authFragmentNavigationController: AuthUiFragmentNavigationController

    @Inject
    lateinit var authRoadblockNavigationController: AuthRoadblockNavigationController

    @Inject
    lateinit var assistedAuthFlowViewModelFactory: AuthFlowViewModel.Factory

    @Inject
    lateinit var pageViewViewModelFactory: ViewModelFactory<AuthRoadblockCardsPageViewViewModel>

    @Inject
    lateinit var authFlowStartConfig: AuthFlowStartConfig

    @Inject
    @WithFragment
    lateinit var mvpdLoginFlowController: MvpdLoginFlowController

    /**
     * These delegates are lazy and use injected factories, so nothing may read them before
     * injection; the first read happens in onCreate.
     */
    private val gdprViewModel: GdprConsentFlowViewModel by viewModels { gdprViewModelFactory }
    private val mvpdLoginViewModel by viewModels<MvpdLoginViewModel>()
    /**
     * This view model is scoped to the host activity, so every fragment of that activity shares
     * it; its factory is built from the injected authFlowStartConfig.
     */
    private val authFlowViewModel by activityViewModels<AuthFlowViewModel> {
        assistedAuthFlowViewModelFactory.provideFactory(
            authFlowStartConfig
        )
    }
    private val pageViewViewModel by viewModels<AuthRoadblockCardsPageViewViewModel> { pageViewViewModelFactory }
    /**
     * clear in onDestroy disposes the subscriptions held here but leaves the container usable.
     */
    internal val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observers are set up in onCreate, before the view exists. After an MVPD login,
        // navigation goes on to content as the post-authorisation step.
        authFragmentNavigationController.observe(mvpdLoginViewModel, PostAuthorisationStep.GO_TO_CONTENT)
        authRoadblockNavigationController.observe(viewModel)
        mvpdLoginFlowController.observeMvpdLoginViewModel(mvpdLoginViewModel)
        pageViewViewModel.listenForPageView(this)

        registerForGdprFlow()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        return FragmentAuthRoadblockCardsBinding.inflate(inflater, container, false).apply {
            this.viewModel = this@AuthRoadblockCardsFragment.viewModel
            this.mvpdLoginViewModel = this@AuthRoadblockCardsFragment.mvpdLoginViewModel
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The view model is told after super has written the fragment's own state.
        mvpdLoginViewModel.onSaveInstanceState()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Restore runs only on recreation; on a first start the bundle is null and the view model
        // is left as it is.
        savedInstanceState?.run { mvpdLoginViewModel.onRestoreInstanceState() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the account sign-in screen
        if (requestCode == 27631) {
            // The imported get reads the result from the intent, and nothing is forwarded if data
            // is null or get returns null.
            val signInResult = data?.let { get(it) }
            if (signInResult != null) {
                authFlowViewModel.onUserSignedIn(signInResult)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    private fun registerForGdprFlow() {
        (activity as? AppCompatActivity)?.also { activity ->
            observe(gdprViewModel.onGdprReady) { gdprReadyObserver(activity, this) }
        }
    }
}
