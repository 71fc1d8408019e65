/*
 * Turns a picture-in-picture state into the remote actions shown on the floating window. PAUSE and
 * PLAY each produce a one-element list built from a pending intent, an icon and a localized title,
 * obtained through the two injected use cases. NONE produces an empty list, so the window shows no
 * controls.
 */
package com.sybenia.neutron.android.player.pictureinpicture

import android.app.RemoteAction
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import com.sybenia.neutron.android.player.pictureinpicture.internal.usecase.GetIconUseCase
import com.sybenia.neutron.android.player.pictureinpicture.internal.usecase.GetPictureInPictureActionsIntentUseCase
import com.sybenia.player.pictureinpicture.R
import javax.inject.Inject

class GetPictureInPictureActionsUseCase @Inject constructor(
    private val getPictureInPictureActionsIntentUseCase: GetPictureInPictureActionsIntentUseCase,
    private val getIconUseCase: GetIconUseCase
) {

    @RequiresApi(Build.VERSION_CODES.O)
    internal fun execute(context: Context, actions: PictureInPictureActions): List<RemoteAction> =
        when (actions) {
            // Control type and request code 2 are the value the controller's broadcast receiver
            // maps to pausing playback.
            PictureInPictureActions.PAUSE -> getPIPActions(
                R.drawable.ic_pause,
                R.string.pip_media_pause,
                2,
                2,
                context
            ).toList()
            // Code 1 is the value that receiver maps to resuming playback.
            PictureInPictureActions.PLAY -> getPIPActions(
                R.drawable.ic_play,
                R.string.pip_media_play,
                1,
                1,
                context
            ).toList()
            PictureInPictureActions.NONE -> listOf()
        }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun getPIPActions(
        iconId: Int,
        titleId: Int,
        controlType: Int,
        requestCode: Int,
        context: Context
    ): RemoteAction {
        val intent = getPictureInPictureActionsIntentUseCase.execute(controlType, requestCode, context)
        val icon = getIconUseCase.execute(context, iconId)
        val title: CharSequence = context.getString(titleId)
        // The same title serves as both the visible title and the content description.
        return RemoteAction(icon, title, title, intent)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun RemoteAction.toList() = listOf(this)
}
