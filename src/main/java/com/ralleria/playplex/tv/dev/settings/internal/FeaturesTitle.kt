package com.ralleria.playplex.tv.dev.settings.internal

/**
 * Section heading for the feature switches; returns the same constant on every call.
 */
internal object FeaturesTitle : Function0<String> {
    override fun invoke(): String {
        return "Features"
    }
}
