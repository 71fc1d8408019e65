package com.ralleria.android.neutron.grownups.tv

import dagger.hilt.android.HiltAndroidApp

/**
 * Hilt generates the Hilt_NeutronTvApplication superclass and the app-level component from this
 * annotation.
 */
@HiltAndroidApp
class NeutronTvApplication : Hilt_NeutronTvApplication()
