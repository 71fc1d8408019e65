/*
 * Builds a StaticEndpointRepository from the injected schedulers, API client, mappers, Gson and
 * session id. The create method builds a StaticEndpointRepositoryImpl and passes it to the
 * injected decorator factory, so callers get whatever that factory returns around the
 * implementation. The implementation also receives a URL decorator that appends the user's access
 * level to URLs it is given. That level is read from the auth-check repository on each call, not
 * fixed at construction, so later auth changes are reflected.
 */
package com.ralleria.android.neutron.core

import com.google.gson.Gson
import com.sybenia.shared.rx.IoScheduler
import com.sybenia.shared.rx.MainScheduler
import com.ralleria.android.neutron.commons.net.addAccessLevelUrlParam
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.resumewatching.StaticEndpointRepositoryDecoratorFactory
import com.quadafen.playplex.data.API
import com.quadafen.playplex.domain.AddAccessLevelUrlDecorator
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.StaticEndpointRepositoryImpl
import com.quadafen.playplex.domain.mapper.BridgeServiceMapper
import com.quadafen.playplex.domain.mapper.ClipsMapper
import com.quadafen.playplex.domain.mapper.CompositeItemsMapper
import com.quadafen.playplex.domain.mapper.EpisodeMapper
import com.quadafen.playplex.domain.mapper.EpisodesMapper
import com.quadafen.playplex.domain.mapper.NavigationMapper
import com.quadafen.playplex.domain.mapper.PredictiveSearchMapper
import com.quadafen.playplex.domain.mapper.UniversalItemsFeedMapper
import com.quadafen.playplex.domain.model.SessionId
import io.reactivex.Scheduler
import javax.inject.Inject

class StaticEndpointRepositoryFactory @Inject constructor(
    @IoScheduler
    private val ioScheduler: Scheduler,
    @MainScheduler
    private val mainScheduler: Scheduler,
    private val api: API,
    private val compositeItemsMapper: CompositeItemsMapper,
    private val universalItemsFeedMapper: UniversalItemsFeedMapper,
    private val clipsMapper: ClipsMapper,
    private val episodeMapper: EpisodeMapper,
    private val episodesMapper: EpisodesMapper,
    private val bridgeServiceMapper: BridgeServiceMapper,
    private val navigationMapper: NavigationMapper,
    private val predictiveSearchMapper: PredictiveSearchMapper,
    private val authCheckInfoRepository: AuthCheckInfoRepository,
    private val gson: Gson,
    private val staticEndpointRepositoryDecoratorFactory: StaticEndpointRepositoryDecoratorFactory,
    private val sessionId: SessionId
) {
    /**
     * Each call builds a fresh implementation and decorator; nothing is cached between calls.
     */
    fun create(): StaticEndpointRepository {
        return staticEndpointRepositoryDecoratorFactory.create(
            createRepository()
        )
    }

    /**
     * Arguments are positional and follow the implementation's constructor order, which differs
     * from the mapper order of this class's constructor.
     */
    private fun createRepository() =
        StaticEndpointRepositoryImpl(
            api,
            ioScheduler,
            mainScheduler,
            clipsMapper,
            episodesMapper,
            episodeMapper,
            universalItemsFeedMapper,
            compositeItemsMapper,
            bridgeServiceMapper,
            navigationMapper,
            predictiveSearchMapper,
            createScreenUrlDecorator(),
            gson,
            sessionId
        )

    private fun createScreenUrlDecorator(): AddAccessLevelUrlDecorator {
        return object : AddAccessLevelUrlDecorator {
            /**
             * For example, a user whose latest auth check changes between two calls gets the newer
             * access level on the second URL.
             */
            override fun addAccessLevel(url: String): String {
                return addAccessLevelUrlParam(
                    url,
                    authCheckInfoRepository.latestAuthCheckInfo.accessLevel
                )
            }
        }
    }
}
