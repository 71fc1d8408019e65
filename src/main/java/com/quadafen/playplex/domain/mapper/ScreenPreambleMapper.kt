/*
 * Converts each app-configuration screen through its toScreenPreamble extension and returns an
 * empty list for null input.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.AppConfigScreenAPI
import com.quadafen.playplex.domain.model.ScreenPreamble

object ScreenPreambleMapper {

    fun map(list: List<AppConfigScreenAPI>?): List<ScreenPreamble> =
        list?.asSequence()
            ?.map { it.toScreenPreamble() }
            ?.toList() ?: listOf()
}
