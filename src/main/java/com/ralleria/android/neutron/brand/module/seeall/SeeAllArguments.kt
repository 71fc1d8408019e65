/*
 * Parcelable arguments for the see-all screen: the module to show and an optional theme, with the
 * reporter type defaulting to SeeAll so callers need not pass it.
 */
package com.ralleria.android.neutron.brand.module.seeall

import android.os.Parcelable
import com.ralleria.android.neutron.ThemeInfo
import com.ralleria.android.neutron.main.reporting.HasModuleItemReporter
import com.quadafen.playplex.domain.model.Module
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SeeAllArguments(
    val module: Module,
    val themeInfo: ThemeInfo?,
    override val moduleItemReporterType: HasModuleItemReporter.Type = HasModuleItemReporter.Type.SeeAll,
) : HasModuleItemReporter, Parcelable
