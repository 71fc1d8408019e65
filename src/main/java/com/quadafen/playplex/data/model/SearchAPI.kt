/*
 * Holds search settings: two enable flags that default to false but may still be null, and
 * optional search type names.
 */
package com.quadafen.playplex.data.model

data class SearchAPI(
    val searchServiceEnabled: Boolean? = false,
    val searchPredictiveServiceEnabled: Boolean? = false,
    val searchTypes: List<String>? = null
)
