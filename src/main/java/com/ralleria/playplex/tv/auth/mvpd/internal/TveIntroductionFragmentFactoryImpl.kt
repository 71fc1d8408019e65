/*
 * Implements the introduction fragment factory by passing a default TvIntroductionFragmentArgument
 * to TveIntroductionFragment.newInstance on each create() call.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal

import androidx.fragment.app.Fragment
import com.ralleria.android.neutron.commons.utils.newInstance
import com.quadafen.playplex.tv.modulesapi.account.TveIntroductionFragmentFactory

internal class TveIntroductionFragmentFactoryImpl : TveIntroductionFragmentFactory {
    override fun create(): Fragment {
        return TveIntroductionFragment.newInstance(TvIntroductionFragmentArgument())
    }
}
