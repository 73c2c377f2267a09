/*
 * Runs TimerActivity on Robolectric's main looper to check three things: its ten-second countdown,
 * its start and finish sounds, and that leaving stops the count.
 */
package mobile.org.scrumpoker

import android.view.View
import android.widget.TextView
import mobile.org.scrumpoker.activity.activity.TimerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimerActivityTest {

    private val sounds = recordSounds()

    private fun open() = Robolectric.buildActivity(TimerActivity::class.java).setup().get()

    private fun TimerActivity.shown() = findViewById<TextView>(R.id.textViewTimer).text.toString()

    @Test
    fun countsTenSecondsDownThenSaysTimeIsUp() {
        val timer = open()
        assertEquals(listOf(sound(R.raw.start_timer)), sounds)
        // This builds eleven readings, the first one plus one after each second, expected to run
        // 10 down to 0.
        val shown = mutableListOf(timer.shown())
        repeat(10) {
            passMillis(1000)
            shown += timer.shown()
        }
        assertEquals((10 downTo 0).map { it.toString() }, shown)
        // One more second replaces 0 with the timer_message string and plays the finish sound.
        passMillis(1000)
        assertEquals(timer.getString(R.string.timer_message), timer.shown())
        assertEquals(listOf(sound(R.raw.start_timer), sound(R.raw.finish_timer)), sounds)
    }

    @Test
    fun backIconAndSystemBackLeaveAndStopTheCountdown() {
        // The back icon and onBackPressed are each tried, each on a fresh timer.
        val ways = listOf<(TimerActivity) -> Unit>(
                { it.findViewById<View>(R.id.imageBackButton).performClick() }, { it.onBackPressed() })
        for (leave in ways) {
            val timer = open()
            // After three seconds the count is partway down. Then 12 000 ms, past where the
            // countdown would end, must leave the text unchanged and add no finish sound.
            passMillis(3000)
            val left = timer.shown()
            leave(timer)
            assertTrue(timer.isFinishing)
            passMillis(12_000)
            assertEquals(left, timer.shown())
            assertEquals(listOf(sound(R.raw.start_timer)), sounds)
            // Clearing the list lets the next way start from an empty sound list, since
            // recordSounds is set up only once per test.
            sounds.clear()
        }
    }
}
