package com.ralleria.android.neutron.search.internal.usecase

import com.quadafen.playplex.main.model.CoreModel

/** The search screen's default items (every page of its first module) and that module's title. */
data class SearchResponse(val items: List<CoreModel>, val title: String)
