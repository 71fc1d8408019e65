/*
 * Round-trips parcelable player models through a Parcel and checks that they come back equal. The
 * first test puts a VideoItem and a DeeplinkData, both built from UniversalItem data with images,
 * a parent, a duration and ratings, into an Intent. It writes the whole intent, rewinds, and
 * rebuilds it through Intent.CREATOR. The second test writes PlayerContentValues directly and
 * reads it back through its own CREATOR. Each test obtains a pooled parcel and recycles it in a
 * finally block.
 */
package com.ralleria.android.neutron.modulesapi.player.model

import android.content.Intent
import android.os.Parcel
import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.domain.model.universalitem.ContentRating
import com.quadafen.playplex.domain.model.universalitem.Duration
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.Image
import com.quadafen.playplex.domain.model.universalitem.ImageUsageType
import com.quadafen.playplex.domain.model.universalitem.ParentEntity
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A screen hands a video (and the deep-linked item it came from) to the player in an intent. */
@RunWith(RobolectricTestRunner::class)
class VideoItemParcelTest {

    @Test
    fun videoItemAndUniversalItemSurviveAnIntentParcel() {
        val image = Image(url = "https://img/1.jpg", imageUsageType = ImageUsageType.Thumbnail, aspectRatio = AspectRatio.ASPECT_RATIO_16X9)
        // Nested fields are filled in so that each nested type is written and read, not just left
        // at its defaults.
        val item = UniversalItem(
            mgid = "mgid:episode:1", title = "Pilot", entityType = EntityType.Episode, images = listOf(image),
            parentEntity = ParentEntity(mgid = "mgid:series:1", entityType = EntityType.Series),
            duration = Duration(1_320_000, "00:22:00"), contentRating = listOf(ContentRating(typeName = "TV-PG")),
        )
        val video = VideoItem(
            mgid = item.mgid, entityType = EntityType.Episode, programType = EntityType.Event.Main,
            closingCreditsTime = Duration(1_300_000), contentRatings = ContentRating(typeName = "TV-PG"), images = listOf(image),
        )
        val deeplink = DeeplinkData(deeplinkContentModel = item, deeplinkContentParentSeries = UniversalItem(mgid = "mgid:series:1"))
        // The intent's target class plays no part; only the extras are under test.
        val intent = Intent(RuntimeEnvironment.getApplication(), Any::class.java)
            .putExtra("video", video).putExtra("deeplink", deeplink)

        val parcel = Parcel.obtain()
        try {
            intent.writeToParcel(parcel, 0)
            // Writing leaves the position at the end of the data, so it is reset to 0 before
            // reading; without this, createFromParcel would start past the written bytes.
            parcel.setDataPosition(0)
            val read = Intent.CREATOR.createFromParcel(parcel)
            // The extras bundle is unparcelled with this loader, which lets it resolve the
            // module's VideoItem and DeeplinkData classes.
            read.setExtrasClassLoader(VideoItem::class.java.classLoader)
            val readVideo = read.getParcelableExtra("video", VideoItem::class.java)
            assertEquals(video, readVideo)
            // assertSame requires the identical programType instance, so a read that produces a
            // new but equal copy would fail here.
            assertSame(EntityType.Event.Main, readVideo!!.programType)
            assertEquals(deeplink, read.getParcelableExtra("deeplink", DeeplinkData::class.java))
        } finally {
            // Returns the parcel to the pool even when an assertion above has thrown.
            parcel.recycle()
        }
    }

    /** The player's content values carry their video inline, read back through `VideoItem.CREATOR`. */
    @Test
    fun playerContentValuesCarryTheirVideoInline() {
        // The inline VideoItem sets only mgid and title, so its remaining fields cross the parcel
        // at their default values.
        val values = PlayerContentValues(mgid = "mgid:episode:1", closingCreditsTime = 42L, item = VideoItem(mgid = "mgid:episode:1", title = "Pilot"))
        val parcel = Parcel.obtain()
        try {
            values.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            assertEquals(values, PlayerContentValues.CREATOR.createFromParcel(parcel))
        } finally {
            parcel.recycle()
        }
    }
}
