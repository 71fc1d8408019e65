package com.ralleria.android.neutron.modulesapi.recommendations.model

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem

/** An item of the phone player's recommendations tray. */
interface RecommendationsAdapterItem : BindableAdapterItem
