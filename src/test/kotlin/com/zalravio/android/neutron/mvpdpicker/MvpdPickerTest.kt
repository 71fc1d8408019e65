package com.zalravio.android.neutron.mvpdpicker

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.quadafen.playplex.tv.modulesapi.authmvpd.AuthMvpdActionType
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.commons.dagger.savedstate.withArgument
import com.ralleria.android.neutron.foss.ui.internal.LicensesActivity
import com.ralleria.playplex.tv.auth.mvpd.internal.AuthMvpdResultContract
import com.ralleria.playplex.tv.auth.mvpd.internal.TvAuthMvpdActivity
import com.sybenia.shared.android.util.intent.IntentFactory
import com.zalravio.android.neutron.mvpdpicker.login.MvpdPickerLoginViewModel
import com.zalravio.android.neutron.mvpdpicker.ui.BindableMvpdPickerViewModel
import com.zalravio.android.neutron.mvpdpicker.ui.login.MvpdPickerLoginFlowController
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/**
 * The TV provider picker's view models from the Hilt view-model map of an activity of the real
 * application (the picker's fragment waits for the activity's content navigation, see README): the
 * picker lists the backend stand-in's top providers, and a pick goes on, through the login view model
 * and its flow controller, to the TV provider sign-in's activation step.
 */
@RunWith(RobolectricTestRunner::class)
class MvpdPickerTest {

    @Before
    fun runCallsInLine() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetSchedulers() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun listsTheTopProvidersAndAPickOpensTheActivationStep() {
        val intent = Intent(RuntimeEnvironment.getApplication(), LicensesActivity::class.java).withArgument(MvpdPickerArgument())
        val activity = Robolectric.buildActivity(LicensesActivity::class.java, intent).setup().get()
        val picker = ViewModelProvider(activity)[BindableMvpdPickerViewModel::class.java]
        val login = ViewModelProvider(activity)[MvpdPickerLoginViewModel::class.java]
        // The fragment's wiring: a picked provider starts its login, which the flow controller opens.
        picker.mvpdProviderSelected.observe(activity) { login.loginWithMvpdData(it) }
        MvpdPickerLoginFlowController(activity, IntentFactory())
            .observeMvpdLoginViewModel(login, AndroidUiComponent.Factory.create(activity))
        picker.logos.observe(activity) { }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("Provider One", "Provider Two"), picker.logos.value!!.map { it.name })

        picker.onMvpdPicked(1)
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(TvAuthMvpdActivity::class.java.name, started.component?.className)
        assertEquals(AuthMvpdActionType.AUTH, started.getParcelableExtra<AuthMvpdActionType>(AuthMvpdResultContract.MVPD_ACTION_KEY))
        assertEquals(false, login.loading.value)
    }

    companion object {
        private val server = BackendServer(BackendServer.loadCatalogue())

        init {
            server.start(0)
            System.setProperty("playplex.configuration.url", server.configurationUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }
}
