package com.ralleria.android.neutron.modulesapi.common

/**
 * Backs the badge the home toolbar shows next to its entries.
 */
interface BadgeViewModel : ExternalViewModel
