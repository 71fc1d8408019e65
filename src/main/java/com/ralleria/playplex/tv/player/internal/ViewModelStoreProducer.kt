/*
 * Supplies the activity's view model store on each invocation.
 */
package com.ralleria.playplex.tv.player.internal

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProducer(private val activity: ComponentActivity) :
    () -> ViewModelStore by { activity.viewModelStore }
