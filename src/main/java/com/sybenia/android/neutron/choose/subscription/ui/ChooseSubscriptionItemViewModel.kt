package com.sybenia.android.neutron.choose.subscription.ui

/** An entry of the enhanced plan screen's slots: a tier's header or a plan's button. */
interface ChooseSubscriptionItemViewModel
