package com.ralleria.playplex.tv.ui.subscription.internal

/** An entry of the plan grid: a tier's header or a plan's button. */
abstract class SubscriptionItemData
