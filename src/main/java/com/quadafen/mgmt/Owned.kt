package com.quadafen.mgmt

/**
 * Marks a field that holds the strong reference to an object handed to code that keeps it only
 * weakly (a callback), so it lives as long as its owner.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.SOURCE)
annotation class Owned
