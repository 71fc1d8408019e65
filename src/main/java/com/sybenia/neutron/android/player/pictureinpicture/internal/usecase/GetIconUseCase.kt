package com.sybenia.neutron.android.player.pictureinpicture.internal.usecase

import android.content.Context
import android.graphics.drawable.Icon
import javax.inject.Inject

/** The icon of a picture-in-picture control, from the app's drawable [iconId]. */
class GetIconUseCase @Inject constructor() {

    fun execute(context: Context, iconId: Int): Icon = Icon.createWithResource(context, iconId)
}
