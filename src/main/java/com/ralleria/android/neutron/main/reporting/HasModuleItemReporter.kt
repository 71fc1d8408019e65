package com.ralleria.android.neutron.main.reporting

/** A screen's arguments that say which reporter its rows' item clicks go to. */
interface HasModuleItemReporter {
    val moduleItemReporterType: Type

    enum class Type { Home, SeeAll }
}
