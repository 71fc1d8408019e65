package com.quadafen.util

import java.lang.reflect.Proxy

/** Small helpers for logging tags and placeholder implementations. */
object Utils {

    /** A log tag naming [owner]'s class and instance, so two instances log apart. */
    @JvmStatic
    fun generateTagFor(owner: Any): String =
        "${owner.javaClass.simpleName}@${Integer.toHexString(System.identityHashCode(owner))}"

    /**
     * An implementation of the interface [type] whose every method does nothing: it returns null,
     * false or zero (Object's own methods act on the proxy itself).
     */
    @JvmStatic
    fun <T> emptyProxy(type: Class<T>): T {
        val proxy = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, method, args ->
            when (method.name) {
                "equals" -> if (method.parameterCount == 1) self === args?.get(0) else null
                "hashCode" -> if (method.parameterCount == 0) System.identityHashCode(self) else 0
                "toString" -> if (method.parameterCount == 0) "emptyProxy(${type.simpleName})" else null
                else -> defaultValue(method.returnType)
            }
        }
        return type.cast(proxy)
    }

    private fun defaultValue(type: Class<*>): Any? = when (type) {
        java.lang.Boolean.TYPE -> false
        java.lang.Character.TYPE -> 0.toChar()
        java.lang.Byte.TYPE -> 0.toByte()
        java.lang.Short.TYPE -> 0.toShort()
        java.lang.Integer.TYPE -> 0
        java.lang.Long.TYPE -> 0L
        java.lang.Float.TYPE -> 0f
        java.lang.Double.TYPE -> 0.0
        else -> null
    }
}
