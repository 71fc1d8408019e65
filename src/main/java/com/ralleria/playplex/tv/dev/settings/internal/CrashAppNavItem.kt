/*
 * Registers a "Crash App" entry on the given NavItemBuilder, and a click on it runs
 * CrashAppAction.
 */
package com.ralleria.playplex.tv.dev.settings.internal

import com.ralleria.playplex.tv.dev.settings.internal.dsl.NavItemBuilder

internal object CrashAppNavItem : Function1<NavItemBuilder, Unit> {
    override fun invoke(navItem: NavItemBuilder) {
        with(navItem) { "Crash App".onClick(CrashAppAction) }
    }
}
