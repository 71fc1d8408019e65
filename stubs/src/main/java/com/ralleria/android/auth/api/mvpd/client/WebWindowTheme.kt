// Stand-in for the auth SDK's web login window theme (com.ralleria.android.auth.api.mvpd.client), which
// no registry serves.
package com.ralleria.android.auth.api.mvpd.client

import android.graphics.Bitmap

/** The back icon and toolbar colour of the TV provider's web login window. */
data class WebWindowTheme(val backIcon: Bitmap?, val toolbarColor: Int)
