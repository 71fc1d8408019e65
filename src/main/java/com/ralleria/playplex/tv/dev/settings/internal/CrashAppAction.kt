/*
 * Throws a new Exception on every invocation, so it never returns normally.
 */
package com.ralleria.playplex.tv.dev.settings.internal

internal object CrashAppAction : Function0<Unit> {
    override fun invoke() {
        throw Exception("Crash test in dev settings.")
    }
}
