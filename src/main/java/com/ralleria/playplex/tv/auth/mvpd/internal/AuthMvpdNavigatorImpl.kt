package com.ralleria.playplex.tv.auth.mvpd.internal

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity

import com.sybenia.shared.android.util.intent.IntentFactory
import com.quadafen.playplex.tv.modulesapi.authmvpd.AuthMvpdActionType
import com.quadafen.playplex.tv.modulesapi.authmvpd.AuthMvpdNavigator

import com.ralleria.android.neutron.commons.dagger.scope.ActivityScope

import javax.inject.Inject

/**
 * One per activity: the activity registers its result launcher on start (setUpLauncher), and its fragments (the
 * live screen's sign-in frame) launch the flow through that same launcher.
 */
@ActivityScope
internal class AuthMvpdNavigatorImpl @Inject constructor(
    private val activity: FragmentActivity,
    private val intentFactory: IntentFactory,
) : AuthMvpdNavigator {

    private lateinit var launcher: ActivityResultLauncher<AuthMvpdActionType>

    /**
     * Must run before showMvpdAuthFlow and before the activity is started, since
     * registerForActivityResult rejects later registration.
     */
    override fun setUpLauncher(onSuccessCallback: (successCall: Boolean) -> Unit) {
        launcher =
            activity.registerForActivityResult(AuthMvpdResultContract(intentFactory)) { success ->
                onSuccessCallback(success)
            }
    }

    override fun showMvpdAuthFlow(actionType: AuthMvpdActionType) {
        // Throws if setUpLauncher was never called, because launcher is lateinit.
        launcher.launch(actionType)
    }
}
