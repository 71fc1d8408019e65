/*
 * Holds the app configuration and its raw JSON as a singleton domain model, persisted through the
 * PersistentObjectStore passed to DomainModelHolder. New configurations come in through
 * updateCachedModelOrInitialize together with their receive and generation times. Those times are
 * stored first, so onModelInitialized can publish the configuration with them. get serves the
 * configuration as a ReferenceHolder, and markOutdated flags the model as outdated in the base
 * class.
 */
package com.ralleria.android.neutron.domain.internal

import com.squareup.moshi.JsonClass
import com.sybenia.shared.singleton.disposer.SingletonDisposables
import com.ralleria.android.neutron.commons.utils.ComponentLifecycleEventsProvider
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.core.Refreshable
import com.ralleria.android.neutron.modulesapi.domain.AppConfigurationWithRaw
import com.quadafen.playplex.domain.model.AppConfiguration

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Singleton

import org.threeten.bp.Instant

@Singleton
class NeutronAppConfigurationHolder @Inject constructor(
    componentLifecycleEventsProvider: ComponentLifecycleEventsProvider,
    persistentCache: PersistentObjectStore<NeutronAppConfigurationHolder.NeutronAppConfiguration>,
    disposables: SingletonDisposables,
    private val appConfigurationInitializedPublisher: AppConfigurationInitializedPublisher
) : DomainModelHolder<NeutronAppConfigurationHolder.NeutronAppConfiguration>(
    componentLifecycleEventsProvider,
    persistentCache,
    disposables
), ReferenceHolder<AppConfiguration>, Refreshable {

    /**
     * Null until updateCachedModelOrInitialize runs, in which case onModelInitialized publishes
     * without time info. Only the latest update's times are kept.
     */
    private var timeInfo: AppConfigTimeInfo? = null

    internal fun updateCachedModelOrInitialize(
        newModel: NeutronAppConfiguration,
        receiveTime: Instant,
        generationTime: Instant?
    ): Completable {
        // Assigned before the super call so that timeInfo is already in place if
        // onModelInitialized runs during that call.
        timeInfo = AppConfigTimeInfo(
            generationTime,
            receiveTime
        )
        return super.updateCachedModelOrInitialize(newModel)
    }

    override fun onModelInitialized() {
        appConfigurationInitializedPublisher.onAppConfigurationInitialized(
            AppConfigWithTimeInfo(getModelOrInitialize().configuration, timeInfo)
        )
    }

    internal fun getConfigurationOrInitialize(): AppConfigurationWithRaw {
        val model = getModelOrInitialize()
        return AppConfigurationWithRaw(model.configuration, model.rawJson)
    }

    /**
     * Moshi generates the adapter used to persist this model, which keeps the parsed configuration
     * and the raw string that getConfigurationOrInitialize returns.
     */
    @JsonClass(generateAdapter = true)
    data class NeutronAppConfiguration(
        val configuration: AppConfiguration,
        val rawJson: String
    ) : DomainModelHolder.PersistentDomainModel

    override fun get() = getModelOrInitialize().configuration

    override fun markOutdated() {
        setOutdated(true)
    }
}
