/*
 * Stand-in for the Eden SDK's logging hook.
 */
package com.zalravio.eden.api.logging

interface Logger {
    fun log(message: String)
    fun error(throwable: Throwable, message: String)
}
