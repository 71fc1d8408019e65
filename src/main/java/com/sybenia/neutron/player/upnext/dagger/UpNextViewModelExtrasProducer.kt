/*
 * Supplies creation extras for an up-next view model: the passed producer's extras when present,
 * else the activity's default extras.
 */
package com.sybenia.neutron.player.upnext.dagger

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class UpNextViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
