/*
 * Supplies Helpshift navigators that do nothing. Both create overloads return a new anonymous
 * navigator whose three show methods have empty bodies. Callers can therefore request a
 * conversation or FAQ screen, from an activity or a fragment, without any effect.
 */
package com.ralleria.android.neutron.tv.helpshift

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.modulesapi.helpshift.HelpshiftNavigator
import com.ralleria.android.neutron.modulesapi.helpshift.HelpshiftNavigatorFactory
import javax.inject.Inject

class HelpshiftNavigatorStub @Inject constructor() : HelpshiftNavigatorFactory {
    override fun create(activity: FragmentActivity): HelpshiftNavigator {
        return object : HelpshiftNavigator {
            override fun showConversation() {
            }

            override fun showFaqsWithContactUs() {
            }

            override fun showFaqsWithoutContactUs() {
            }
        }
    }

    override fun create(fragment: Fragment): HelpshiftNavigator {
        return object : HelpshiftNavigator {
            override fun showConversation() {
            }

            override fun showFaqsWithContactUs() {
            }

            override fun showFaqsWithoutContactUs() {
            }
        }
    }
}
