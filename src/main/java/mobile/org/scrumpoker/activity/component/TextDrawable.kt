/*
 * Draws one fixed string as a drawable, using a caller-supplied Paint that the constructor
 * restyles to 22-pixel bold, anti-aliased, left-aligned fill text with a black shadow.
 */
package mobile.org.scrumpoker.activity.component

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

class TextDrawable : Drawable {
    private val text: String
    private val paint: Paint

    /**
     * The Paint passed in is changed in place, so any other code drawing with it picks up these
     * settings.
     */
    constructor(text: String, paint: Paint) {
        this.text = text
        this.paint = paint
        paint.setTextSize(22f)
        paint.setAntiAlias(true)
        paint.setFakeBoldText(true)
        paint.setShadowLayer(6f, 0f, 0f, Color.BLACK)
        paint.setStyle(Paint.Style.FILL)
        paint.setTextAlign(Paint.Align.LEFT)
    }

    override fun draw(canvas: Canvas?) {
        canvas!!.drawText(text, 10f, 0f, paint)
    }

    override fun setAlpha(alpha: Int) {

    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
