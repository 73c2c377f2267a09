/*
 * Checks that TextDrawable draws its text once with the very Paint it was given, and that it sets
 * that Paint's text size to 22.
 */
package mobile.org.scrumpoker

import android.graphics.Canvas
import android.graphics.Paint
import mobile.org.scrumpoker.activity.component.TextDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextDrawableTest {

    @Test
    fun drawsItsTextWithTheStyledPaint() {
        val paint = Paint()
        val drawn = mutableListOf<Pair<String, Paint>>()
        // This Canvas subclass records each drawText call instead of drawing pixels.
        TextDrawable("21", paint).draw(object : Canvas() {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                drawn += text to paint
            }
        })
        assertEquals("21", drawn.single().first)
        assertSame(paint, drawn.single().second)
        // The caller's own Paint object carries the 22 text size, so the drawable styles the Paint
        // it was given in place.
        assertEquals(22f, paint.textSize)
    }
}
