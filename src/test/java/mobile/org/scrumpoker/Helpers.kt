package mobile.org.scrumpoker

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** Lets Robolectric's MediaPlayer play any sound, and records which raw resources were played. */
fun recordSounds(): MutableList<DataSource> {
    val sounds = mutableListOf<DataSource>()
    ShadowMediaPlayer.setMediaInfoProvider { sounds += it; ShadowMediaPlayer.MediaInfo() }
    return sounds
}

/** Records the players that the app creates, so that a test can see whether each was released. */
fun recordPlayers(): MutableList<ShadowMediaPlayer> {
    val players = mutableListOf<ShadowMediaPlayer>()
    ShadowMediaPlayer.setCreateListener { _, player -> players += player }
    return players
}

/** Runs the main looper's work for the given time: timers, animations, and sounds (each plays for 1000 ms). */
fun passMillis(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

fun sound(id: Int): DataSource = DataSource.toDataSource("android.resource://mobile.org.scrumpoker/$id")

fun accelerometerReading(x: Float, nanos: Long): SensorEvent = SensorEventBuilder.newBuilder()
        .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        .setValues(floatArrayOf(x, 0f, 0f))
        .setTimestamp(nanos)
        .build()
