package com.quadafen.playplex.tv.modulesapi.support

import android.graphics.drawable.Drawable

/** What the contact-support pane shows. */
interface ContactSupportValues {
    val background: Drawable
    val message: String
}
