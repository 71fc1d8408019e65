package com.ralleria.android.neutron.commons.viewmodel.error

/**
 * Base of the factories that give a screen's error view its look. A screen that keeps the
 * default look passes an anonymous subclass that overrides nothing.
 */
abstract class AbstractErrorStyleFactory
