/*
 * Turns UpSellNavDirection events from the view model's navEvent into fragment actions: leaving
 * the screen, showing a dialog, or starting an external activity for a promo. Events arrive
 * through fragment.observe on the injected fragment, so observeNavigationEvents must be called
 * with that fragment's view model. Leaving depends on the embedded flag in the fragment's
 * UpsellArguments: an embedded screen pops the parent back stack, and a standalone one finishes
 * the host activity.
 */
package com.sybenia.android.neutron.upsell.internal

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.fragment.app.Fragment
import com.sybenia.shared.livedata.observe
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.dagger.savedstate.fromSavedStateBundle
import com.ralleria.android.neutron.modulesapi.dialog.DialogConfig
import com.ralleria.android.neutron.modulesapi.dialog.DialogNavigator
import com.ralleria.android.neutron.modulesapi.upsell.UpsellArguments
import javax.inject.Inject

internal class UpSellNavigationController @Inject constructor(
    private val fragment: Fragment,
    @WithFragment private val dialogNavigator: DialogNavigator
) {
    /**
     * Read lazily, so the fragment's arguments are only parsed on the first close, not when the
     * controller is constructed.
     */
    private val embedded by lazy {
        fragment.fromSavedStateBundle<UpsellArguments>().embedded
    }

    fun observeNavigationEvents(viewModel: UpsellViewModel) {
        fragment.observe(viewModel.navEvent) { direction ->
            when (direction) {
                is UpSellNavDirection.PreviousScreen -> close()
                is UpSellNavDirection.NavigateToPromo -> {
                    navigateToPromo(Uri.parse(direction.url), direction.dialogConfig)
                }
                is UpSellNavDirection.ErrorDialog -> {
                    dialogNavigator.showDialog(direction.dialogConfig)
                }
            }
        }
    }

    private fun close() {
        if (embedded) {
            fragment.parentFragmentManager.popBackStack()
        } else {
            fragment.requireActivity().finish()
        }
    }


    // Opens the app named by the "id" query parameter if installed, otherwise views the url.
    private fun navigateToPromo(url: Uri?, dialogConfig: DialogConfig) {
        try {
            val packageIdentifier = url?.getQueryParameter(QUERY_PACKAGE_IDENTIFIER) ?: ""
            // When the package manager gives no launch intent, a plain ACTION_VIEW intent for the
            // url is used instead.
            val intent = fragment.requireContext().packageManager?.getLaunchIntentForPackage(packageIdentifier)
                ?: Intent(Intent.ACTION_VIEW, url)
            fragment.startActivity(intent)
            // This runs only after startActivity returns, so a failed launch keeps the screen open
            // and shows the dialog instead.
            close()
        } catch (e: ActivityNotFoundException) {
            Log.e("Error upsell link", e.message ?: "")
            // Shows the promo's own fallback dialog config, not one from an ErrorDialog event.
            dialogNavigator.showDialog(dialogConfig)
        }
    }

    companion object {
        private const val QUERY_PACKAGE_IDENTIFIER = "id"
    }
}
