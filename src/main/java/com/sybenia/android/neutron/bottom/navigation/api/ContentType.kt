/*
 * Marks an item as static, or as dynamic and tied to a ScreenType that the validator checks.
 */
package com.sybenia.android.neutron.bottom.navigation.api

import com.quadafen.playplex.domain.model.ScreenType

sealed class ContentType {
    object Static : ContentType()
    data class Dynamic(
       val apiScreenType: ScreenType
    ) : ContentType()
}
