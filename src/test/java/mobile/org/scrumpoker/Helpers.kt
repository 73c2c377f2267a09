package mobile.org.scrumpoker

import android.hardware.Sensor
import android.hardware.SensorEvent
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.util.DataSource

/** Lets Robolectric's MediaPlayer play any sound, and records which raw resources were played. */
fun recordSounds(): MutableList<DataSource> {
    val sounds = mutableListOf<DataSource>()
    ShadowMediaPlayer.setMediaInfoProvider { sounds += it; ShadowMediaPlayer.MediaInfo() }
    return sounds
}

fun sound(id: Int): DataSource = DataSource.toDataSource("android.resource://mobile.org.scrumpoker/$id")

fun accelerometerReading(x: Float, nanos: Long): SensorEvent = SensorEventBuilder.newBuilder()
        .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        .setValues(floatArrayOf(x, 0f, 0f))
        .setTimestamp(nanos)
        .build()
