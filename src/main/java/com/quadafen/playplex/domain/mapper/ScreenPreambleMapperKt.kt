package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.AppConfigScreenAPI
import com.quadafen.playplex.domain.model.ScreenPreamble
import com.quadafen.playplex.domain.model.ScreenType

/** The screen a configuration entry describes; an entry without a known type is an UNKNOWN screen. */
fun AppConfigScreenAPI.toScreenPreamble(): ScreenPreamble =
    ScreenPreamble(id.orEmpty(), name.orEmpty(), ScreenType.from(type), url.orEmpty())
