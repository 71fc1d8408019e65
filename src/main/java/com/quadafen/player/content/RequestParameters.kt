package com.quadafen.player.content

/**
 * The parameters of a content's request: each added source is read when the request is made.
 */
interface RequestParameters {
    fun add(values: () -> ParamValues)
}
