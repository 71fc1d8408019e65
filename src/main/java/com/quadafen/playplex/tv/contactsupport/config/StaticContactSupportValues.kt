/*
 * Holds a contact-support message and background passed in directly, with data-class equality,
 * copy and toString over both.
 */
package com.quadafen.playplex.tv.contactsupport.config

import android.graphics.drawable.Drawable
import com.quadafen.playplex.tv.modulesapi.support.ContactSupportValues

data class StaticContactSupportValues(
    override val message: String,
    override val background: Drawable
) : ContactSupportValues
