/*
 * Supplies the contact-support message and background from Android resources, reading both once at
 * construction, so later resource changes do not reach an existing instance.
 */
package com.quadafen.playplex.tv.contactsupport.config

import android.content.res.Resources
import android.graphics.drawable.Drawable
import com.sybenia.shared.android.ktx.getDrawableCompat
import com.quadafen.playplex.tv.contactsupport.R
import com.quadafen.playplex.tv.modulesapi.support.ContactSupportValues

internal class ResourceContactSupportValues(
    resources: Resources
) : ContactSupportValues {

    override val message: String = resources.getString(R.string.contact_long)

    override val background: Drawable =
        resources.getDrawableCompat(R.drawable.settingsbackground)
}
