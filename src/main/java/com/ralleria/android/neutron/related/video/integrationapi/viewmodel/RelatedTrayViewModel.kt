package com.ralleria.android.neutron.related.video.integrationapi.viewmodel

import androidx.lifecycle.ViewModel

/** The player's related videos tray; a layout binds it under its [getBindingVariableId]. */
abstract class RelatedTrayViewModel : ViewModel() {
    abstract fun getBindingVariableId(): Int
}
