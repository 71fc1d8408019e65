/*
 * Supplies the fixed title "Error", returning the same string on every call.
 */
package com.ralleria.playplex.tv.dev.settings.internal

internal object ErrorTitle : Function0<String> {
    override fun invoke(): String {
        return "Error"
    }
}
