package com.ralleria.playplex.tv.dev.settings.internal

/**
 * Section heading for the app's own facts; returns the same constant on every call.
 */
internal object AppInfoTitle : Function0<String> {
    override fun invoke(): String {
        return "App Info"
    }
}
