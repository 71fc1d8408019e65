package com.sybenia.android.neutron.enhanced.details.usecase

import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.getDisplayedGenre
import javax.inject.Inject

/**
 * The context line of an item's details page, under its description. The older model carries no
 * cast or crew, so the line names what it does carry about the item: its genre; null when it has
 * none.
 */
class GetPersonContextUseCase @Inject constructor() {
    fun execute(model: CoreModel): String? = model.getDisplayedGenre().takeIf { it.isNotEmpty() }
}
