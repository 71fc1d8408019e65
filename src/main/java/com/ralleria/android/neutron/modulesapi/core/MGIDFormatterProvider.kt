package com.ralleria.android.neutron.modulesapi.core

import com.quadafen.playplex.domain.config.MGIDFormatter

/**
 * Gives the [MGIDFormatter] of the current app configuration; called each time a mgid is built.
 */
interface MGIDFormatterProvider {
    operator fun invoke(): MGIDFormatter
}
