package com.quadafen.playplex.tv.modulesapi.error

import com.quadafen.playplex.reporting.pageinfo.TypePageInfo

/** Opens the error screen for an error from the current screen. */
interface TvErrorNavigator {
    fun showError(error: TvError, typePageInfo: TypePageInfo = TypePageInfo.EMPTY)
}
