/*
 * Builds the API client from ApiFactory with the BackendServer's configuration URL and runs
 * UniversalItemRepositoryImpl and ScreenRepositoryImpl against it, for both the domain objects
 * they return and the DataSourceError each failure carries. The server starts once per class on a
 * free port and stops after the last test.
 */
package com.quadafen.playplex.data.repository

import com.quadafen.playplex.data.network.ApiFactory
import com.quadafen.playplex.domain.config.ConfigurationUrlProvider
import com.quadafen.playplex.domain.model.error.DataSourceError
import com.quadafen.playplex.domain.model.error.DataSourceException
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import stubs.server.BackendServer

/** The repositories against the backend stand-in: the catalogue's items through the domain model, and the error paths. */
class BackendRepositoriesTest {

    /**
     * Each test instance builds its own client; configurationUrl is taken from the companion's
     * server, which is already running by then.
     */
    private val api = ApiFactory(object : ConfigurationUrlProvider {
        override val configurationUrl = server.configurationUrl()
    }).create()

    /**
     * Runs block and returns the DataSourceError from the DataSourceException it throws. fail ends
     * the test when block returns normally, and the throw after it only gives the try branch a
     * Nothing type so both branches yield a DataSourceError.
     */
    private fun errorOf(block: suspend () -> Unit): DataSourceError = runBlocking {
        try {
            block()
            fail("no error")
            throw AssertionError()
        } catch (e: DataSourceException) {
            e.error
        }
    }

    @Test
    fun anItemAndAScreenComeBackThroughTheDomainModel() = runBlocking {
        val item = UniversalItemRepositoryImpl(api).getUniversalItem("$base/api/v1/items/harbour-lights")
        assertEquals("Harbour Lights", item.title)

        val home = ScreenRepositoryImpl(api).getScreen("$base/api/v1/screens/home").screen
        assertEquals("home", home.id)
        assertTrue(home.modules.isNotEmpty())
        // The empty screen has exactly one module, and that module's feed has no items; orEmpty
        // also counts a null items list as empty.
        val emptyRow = ScreenRepositoryImpl(api).getScreen("$base/api/v1/screens/empty").screen.modules.single()
        assertEquals(emptyList<Any>(), UniversalItemRepositoryImpl(api).getUniversalItemsFeed(emptyRow.dataSource, false).items.orEmpty())
    }

    @Test
    fun unknownIdIsNotFoundAndAServerErrorKeepsItsCode() {
        assertTrue(errorOf { UniversalItemRepositoryImpl(api).getUniversalItem("$base/api/v1/items/nothing-here") } is DataSourceError.NotFound)
        // The status route answers with the code in its path, and ServerError keeps that code,
        // 503.
        assertEquals(503, (errorOf { ScreenRepositoryImpl(api).getScreen("$base/api/v1/status/503") } as DataSourceError.ServerError).code)
    }

    companion object {
        private val server = BackendServer(BackendServer.loadCatalogue())
        private val base = server.start(0)

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }
}
