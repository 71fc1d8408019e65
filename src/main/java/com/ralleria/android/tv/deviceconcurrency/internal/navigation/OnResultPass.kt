/*
 * Callback that receives the Activity result code chosen on the confirmation alert.
 */
package com.ralleria.android.tv.deviceconcurrency.internal.navigation

interface OnResultPass {
    fun onResult(resultCode: Int)
}
