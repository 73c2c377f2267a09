/*
 * Runs an eleven-second countdown screen. onCreate logs an analytics event, plays a start sound
 * and starts a CountDownTimer that ticks every 1000 ms and shows the whole seconds left. When the
 * countdown ends, it plays a second sound and shows a message. The back icon, system back and
 * onDestroy each cancel the timer so its callbacks stop updating the views.
 */
package mobile.org.scrumpoker.activity.activity

import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.support.v7.app.AppCompatActivity
import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.CustomEvent
import kotlinx.android.synthetic.main.activity_timer.*
import mobile.org.scrumpoker.R

class TimerActivity : AppCompatActivity()  {


    companion object {
        const val START_SECOND = 11000L
        const val COUNT_DOWN_SECOND = 1000L
        const val FINISH_DELAY = 1500L
    }

    private val timerObject = object : CountDownTimer(START_SECOND,COUNT_DOWN_SECOND) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 10,999 ms remaining shows 10 and 11,000 ms shows 11.
            textViewTimer.text = (millisUntilFinished / COUNT_DOWN_SECOND).toString()
        }

        override fun onFinish() {
            var mediaPlayer = MediaPlayer.create(this@TimerActivity, R.raw.finish_timer)
            // Each sound gets a new player that is not kept in a field, so the player releases
            // itself once playback completes.
            mediaPlayer.setOnCompletionListener { it.release() }
            mediaPlayer.start()
            textViewTimer.text = getString(R.string.timer_message)

        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_timer)
        logEvent()
        var mediaPlayer = MediaPlayer.create(this@TimerActivity, R.raw.start_timer)
        mediaPlayer.setOnCompletionListener { it.release() }
        mediaPlayer.start()
        timerObject.start()

        imageBackButton.setOnClickListener {
            timerObject.cancel()
            super.onBackPressed()
        }
    }

    override fun onBackPressed() {
        timerObject.cancel()
        super.onBackPressed()
    }

    override fun onDestroy() {
        timerObject.cancel()
        super.onDestroy()
    }


    fun logEvent(){
        Answers.getInstance().logCustom(
                CustomEvent("Feature Timer"))
    }

}
