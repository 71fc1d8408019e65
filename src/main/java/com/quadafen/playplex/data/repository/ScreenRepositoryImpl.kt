/*
 * Turns one screen feed into a domain Screen paired with the A/B test that arrived in the same
 * response.
 */
package com.quadafen.playplex.data.repository

import com.quadafen.playplex.data.API
import com.quadafen.playplex.domain.mapper.toDomain
import com.quadafen.playplex.domain.model.AbTest
import com.quadafen.playplex.domain.model.Screen
import com.quadafen.playplex.domain.model.ScreenType
import com.quadafen.playplex.domain.model.ScreenWithAbTest
import com.quadafen.playplex.domain.repository.ScreenRepository
import javax.inject.Inject

/** Fetches screen feeds from the backend. A feed without a screen counts as not found. */
class ScreenRepositoryImpl @Inject constructor(
    private val api: API,
) : ScreenRepository {

    override suspend fun getScreen(url: String): ScreenWithAbTest {
        val feed = backendCall { api.getScreen(url) }
        // A feed lacking data or screen throws NotFound through notFound rather than yielding an
        // empty screen.
        val screen = feed.data?.screen ?: notFound(url)
        // A missing id or name becomes an empty string, navigationUrl stays null without a
        // navigation block, and abTest is null when the feed carries no test.
        return ScreenWithAbTest(
            screen = Screen(
                id = screen.id.orEmpty(),
                name = screen.name.orEmpty(),
                type = ScreenType.from(screen.type),
                modules = screen.modules.toDomain(),
                navigationUrl = screen.navigation?.dataSource,
            ),
            abTest = feed.test?.let { AbTest(it.id, it.screenName, it.notificationToken, it.testGroup) },
        )
    }
}
