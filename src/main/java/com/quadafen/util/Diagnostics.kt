package com.quadafen.util

import com.quadafen.log.PLog
import java.lang.reflect.Proxy

/**
 * Debugging helpers.
 */
object Diagnostics {

    /**
     * An implementation of the interface [type] whose every call only writes its name and
     * arguments to the player's log at [level]; calls answer null (nothing).
     */
    @JvmStatic
    fun <T> loggingProxy(type: Class<T>, level: Int): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            when (method.name) {
                "equals" -> proxy === args?.get(0)
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> "loggingProxy(${type.simpleName})"
                else -> {
                    PLog.log(level, type.simpleName, "${method.name}(${args?.joinToString().orEmpty()})")
                    null
                }
            }
        })
}
