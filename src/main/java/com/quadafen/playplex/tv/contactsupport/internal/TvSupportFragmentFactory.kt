/*
 * Supplies a new TvSupportFragment on each create call, behind the SupportFragmentFactory
 * interface.
 */
package com.quadafen.playplex.tv.contactsupport.internal

import androidx.fragment.app.Fragment
import com.sybenia.playplex.tv.modulesapi.support.SupportFragmentFactory

internal class TvSupportFragmentFactory : SupportFragmentFactory {
    override fun create(): Fragment = TvSupportFragment()
}
