package com.ralleria.android.neutron.brand.module

/**
 * A brand's page: the name of the brand whose rows it shows.
 */
interface BrandNameProvider {
    val brandName: String
}
