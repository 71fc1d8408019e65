/*
 * Produces view model CreationExtras: the given producer's result, or the activity's default
 * extras when no producer exists or it returns null.
 */
package com.ralleria.playplex.tv.player.internal

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class ViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras by {
    extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
