/*
 * Drives FlipAnimationPokerCardActivity through Robolectric, opening it with a card label under
 * PokerViewHolder.INTENT_KEY and checking what the card shows. Face up means textViewCard is
 * visible and textViewOpenCard is gone, and face down is the reverse. Taps and a strong
 * accelerometer shake turn the card, while a gentle shake does not. Sounds and players are
 * recorded from construction, so the tap test can check that each flip plays the click and that
 * every player ends after a second.
 */
package mobile.org.scrumpoker

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import mobile.org.scrumpoker.activity.activity.FlipAnimationPokerCardActivity
import mobile.org.scrumpoker.activity.viewholder.PokerViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class FlipAnimationPokerCardActivityTest {

    /**
     * These are fields so that the MediaPlayer shadow is already recording before any test builds
     * its activity.
     */
    private val sounds = recordSounds()
    private val players = recordPlayers()

    private fun open(text: String) = Robolectric.buildActivity(FlipAnimationPokerCardActivity::class.java,
            Intent().putExtra(PokerViewHolder.INTENT_KEY, text)).setup().get()

    private fun FlipAnimationPokerCardActivity.visibility(id: Int) = findViewById<View>(id).visibility

    /**
     * Both views are checked together so a half-flipped state, with both sides visible or both
     * gone, fails.
     */
    private fun FlipAnimationPokerCardActivity.assertFaceUp(faceUp: Boolean) {
        assertEquals(if (faceUp) View.VISIBLE else View.GONE, visibility(R.id.textViewCard))
        assertEquals(if (faceUp) View.GONE else View.VISIBLE, visibility(R.id.textViewOpenCard))
    }

    @Test
    fun tapFlipsTheCardOverAndBack() {
        val card = open("8")
        assertEquals("8", card.findViewById<TextView>(R.id.textViewCard).text.toString())
        card.assertFaceUp(true)

        // Clicks go to the parent of card_front, the view these taps are expected to flip.
        val face = card.findViewById<View>(R.id.card_front).parent as View
        face.performClick()
        card.assertFaceUp(false)
        face.performClick()
        card.assertFaceUp(true)
        // Two flips must give two click sounds, in order.
        assertEquals(listOf(sound(R.raw.button_click), sound(R.raw.button_click)), sounds)
        // Each sound plays for 1000 ms, so after this both players must have reached END, the
        // state after release.
        passMillis(1000)
        assertEquals(listOf(ShadowMediaPlayer.State.END, ShadowMediaPlayer.State.END), players.map { it.state })
    }

    @Test
    fun coffeeCardShowsTheImage() {
        // Coffee is the one label expected to be drawn as an image instead of text.
        val card = open("Coffee")
        assertEquals(View.GONE, card.visibility(R.id.textViewCard))
        assertEquals(View.VISIBLE, card.visibility(R.id.imageCoffee))
    }

    @Test
    fun strongShakeFlipsTheCardAndGentleOneDoesNot() {
        val sensors = RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // The accelerometer is added before the card is opened, so it already exists when the
        // activity starts up.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        val card = open("5")

        // Sends a reading along x only, stamped with the current elapsed time, so its strength in
        // g is x divided by GRAVITY_EARTH.
        fun shake(x: Float) = shadowOf(sensors).sendSensorEventToListeners(
                accelerometerReading(x, SystemClock.elapsedRealtimeNanos()))
        // A reading of 1 g is well below ShakeDetector's 2.7 g threshold, so the card must stay
        // face up.
        shake(SensorManager.GRAVITY_EARTH)
        card.assertFaceUp(true)
        // A reading of 4 g is above that threshold and is the first shake, so the card must turn
        // face down.
        shake(4 * SensorManager.GRAVITY_EARTH)
        card.assertFaceUp(false)
    }

    @Test
    fun backIconLeaves() {
        // The back icon must finish the activity.
        val card = open("3")
        card.findViewById<View>(R.id.imageBackButtonCard).performClick()
        assertTrue(card.isFinishing)
    }
}
