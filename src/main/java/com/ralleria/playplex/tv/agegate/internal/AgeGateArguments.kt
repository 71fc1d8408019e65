/*
 * Parcelable launch arguments for the age gate: an optional intent for the success path plus the
 * SourceHolder source.
 */
package com.ralleria.playplex.tv.agegate.internal

import android.content.Intent
import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.common.SourceComponent
import com.ralleria.android.neutron.modulesapi.common.SourceHolder
import kotlinx.parcelize.Parcelize

@Parcelize
data class AgeGateArguments(
    val successIntent: Intent?,
    override val source: SourceComponent,
) : Parcelable, SourceHolder
