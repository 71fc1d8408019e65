package com.sybenia.shared.android.glide.integrationapi

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import com.ralleria.android.neutron.grownups.tv.awaitMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import stubs.server.BackendServer

/**
 * The app's image loading (ImageLoader on glide) shows the backend stand-in's picture of a catalogue image:
 * one colour worked out from its id, at the catalogue's ratio; an image the catalogue doesn't name keeps the
 * placeholder; a crop asked for with a corner radius is both cropped and rounded.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CatalogueImageTest {

    private val server = BackendServer(BackendServer.loadCatalogue())
    private val base = server.start(0)

    @After
    fun stopServer() = server.stop()

    private fun load(id: String, height: Int = 300, transformationInfo: TransformationInfo = TransformationInfo()): ImageView {
        val view = ImageView(RuntimeEnvironment.getApplication()).apply { layout(0, 0, 200, height) }
        var done = false
        val listener = GlideRequestListener(onResourceNotReady = { done = true }, onResourceReady = { done = true })
        ImageLoader.createLoaderWithStaticUrl("$base/images/$id.png?width=200&height=300", transformationInfo = transformationInfo, glideRequestListener = listener, placeholder = PLACEHOLDER)
            .loadImage(view, skipManualAttach = true)
        awaitMain { done }
        return view
    }

    @Test
    fun catalogueImageShowsItsIdsColourAtItsRatio() {
        val bitmap = (load("harbour-lights-poster").drawable as BitmapDrawable).bitmap
        assertEquals(BackendServer.colourOf("harbour-lights-poster"), bitmap.getPixel(bitmap.width / 2, bitmap.height / 2) and 0xffffff)
        assertEquals(2f / 3f, bitmap.width.toFloat() / bitmap.height, 0.05f) // the catalogue's 2:3
        assertSame(PLACEHOLDER, load("no-such-image").drawable)
    }

    @Test
    fun centerCropWithACornerRadiusIsCroppedAndRounded() {
        val bitmap = (load("harbour-lights-poster", 200, TransformationInfo(centerCrop = true, cornerRadius = 20f)).drawable as BitmapDrawable).bitmap
        assertEquals(listOf(200, 200), listOf(bitmap.width, bitmap.height))
        assertEquals(0, Color.alpha(bitmap.getPixel(0, 0)))
    }

    private companion object {
        val PLACEHOLDER = ColorDrawable(0xff808080.toInt())
    }
}
