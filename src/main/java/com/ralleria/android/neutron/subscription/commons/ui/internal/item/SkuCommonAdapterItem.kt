package com.ralleria.android.neutron.subscription.commons.ui.internal.item

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem

/** A row of a plan list: a tier header or a plan, each with its own layout. */
interface SkuCommonAdapterItem : BindableAdapterItem
