/*
 * Contract that each login-change flow fulfils: string resources for the title, subtitle and
 * submit button, the reporting page type, and a submit call that yields one success value or a
 * typed error.
 */
package com.sybenia.playplex.tv.account.edit.internal.loginchange

import androidx.annotation.StringRes
import com.quadafen.playplex.reporting.pageinfo.TypePageInfo
import com.quadafen.util.OperationResult
import io.reactivex.Single

internal interface ResetModel {
    @get:StringRes
    val titleResId: Int

    @get:StringRes
    val subtitleResId: Int

    @get:StringRes
    val submitTextResId: Int

    val typePageInfo: TypePageInfo

    fun submit(email: String): Single<OperationResult<LoginChangeSuccess, LoginChangeError>>
}
