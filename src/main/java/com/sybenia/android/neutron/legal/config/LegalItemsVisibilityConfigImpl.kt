package com.sybenia.android.neutron.legal.config

import com.ralleria.android.neutron.modulesapi.legalsettings.LegalItemsVisibilityConfig
import javax.inject.Inject

/** The legal items every flavor lists; no flavor hides any here. */
internal class LegalItemsVisibilityConfigImpl @Inject constructor() : LegalItemsVisibilityConfig
