/*
 * Parcelable launch arguments for the error activity; a caller that leaves out typePageInfo gets
 * TypePageInfo.EMPTY for reporting.
 */
package com.quadafen.playplex.tv.error.internal

import android.os.Parcelable
import com.quadafen.playplex.reporting.pageinfo.TypePageInfo
import com.quadafen.playplex.tv.modulesapi.error.TvError
import kotlinx.parcelize.Parcelize

@Parcelize
data class TvErrorArguments(
    val tvErrorType: TvError,
    val typePageInfo: TypePageInfo = TypePageInfo.EMPTY
) : Parcelable
