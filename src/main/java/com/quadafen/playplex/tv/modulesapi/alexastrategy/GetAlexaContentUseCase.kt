package com.quadafen.playplex.tv.modulesapi.alexastrategy

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaSearchAndPlayEvent
import io.reactivex.Single

/** Finds what an Alexa "play" request names: the episode to play and its series. */
interface GetAlexaContentUseCase {
    fun execute(event: AlexaSearchAndPlayEvent): Single<Pair<UniversalItem, UniversalItem>>
}
