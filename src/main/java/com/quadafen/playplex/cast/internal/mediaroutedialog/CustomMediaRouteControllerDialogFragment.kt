/*
 * Hilt-injected fragment that builds the custom media route controller dialog and hands it the
 * injected MediaRouteViewModel.
 */
package com.quadafen.playplex.cast.internal.mediaroutedialog

import android.content.Context
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class CustomMediaRouteControllerDialogFragment : Hilt_CustomMediaRouteControllerDialogFragment() {
    @Inject
    lateinit var mediaRouteViewModel: MediaRouteViewModel

    /**
     * savedInstanceState is not used, and every dialog created here gets the view model instance
     * this fragment holds.
     */
    override fun onCreateControllerDialog(context: Context, savedInstanceState: Bundle?): CustomMediaRouteControllerDialog {
        return CustomMediaRouteControllerDialog(context, mediaRouteViewModel)
    }
}
