package com.ralleria.android.neutron.modulesapi.auth.usecase.purchase

import com.quadafen.playplex.domain.model.ButtonStyle
import com.ralleria.android.auth.inapppurchase.api.model.MonetaryAmount
import com.quadafen.playplex.domain.configuration.model.auth.SubscriptionTier
import org.threeten.bp.Period

/**
 * A subscription plan that can be bought: the store's product [id] and [price], with what the
 * configuration adds to it. [subscriptionPeriod] is how long one payment lasts, [freeTrialPeriod]
 * the free trial the user is still eligible for, [introductoryOffer] a reduced first price.
 * [descriptionSource] tells whether [description] comes from the store or from the configuration.
 */
data class NeutronSubscriptionDetailsEntity(
    val id: String,
    val price: MonetaryAmount,
    val title: String = "",
    val description: String = "",
    val subscriptionPeriod: Period? = null,
    val freeTrialPeriod: Period? = null,
    val introductoryOffer: IntroductoryOffer? = null,
    val limitedOfferText: String? = null,
    val descriptionSource: SubscriptionDetailsInfoSource = SubscriptionDetailsInfoSource.STORE,
    val tier: SubscriptionTier? = null,
    /** Where [title] comes from: the store's own (shown as the default title) or the configuration. */
    val titleSource: SubscriptionDetailsInfoSource = SubscriptionDetailsInfoSource.STORE,
    /** How the plan's button looks; null for the default (with the price). */
    val buttonStyle: ButtonStyle? = null,
)

/** A reduced [price] for the first [cycles] periods of [period]. */
data class IntroductoryOffer(
    val price: MonetaryAmount,
    val period: Period?,
    val cycles: Int,
)

/** Where a text of a plan comes from. */
enum class SubscriptionDetailsInfoSource { STORE, CONFIG }

/** True when the plan starts with a free trial of at least one day. */
fun NeutronSubscriptionDetailsEntity.hasFreeTrialOffer(): Boolean =
    freeTrialPeriod?.let { !it.isZero && !it.isNegative } ?: false

/** True when the plan starts at a reduced price. */
fun NeutronSubscriptionDetailsEntity.hasIntroOffer(): Boolean = introductoryOffer != null

/** True when the plan has a free trial or a reduced first price. */
fun NeutronSubscriptionDetailsEntity.hasPromoOffer(): Boolean = hasFreeTrialOffer() || hasIntroOffer()

/** The text of the reduced-price badge: the offer's text, only while the price is reduced. */
fun NeutronSubscriptionDetailsEntity.discountText(): String? =
    limitedOfferText?.takeIf { hasIntroOffer() && it.isNotEmpty() }

/** The reduced-price badge's text of [subscription], for callers that pass the plan. */
@JvmName("discountTextOf")
fun discountText(subscription: NeutronSubscriptionDetailsEntity): String? = subscription.discountText()
