/*
 * Builds the header data for a subscription tier. It picks the essential or premium text
 * configuration from the configuration provider and copies that configuration's title and
 * subtitle. It then asks the content description provider for an accessibility description of the
 * same configuration.
 */
package com.ralleria.playplex.tv.ui.subscription.internal

import com.quadafen.playplex.domain.configuration.model.auth.SubscriptionTier
import javax.inject.Inject

internal class SubscriptionHeaderMapper @Inject constructor(
    private val contentDescriptionProvider: SubscriptionContentDescriptionProvider,
    private val headerTextConfigurationProvider: HeaderTextConfigurationProvider
) {
    fun mapToSubscriptionHeader(tier: SubscriptionTier): SubscriptionHeaderData {
        // This when has no else branch, so it compiles only while ESSENTIAL and PREMIUM cover
        // every tier value.
        return when (tier) {
            SubscriptionTier.ESSENTIAL ->
                createHeader(headerTextConfigurationProvider.essentialConfiguration)
            SubscriptionTier.PREMIUM ->
                createHeader(headerTextConfigurationProvider.premiumConfiguration)
        }
    }

    private fun createHeader(headerTextConfiguration: HeaderTextConfiguration): SubscriptionHeaderData {
        return SubscriptionHeaderData(
            title = headerTextConfiguration.title,
            subTitle = headerTextConfiguration.subtitle,
            contentDescription = contentDescriptionProvider.getHeaderContentDescription(
                headerTextConfiguration
            )
        )
    }
}
