package com.ralleria.playplex.tv.auth.mvpd.internal.success

import com.ralleria.playplex.tv.auth.mvpd.internal.navigation.AuthMvpdFragmentNavigator

/** Leaving the success step ends the whole sign-in flow with success. */
internal fun finishNavigationAction(navigator: AuthMvpdFragmentNavigator) = navigator.finishWithSuccess()
