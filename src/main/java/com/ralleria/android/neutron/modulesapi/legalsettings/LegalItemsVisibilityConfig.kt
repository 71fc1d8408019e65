package com.ralleria.android.neutron.modulesapi.legalsettings

/** Which legal items the flavor's legal screens list. */
interface LegalItemsVisibilityConfig
