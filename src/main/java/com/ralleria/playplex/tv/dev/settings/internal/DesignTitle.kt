package com.ralleria.playplex.tv.dev.settings.internal

/**
 * Section heading for the design rows; returns the same constant on every call.
 */
internal object DesignTitle : Function0<String> {
    override fun invoke(): String {
        return "Design"
    }
}
