/*
 * Hosts the TV main screen: a single container that holds either a nav-bar fragment from a factory
 * or a TopNavBarFragment, chosen by a feature flag. On creation it syncs the channels that
 * ChannelConfig enables and may show a sign-in toast. On start it can bring a running player task
 * to the front. Every key event first passes through a debouncer.
 */
package com.quadafen.playplex.tv.hub.internal

import android.app.Activity
import android.app.ActivityManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.sybenia.neutron.android.player.pictureinpicture.api.PictureInPictureConfigProvider
import com.sybenia.playplex.tv.common.ui.KeyEventDebouncer
import com.sybenia.shared.android.ktx.replaceFragment
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.ui.toast.PaladinToastViewModel
import com.ralleria.android.neutron.commons.ui.toast.ToastDataProvider
import com.ralleria.android.neutron.commons.utils.ActivityCreator
import com.ralleria.android.neutron.commons.utils.newInstance
import com.ralleria.android.neutron.modulesapi.channel.ChannelConfig
import com.ralleria.android.neutron.modulesapi.channel.ChannelsController
import com.ralleria.android.neutron.modulesapi.home.NavBarFragmentFactory
import com.quadafen.playplex.tv.hub.R
import com.quadafen.playplex.tv.hub.databinding.TvActivityMainBinding
import com.quadafen.playplex.tv.hub.internal.arguments.TvMainArguments
import com.quadafen.playplex.tv.hub.internal.navigation.topmenu.TopNavBarFragment
import com.quadafen.playplex.tv.hub.internal.navigation.topmenu.TopNavBarFragmentArgument
import com.quadafen.playplex.tv.modulesapi.authmvpd.AuthMvpdNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TvMainActivity : Hilt_TvMainActivity() {

    @Inject
    internal lateinit var authMvpdNavigator: AuthMvpdNavigator

    @Inject
    lateinit var channelConfig: ChannelConfig

    @Inject
    lateinit var channelsController: ChannelsController

    @Inject
    lateinit var featureFlagValueProvider: FeatureFlagValueProvider

    @Inject
    lateinit var keyEventDebouncer: KeyEventDebouncer

    @Inject
    lateinit var navBarFragmentFactory: NavBarFragmentFactory

    @Inject
    lateinit var pictureInPictureConfigProvider: PictureInPictureConfigProvider

    @Inject
    lateinit var toastDataProvider: ToastDataProvider

    private val paladinToastViewModel: PaladinToastViewModel by viewModels()

    /**
     * Read lazily, only once per activity instance, so a later onNewIntent does not show the
     * sign-in toast again.
     */
    private val mainScreenArgument: TvMainArguments? by lazy {
        getArgument(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the container with a fresh navigation fragment, resetting the screen when the
        // running activity is launched again.
        setupContentContainer()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<TvActivityMainBinding>(this, R.layout.tv_activity_main).apply {
            lifecycleOwner = this@TvMainActivity
            executePendingBindings()
        }

        // After recreation the fragment manager restores the previous fragment, so it is not
        // replaced.
        if (savedInstanceState == null) {
            setupContentContainer()
        }

        authMvpdNavigator.setUpLauncher { }

        // Each sync runs only when its own config flag is set; both can run, or neither.
        with(channelConfig) {
            if (appChannelEnabled) {
                channelsController.syncAppChannels()
            }
            if (playNextChannelEnabled) {
                channelsController.syncWatchNextPrograms()
            }
        }

        // A non-null successfulSignIn means the launch came right after sign-in; a missing
        // argument counts as false.
        val signInSuccessfulToast = mainScreenArgument?.successfulSignIn != null
        showSuccessfulSignInToast(signInSuccessfulToast)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the background, not only the first launch.
        movePlayerTaskToFront()
    }

    // Brings an already running player task back to the front when picture-in-picture is off.
    private fun movePlayerTaskToFront() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            !pictureInPictureConfigProvider.pictureInPictureEnabled
        ) {
            val activityManager = getSystemService(Activity.ACTIVITY_SERVICE) as ActivityManager
            // Matches by simple class name, so "a.b.TvPlayerActivity" becomes "TvPlayerActivity".
            // The first matching task is used; with no match, nothing moves.
            val task = activityManager.appTasks.find {
                it.taskInfo.baseActivity
                    ?.className?.substringAfterLast('.') == "TvPlayerActivity"
            }
            task?.moveToFront()
        }
    }

    /**
     * The flag is read on each call, so a change takes effect the next time the container is set
     * up.
     */
    private fun setupContentContainer() = replaceFragment(
        fragment = if (featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)) {
            navBarFragmentFactory.create()
        } else {
            TopNavBarFragment.newInstance(TopNavBarFragmentArgument())
        },
        containerId = R.id.fragment_container,
        allowStateLoss = true
    )

    /**
     * Both conditions are required: a sign-in and the single-toast flag.
     */
    private fun showSuccessfulSignInToast(hasSignedIn: Boolean) {
        if (hasSignedIn && featureFlagValueProvider.isEnabled(FeatureFlag.SINGLE_PALADIN_TOAST_ENABLED)) {
            paladinToastViewModel.show(toastDataProvider.toastData)
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Returning true consumes a skipped event, so it never reaches the views.
        return if (keyEventDebouncer.shouldSkipItem(event)) true else super.dispatchKeyEvent(event)
    }

    /**
     * Companion supplies createIntent and getArgument for TvMainArguments.
     */
    companion object : ActivityCreator<TvMainArguments>(TvMainActivity::class)
}
