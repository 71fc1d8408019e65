package com.melvezo.android.player.components

/**
 * The external components that run beside the UVP player. An added component is made ready at
 * once: [callback] is told, and it initializes the component in UVP.
 */
class UvpComponents(private val callback: ComponentCallback) {

    private val components = mutableListOf<UvpComponent>()

    fun addComponent(component: UvpComponent) {
        components.add(component)
        callback.onStateChanged(UvpComponentState.Ready(component))
    }
}
