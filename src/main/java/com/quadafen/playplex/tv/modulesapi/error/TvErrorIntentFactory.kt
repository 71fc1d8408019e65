package com.quadafen.playplex.tv.modulesapi.error

import android.content.Context
import android.content.Intent
import com.quadafen.playplex.reporting.pageinfo.TypePageInfo

/** Makes the intent that opens the error screen for an error; [typePageInfo] is the page it reports. */
interface TvErrorIntentFactory {
    fun create(context: Context, tvError: TvError, typePageInfo: TypePageInfo = TypePageInfo.EMPTY): Intent
}
