package com.ralleria.android.neutron.commons

import android.content.res.Resources

/**
 * Hands the application's Resources to classes that are built outside any Context.
 */
class ResourcesWrapper(val resources: Resources)
