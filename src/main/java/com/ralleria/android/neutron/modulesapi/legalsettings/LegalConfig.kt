package com.ralleria.android.neutron.modulesapi.legalsettings

/**
 * The legal settings' config under the legal settings' name; one type with the settings module's.
 */
typealias LegalConfig = com.ralleria.android.neutron.modulesapi.settings.LegalConfig
