/*
 * Routes two kinds of input from the hosting activity into app logic. Activity results that are
 * successful auth results have their argument extras passed to the injected navigator controller.
 * System back presses are sent to viewModel instead of the default back handling.
 */
package com.sybenia.android.neutron.iphub.ui

import android.app.Activity
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ralleria.android.auth.commonutil.androidui.ComponentForResult
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.auth.ui.getAuthResultArgumentExtras
import com.ralleria.android.neutron.modulesapi.auth.usecase.isAuthResult
import com.ralleria.android.neutron.modulesapi.chromecast.AuthResultVideoPlaybackNavigatorController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MobileIpHubFragment : Hilt_MobileIpHubFragment(), ComponentForResult {
    @Inject
    @WithFragment
    lateinit var authResultVideoPlaybackNavigatorController: AuthResultVideoPlaybackNavigatorController

    /**
     * Both checks must pass: the intent must be recognised as an auth result and the result code
     * must be RESULT_OK, so cancelled or unrelated results are ignored.
     */
    override val resultCallback: ActivityResultCallback<ActivityResult> =
        ActivityResultCallback { result ->
            if (result.data.isAuthResult() && result.resultCode == Activity.RESULT_OK) {
                // If the extras cannot be read and this gives null, the callback does nothing.
                result.data?.getAuthResultArgumentExtras()?.let {
                    authResultVideoPlaybackNavigatorController.handle(it)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passing the fragment as lifecycle owner ties the callback to its lifecycle, so back
        // presses reach viewModel only while this fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackPressed()
        }
    }
}
