/*
 * Creates a UvpComponents collection wired to a callback that turns each component state change
 * into the matching UVPAPIWrapper call: Ready initializes, Start starts and Stop stops the
 * component's external type. A Doppler component is registered only when the configuration enables
 * it.
 */
package com.melvezo.android.player.components

import android.content.Context
import com.galsavio.android.uvp.player.dao.ExternalComponentType
import com.melvezo.android.player.api.UVPConfig
import com.melvezo.android.player.core.UVPAPIWrapper

/**
 * The uvpComponents factory defaults to the UvpComponents constructor and can be replaced to
 * supply another collection.
 */
class UvpComponentsBuilder(
    private val configuration: UVPConfig,
    private val contextSupplier: () -> Context,
    private val uvpComponents: (ComponentCallback) -> UvpComponents = ::UvpComponents
) {

    fun buildComponents(uvpApiWrapper: UVPAPIWrapper): UvpComponents {
        return uvpComponents(
            getComponentsCallBack(uvpApiWrapper)
        ).let { components ->
            if (configuration.dopplerEnable) {
                components.addComponent(
                    component = UvpComponent(
                        componentType = ExternalComponentType.DOPPLER
                    )
                )
            }
            components
        }
    }

    // Forwards component state changes to the matching UVP external component calls
    private fun getComponentsCallBack(uvpApiWrapper: UVPAPIWrapper) =
        object : ComponentCallback {
            override fun onStateChanged(state: UvpComponentState) {
                // Destructuring follows the data class property order: type, then parameters, then
                // configuration.
                val (componentType, parameters, configuration) = state.component
                when (state) {
                    is UvpComponentState.Ready -> uvpApiWrapper.initializeExternalComponent(
                        contextSupplier(),
                        componentType,
                        parameters,
                        configuration
                    )

                    is UvpComponentState.Start -> uvpApiWrapper.startExternalComponent(
                            componentType
                    )
                    is UvpComponentState.Stop -> uvpApiWrapper.stopExternalComponent(
                            componentType
                    )
                }

            }
        }
}
