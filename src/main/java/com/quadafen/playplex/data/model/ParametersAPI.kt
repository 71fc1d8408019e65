/*
 * Wraps one nullable flag, which Gson fills from the hyphenated JSON key named in the annotation.
 */
package com.quadafen.playplex.data.model

import com.google.gson.annotations.SerializedName

data class ParametersAPI(
    @SerializedName("massive-upsell-exit")
    val massiveUpsellExit: Boolean?
)
