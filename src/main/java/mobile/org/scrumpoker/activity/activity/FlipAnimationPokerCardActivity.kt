/*
 * Shows a single poker card whose front holds the value passed in the "text" extra, and flips it
 * to its back or front on a tap or a phone shake. Two animator sets do the flip. Their targets are
 * swapped on each flip, and mIsBackVisible records which side faces the user. The face content
 * follows a rule: the value "Coffee" shows an image, any other value shows as text, and the back
 * shows an open-card label. flipCard is public and takes a View, the shape an XML onClick handler
 * needs. The shake listener is registered in onResume and removed in onPause, so the shake can
 * only flip the card while the screen is in the foreground.
 */
package mobile.org.scrumpoker.activity.activity

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.MediaPlayer
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.CustomEvent

import mobile.org.scrumpoker.R
import mobile.org.scrumpoker.activity.listener.ShakeDetector

class FlipAnimationPokerCardActivity : AppCompatActivity() {

    /**
     * Starts false because the front shows first; changeCard toggles it on every flip.
     */
    var mIsBackVisible = false
    var mCardFrontLayout: View? = null
    var mCardBackLayout: View? = null
    var textView: TextView? = null
    var imageView: ImageView? = null

    var textViewOpenCard: TextView? = null

    /**
     * mSetRightOut animates the side that leaves and mSetLeftIn the side that arrives; changeCard
     * sets both targets before each start.
     */
    var mSetRightOut: AnimatorSet? = null
    var mSetLeftIn: AnimatorSet? = null

    /**
     * Kept so that flipping back to the front can redraw the same value.
     */
    var text: String? = null

    //シェイク用
    var mSensorManager: SensorManager? = null
    var mAccelerometer: Sensor? = null
    var mShakeDetector: ShakeDetector? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_flip_animation_poker_card)
        findViews()
        loadAnimations()
        changeCameraDistance()

        val extras = intent.extras
        // Launching without extras throws here; a missing "text" key leaves text null, which then
        // shows as an empty TextView.
        text = extras!!.getString("text")

        // The open-card label belongs to the back side, so it starts hidden.
        textViewOpenCard!!.visibility = View.GONE

        if ("Coffee" != text) {
            textView!!.visibility = View.VISIBLE
            textView!!.text = text
        } else {
            textView!!.visibility = View.GONE
            imageView!!.visibility = View.VISIBLE
        }

        //シェイク
        mSensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        mAccelerometer = mSensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        mShakeDetector = ShakeDetector()
        mShakeDetector!!.setOnShakeListener(object : ShakeDetector.OnShakeListener {
            // The shake count is ignored; each onShake call flips the card exactly once.
            override fun onShake(count: Int) {
                logEvent("Shake Detactor")
                changeCard()
            }
        })

        findViewById<ImageView>(R.id.imageBackButtonCard)
                .setOnClickListener { onBackPressed() }
    }

    override fun onResume() {
        super.onResume()
        // シェイクリスナーの登録
        mSensorManager!!.registerListener(mShakeDetector, mAccelerometer, SensorManager.SENSOR_DELAY_UI)
    }

    override fun onPause() {
        // シェイクリスナーの登録解除
        mSensorManager!!.unregisterListener(mShakeDetector)
        super.onPause()
    }


    /**
     * Finds all necessary views.
     */
    private fun findViews() {
        mCardBackLayout = findViewById(R.id.card_back)
        mCardFrontLayout = findViewById(R.id.card_front)
        textView = findViewById(R.id.textViewCard)
        imageView = findViewById(R.id.imageCoffee)
        textViewOpenCard = findViewById(R.id.textViewOpenCard)
    }

    /**
     * Loads the flip animations for the front and back of the card.
     */
    private fun loadAnimations() {
        mSetRightOut = AnimatorInflater.loadAnimator(this, R.animator.out_animation) as AnimatorSet
        mSetLeftIn = AnimatorInflater.loadAnimator(this, R.animator.in_animation) as AnimatorSet
    }

    /**
     * Changes camera viewing distance.
     */
    private fun changeCameraDistance() {
        val distance = 8000

        // The distance is scaled by density so the flip looks the same on every screen: on a
        // density of 2.0 it becomes 16000, which keeps X/Y rotations from looking clipped or
        // warped.
        val scale = resources.displayMetrics.density * distance
        mCardFrontLayout!!.cameraDistance = scale
        mCardBackLayout!!.cameraDistance = scale
    }

    /**
     * This method is called when the user clicks on the card.
     * Based which side has already been flipped to the user,
     * this method will perform the flip animations.
     *
     * @param view the view the user clicks on
     */
    fun flipCard(view: View) {
        // A new player is made for each tap and releases itself on completion, so quick taps each
        // play in full.
        val mediaplayer = MediaPlayer.create(this, R.raw.button_click)
        mediaplayer.setOnCompletionListener { it.release() }
        mediaplayer.start()
        logEvent("Click")
        changeCard()
    }

    private fun changeCard() {

        // Front showing: the front animates out, the back animates in, and the value views are
        // hidden in favour of the open-card label.
        if (!mIsBackVisible) {
            mSetRightOut!!.setTarget(mCardFrontLayout)
            mSetLeftIn!!.setTarget(mCardBackLayout)
            mSetRightOut!!.start()
            mSetLeftIn!!.start()
            mIsBackVisible = true

            textView!!.visibility = View.GONE
            imageView!!.visibility = View.GONE
            textViewOpenCard!!.visibility = View.VISIBLE
        } else {
            mSetRightOut!!.setTarget(mCardBackLayout)
            mSetLeftIn!!.setTarget(mCardFrontLayout)
            mSetRightOut!!.start()
            mSetLeftIn!!.start()
            mIsBackVisible = false

            textViewOpenCard!!.visibility = View.GONE

            // Same choice as in onCreate: "Coffee" shows the image, any other value shows as text.
            if ("Coffee" != text) {
                textView!!.visibility = View.VISIBLE
                textView!!.text = text
            } else {
                textView!!.visibility = View.GONE
                imageView!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The argument becomes the "Change Card" attribute, either "Click" or "Shake Detactor".
     */
    private fun logEvent(detactor: String) {
        Answers.getInstance().logCustom(
                CustomEvent("Flip Animation Activity")
                        .putCustomAttribute("Change Card", detactor))
    }
}
