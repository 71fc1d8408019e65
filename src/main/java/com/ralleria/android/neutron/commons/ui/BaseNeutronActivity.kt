package com.ralleria.android.neutron.commons.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurable

/**
 * Base of the phone build's screens: a screen the flavor configures ([FlavorUiConfigurable]) gets
 * its status bar colour once it is created; a null colour keeps the theme's.
 */
abstract class BaseNeutronActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (this as? FlavorUiConfigurable)?.statusBarColorId?.let {
            @Suppress("DEPRECATION")
            window.statusBarColor = ContextCompat.getColor(this, it)
        }
    }
}
