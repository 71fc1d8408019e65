package com.ralleria.android.neutron.account.internal

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.modulesapi.account.AccountSignInResult
import com.ralleria.android.neutron.modulesapi.account.put
import javax.inject.Inject

/** Ends the account activity with the flow's result, for the screen that opened it. */
class SignInResultDeliverer @Inject constructor(private val activity: FragmentActivity) {
    fun deliverSignInResult(result: AccountSignInResult) {
        activity.setResult(Activity.RESULT_OK, put(Intent(), result))
        activity.finish()
    }
}
