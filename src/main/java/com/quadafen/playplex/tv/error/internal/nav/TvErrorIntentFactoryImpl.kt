/*
 * Builds the launch intent for the error activity by packing the error and page info into its
 * arguments.
 */
package com.quadafen.playplex.tv.error.internal.nav

import android.content.Context
import android.content.Intent
import com.ralleria.android.neutron.commons.utils.createIntent
import com.quadafen.playplex.reporting.pageinfo.TypePageInfo
import com.quadafen.playplex.tv.error.internal.TvErrorActivity
import com.quadafen.playplex.tv.error.internal.TvErrorArguments
import com.quadafen.playplex.tv.modulesapi.error.TvError
import com.quadafen.playplex.tv.modulesapi.error.TvErrorIntentFactory

class TvErrorIntentFactoryImpl : TvErrorIntentFactory {
    /**
     * `FLAG_ACTIVITY_NEW_TASK` lets the intent be started from a non-Activity context, such as the
     * application, without Android rejecting the start.
     */
    override fun create(context: Context, tvError: TvError, typePageInfo: TypePageInfo) =
        TvErrorActivity.createIntent(context, TvErrorArguments(tvError, typePageInfo))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
