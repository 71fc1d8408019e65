package com.ralleria.android.neutron.modulesapi.helpshift

import io.reactivex.Observable

/** The number of support messages the user has not read yet, and each change of it. */
interface HelpshiftNotificationsCountProvider {
    fun getNotificationsCount(): Observable<Int>
}
