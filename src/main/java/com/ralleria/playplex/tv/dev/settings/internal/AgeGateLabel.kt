/*
 * Returns the constant text "Age Gate" each time it is invoked.
 */
package com.ralleria.playplex.tv.dev.settings.internal

internal object AgeGateLabel : Function0<String> {
    override fun invoke(): String =
        "Age Gate"
}
