package com.ralleria.android.neutron.modulesapi.core

/**
 * The flavor's content cards settings.
 */
interface ContentCardsConfig
