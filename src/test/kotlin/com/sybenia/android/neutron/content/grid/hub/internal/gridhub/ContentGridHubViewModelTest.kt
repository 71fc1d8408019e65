/*
 * Gives ContentGridHubViewModel a screen use case whose execute always fails with an IOException
 * and records the screen type of each call. It also gets an item repository whose every method
 * throws. The test loads MOVIES twice, then checks that the failure reaches errorEvent, that items
 * stays unset, and that the second load calls the use case again.
 */
package com.sybenia.android.neutron.content.grid.hub.internal.gridhub

import android.os.Looper
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.repository.UniversalItemRepository
import com.quadafen.util.OperationResult
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase
import io.reactivex.Maybe
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.lang.reflect.Proxy

/** A screen that fails to load raises the error and shows no items; the same type is asked for again. */
@RunWith(RobolectricTestRunner::class)
class ContentGridHubViewModelTest {

    @Test
    fun failedLoadRaisesTheErrorAndIsAskedAgainForTheSameScreen() {
        val failure = IOException("no connection")
        val asked = mutableListOf<ScreenType>()
        val screens = object : GetScreenModulesUseCase {
            // also runs when execute is called, not on subscription, so asked counts calls.
            override fun execute(screenType: ScreenType): Maybe<List<Module>> = Maybe.error<List<Module>>(failure).also { asked += screenType }
            override fun executeRx(screenType: ScreenType): Single<OperationResult<List<Module>, Throwable>> = error("not used")
        }
        // Any method call on this dynamic proxy throws, so the test fails if the view model tries
        // to load rows after the screen failed.
        val noItems = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UniversalItemRepository::class.java)) { _, _, _ ->
            error("no row to load")
        } as UniversalItemRepository
        val viewModel = ContentGridHubViewModel(screens, noItems)

        viewModel.load(ScreenType.MOVIES)
        // Delivers the first failure before the second load starts.
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.load(ScreenType.MOVIES)

        assertEquals(failure, viewModel.errorEvent.value)
        assertNull(viewModel.items.value)
        // Two entries show the failed result was not kept for the same screen type.
        assertEquals(listOf(ScreenType.MOVIES, ScreenType.MOVIES), asked)
    }
}
