package mobile.org.scrumpoker

import android.os.Looper
import android.widget.TextView
import mobile.org.scrumpoker.activity.activity.TimerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TimerActivityTest {

    private val sounds = recordSounds()

    private val timer = Robolectric.buildActivity(TimerActivity::class.java).setup().get()

    private val text = timer.findViewById<TextView>(R.id.textViewTimer)

    private fun passMillis(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun countsTenSecondsDownThenSaysTimeIsUp() {
        assertEquals(listOf(sound(R.raw.start_timer)), sounds)
        val shown = mutableListOf(text.text.toString())
        repeat(10) {
            passMillis(1000)
            shown += text.text.toString()
        }
        assertEquals((10 downTo 0).map { it.toString() }, shown)
        passMillis(1000)
        assertEquals(timer.getString(R.string.timer_message), text.text.toString())
        assertEquals(listOf(sound(R.raw.start_timer), sound(R.raw.finish_timer)), sounds)
    }

    @Test
    fun backIconLeavesAndStopsTheCountdown() {
        passMillis(3000)
        val left = text.text.toString()
        timer.findViewById<android.view.View>(R.id.imageBackButton).performClick()
        assertTrue(timer.isFinishing)
        passMillis(12_000)
        assertEquals(left, text.text.toString())
        assertEquals(listOf(sound(R.raw.start_timer)), sounds)
    }
}
