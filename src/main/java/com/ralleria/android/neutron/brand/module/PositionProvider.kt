package com.ralleria.android.neutron.brand.module

/**
 * A brand's page: its position in the brand pager (the home brand is 0).
 */
interface PositionProvider {
    val position: Int
}
