/*
 * Declares private placeholder-key constants matching names that the subscription copy templates
 * use.
 */
@file:JvmName("SubscriptionCopyProviderKt")

package com.ralleria.playplex.tv.ui.subscription.internal

private const val PRICE = "price"

private const val DURATION = "duration"

private const val DAYS_COUNT = "daysCount"

private const val ADDITIONAL_STRING = "additionalString"
