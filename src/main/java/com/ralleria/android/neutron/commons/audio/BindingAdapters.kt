@file:JvmName("BindingAdaptersKt")

package com.ralleria.android.neutron.commons.audio

import android.view.SoundEffectConstants
import android.view.View
import com.sybenia.shared.android.databinding.BindingAction

/**
 * The layouts' click adapter: runs [action] on a click of [view], after the system click sound
 * ([soundEffect], or the standard click when null). [oldAction] is the value the binding set
 * before; a null action clears the click listener.
 */
@JvmName("_setOnClickSound")
fun setOnClickSound(view: View, oldAction: BindingAction?, action: BindingAction?, soundEffect: Int?) {
    if (action == null) {
        view.setOnClickListener(null)
        return
    }
    view.setOnClickListener {
        it.playSoundEffect(soundEffect ?: SoundEffectConstants.CLICK)
        action()
    }
}
