/*
 * Parcelable arguments for the home screen that carry the module item reporter type, Home by
 * default.
 */
package com.ralleria.android.neutron.home

import android.os.Parcelable
import com.ralleria.android.neutron.main.reporting.HasModuleItemReporter
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HomeArguments(override val moduleItemReporterType: HasModuleItemReporter.Type = HasModuleItemReporter.Type.Home) : HasModuleItemReporter, Parcelable
