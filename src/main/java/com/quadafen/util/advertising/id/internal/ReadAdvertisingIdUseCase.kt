package com.quadafen.util.advertising.id.internal

import android.content.Context
import android.provider.Settings
import com.ralleria.android.neutron.modulesapi.player.ads.AdvertIdUseCase
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Reads the advertising id the TV's system settings hold (Fire TV keeps it in the secure settings)
 * and stores it. Where the user limits ad tracking, or the device holds no id, no id is stored, so
 * ad requests go out without one.
 */
internal class ReadAdvertisingIdUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val repository: AdvertisingIdRepository
) : AdvertIdUseCase {

    override fun execute(): Completable = Completable.fromAction {
        val resolver = context.contentResolver
        val limited = Settings.Secure.getInt(resolver, LIMIT_AD_TRACKING, 0) != 0
        repository.store(if (limited) null else Settings.Secure.getString(resolver, ADVERTISING_ID))
    }

    private companion object {
        const val ADVERTISING_ID = "advertising_id"
        const val LIMIT_AD_TRACKING = "limit_ad_tracking"
    }
}
