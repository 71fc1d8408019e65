/*
 * Hilt-injected activity that shows the error as an alert fragment, passes menu choices to
 * ActionMenuBehavior and TvErrorReporter, and hands back presses to TvErrorNavigator using the
 * error type from its launch arguments.
 */
package com.quadafen.playplex.tv.error.internal

import android.os.Bundle
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.sybenia.playplex.tv.modulesapi.alertfragment.AlertFragmentFactory
import com.sybenia.shared.android.ktx.replaceFragment
import com.ralleria.android.neutron.commons.utils.ActivityCreator
import com.ralleria.android.neutron.modulesapi.exceptions.IExceptionActivity
import com.quadafen.playplex.tv.error.R
import com.quadafen.playplex.tv.error.TvErrorNavigator
import com.quadafen.playplex.tv.error.internal.actionmenu.ActionMenuBehavior
import com.quadafen.playplex.tv.modulesapi.alertfragment.TvAlertSpec
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TvErrorActivity : Hilt_TvErrorActivity(), IExceptionActivity {

    @Inject
    lateinit var alertFragmentFactory: AlertFragmentFactory

    @Inject
    lateinit var alertSpec: TvAlertSpec

    @Inject
    lateinit var errorNavigator: TvErrorNavigator

    @Inject
    internal lateinit var actionMenuBehavior: ActionMenuBehavior

    @Inject
    internal lateinit var tvErrorReporter: TvErrorReporter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects the lateinit fields during super.onCreate, so nothing below may run before
        // it.
        super.onCreate(savedInstanceState)

        // The layout must exist before addAlertFragment puts the fragment into fragment_container.
        setContentView(R.layout.tv_activity_exception)

        addAlertFragment()

        // This enabled callback, tied to the activity, takes over back handling while it is
        // started, so back only closes anything when processOnBackPressed decides to.
        onBackPressedDispatcher.addCallback(this) {
            errorNavigator.processOnBackPressed(getArgument().tvErrorType)
        }
    }

    private fun addAlertFragment() {
        val fragment = alertFragmentFactory.create(alertSpec)
        fragment.menuClick.observe(this) { menuAction ->
            val action = menuAction as ActionMenuBehavior.Action
            actionMenuBehavior.onMenuItemClicked(action)
            tvErrorReporter.onErrorButtonClicked(getArgument().typePageInfo, action)
        }
        replaceFragment(fragment as Fragment, false, R.id.fragment_container)
    }

    companion object : ActivityCreator<TvErrorArguments>(TvErrorActivity::class)
}
