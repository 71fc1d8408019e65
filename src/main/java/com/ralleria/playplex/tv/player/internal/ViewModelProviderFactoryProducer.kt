/*
 * Supplies the activity's default view model factory each time it is invoked.
 */
package com.ralleria.playplex.tv.player.internal

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class ViewModelProviderFactoryProducer(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory by { activity.defaultViewModelProviderFactory }
