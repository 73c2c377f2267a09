/*
 * Feeds ShakeDetector hand-made readings, in g and milliseconds, to check its threshold, its slop
 * window and its count reset.
 */
package mobile.org.scrumpoker

import android.hardware.SensorManager
import mobile.org.scrumpoker.activity.listener.ShakeDetector
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShakeDetectorTest {

    @Test
    fun countsShakesAboveTheThresholdBySlopAndPause() {
        val counts = mutableListOf<Int>()
        val detector = ShakeDetector()
        detector.setOnShakeListener(object : ShakeDetector.OnShakeListener {
            override fun onShake(count: Int) {
                counts += count
            }
        })
        fun reading(g: Float, millis: Long) =
                detector.onSensorChanged(accelerometerReading(g * SensorManager.GRAVITY_EARTH, millis * 1_000_000))

        // A reading of 2.5 g is under the 2.7 g threshold, so nothing is reported.
        reading(2.5f, 10_000)
        assertEquals(listOf<Int>(), counts)
        // At 10 000 ms, 3 g is shake 1. The reading at 10 400 is only 400 ms later, inside the 500
        // ms slop, so it is dropped and leaves the timestamp at 10 000.
        reading(3f, 10_000)
        reading(3f, 10_400)
        assertEquals(listOf(1), counts)
        // The reading at 10 600 comes 600 ms after 10 000, so it is shake 2. The reading at 14 000
        // comes 3400 ms later, past the 3000 ms reset, so the count restarts at 1.
        reading(3f, 10_600)
        reading(3f, 14_000)
        assertEquals(listOf(1, 2, 1), counts)
    }
}
