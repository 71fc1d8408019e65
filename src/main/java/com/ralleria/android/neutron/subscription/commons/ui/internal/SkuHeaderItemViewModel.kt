package com.ralleria.android.neutron.subscription.commons.ui.internal

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.quadafen.playplex.domain.configuration.model.auth.SubscriptionTier

/** The header above the plans of one tier of a plan list. */
class SkuHeaderItemViewModel(
    val subscriptionTier: SubscriptionTier,
    featureFlagValuesProvider: FeatureFlagValueProvider,
)
