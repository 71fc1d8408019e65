/*
 * Supplies the fixed title "Other", the same on every call.
 */
package com.ralleria.playplex.tv.dev.settings.internal

internal object OtherTitle : Function0<String> {
    override fun invoke(): String {
        return "Other"
    }
}
