package mobile.org.scrumpoker.activity.listener

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * Reports accelerometer readings stronger than SHAKE_THRESHOLD_GRAVITY as shakes, counting the
 * shakes that follow each other until a pause of SHAKE_COUNT_RESET_TIME_MS.
 */
class ShakeDetector : SensorEventListener {

    interface OnShakeListener {
        fun onShake(count: Int)
    }

    companion object {
        const val SHAKE_THRESHOLD_GRAVITY = 2.7f
        /** Readings this close to the last shake belong to it. */
        const val SHAKE_SLOP_TIME_MS = 500L
        const val SHAKE_COUNT_RESET_TIME_MS = 3000L
    }

    private var listener: OnShakeListener? = null
    private var shakeTimestamp = 0L
    private var shakeCount = 0

    fun setOnShakeListener(listener: OnShakeListener) {
        this.listener = listener
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = event.values.map { it / SensorManager.GRAVITY_EARTH }
        if (Math.sqrt((x * x + y * y + z * z).toDouble()) <= SHAKE_THRESHOLD_GRAVITY) return

        // The event's timestamp is in nanoseconds.
        val now = event.timestamp / 1_000_000
        if (shakeCount > 0 && now - shakeTimestamp < SHAKE_SLOP_TIME_MS) return
        if (now - shakeTimestamp > SHAKE_COUNT_RESET_TIME_MS) shakeCount = 0

        shakeTimestamp = now
        listener?.onShake(++shakeCount)
    }
}
