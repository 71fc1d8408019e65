package com.ralleria.android.json.annotation

/** Marks an enum whose JSON name is its toString(), not its constant name. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class UseToStringAsJsonName
