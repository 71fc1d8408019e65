/*
 * Supplies the fixed title "Kids Profile", the same on every call.
 */
package com.ralleria.playplex.tv.dev.settings.internal

internal object KidsProfileTitle : Function0<String> {
    override fun invoke(): String {
        return "Kids Profile"
    }
}
