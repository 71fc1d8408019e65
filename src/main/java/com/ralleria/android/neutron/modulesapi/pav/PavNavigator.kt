/*
 * Contract to show an item from a path, streamed or not, and to forward activity results.
 */
package com.ralleria.android.neutron.modulesapi.pav

import android.content.Intent
import com.ralleria.android.neutron.modulesapi.pav.model.PavItem

interface PavNavigator {
    fun showPav(path: String, pavItem:PavItem, isStreamed:Boolean)
    fun onActivityResult(intent:Intent, requestCode: Int, resultCode:Int)
}
