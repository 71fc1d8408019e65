package com.quadafen.playplex.tv.hub.internal

import android.content.res.Resources
import com.quadafen.playplex.tv.hub.R
import com.ralleria.android.neutron.commons.ui.toast.ToastData
import com.ralleria.android.neutron.commons.ui.toast.ToastDataProvider
import javax.inject.Inject

/**
 * The toast shown after a successful sign-in: the sign-in success title with its subtitle below,
 * the same texts as the sign-in screen's own success step.
 */
internal class SignInToastDataProvider @Inject constructor(
    private val resources: Resources
) : ToastDataProvider {

    override fun getToastData(): ToastData = ToastData(
        title = resources.getString(R.string.tv_account_signin_success_title),
        message = resources.getString(R.string.tv_account_signin_success_subtitle)
    )
}
