/*
 * Sealed set of lifecycle states, Ready, Start and Stop, each carrying the component it applies
 * to.
 */
package com.melvezo.android.player.components

sealed class UvpComponentState(open val component: UvpComponent) {

    class Ready(override val component: UvpComponent):UvpComponentState(component)

    class Start(override val component: UvpComponent):UvpComponentState(component)

    class Stop(override val component: UvpComponent):UvpComponentState(component)

}
