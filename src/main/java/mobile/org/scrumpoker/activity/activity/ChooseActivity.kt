/*
 * Shows a menu of twelve deck buttons, four deck kinds in three sizes each, plus a timer icon.
 * Each deck button logs an Answers custom event naming its PokerType, then opens
 * ScrumPokerActivity with that type stored as an intent extra. onCreate must set the layout before
 * applying the font and wiring listeners, because both of those look up views by id. The timer
 * icon opens TimerActivity instead.
 */
package mobile.org.scrumpoker.activity.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.Button
import android.widget.ImageView

import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.CustomEvent

import mobile.org.scrumpoker.R
import mobile.org.scrumpoker.activity.type.PokerType
import mobile.org.scrumpoker.activity.type.PokerType.*

class ChooseActivity : AppCompatActivity() {

    companion object {
        /**
         * Font file name resolved inside the app's assets folder; createFromAsset fails at startup
         * if no asset has this exact name.
         */
        const val TEXT_FONT = "Montserrat-SemiBold.ttf"
        /**
         * Extra key under which the chosen PokerType travels; the receiving activity has to read
         * it back with this same key.
         */
        const val INTENT_KEY = "chooseData"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_choose)

        initTextFont()

        buttonOnClick()

        findViewById<ImageView>(R.id.imageViewTimer).setOnClickListener {
            val intent = Intent(this, TimerActivity::class.java)
            // SINGLE_TOP reuses an instance already at the top of the task rather than stacking a
            // second copy.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
        }
    }

    private fun buttonOnClick() {
        findViewById<Button>(R.id.fibonacciSmallButton).setOnClickListener { gotoActivity(SmallFibonacci) }
        findViewById<Button>(R.id.fibonacciNormalButton).setOnClickListener { gotoActivity(NormalFibonacci) }
        findViewById<Button>(R.id.fibonacciLargeButton).setOnClickListener { gotoActivity(LargeFibonacci) }

        findViewById<Button>(R.id.naturalSmallButton).setOnClickListener { gotoActivity(SmallNatural) }
        findViewById<Button>(R.id.naturalNormalButton).setOnClickListener { gotoActivity(NormalNatural) }
        findViewById<Button>(R.id.naturalLargeButton).setOnClickListener { gotoActivity(LargeNatural) }

        findViewById<Button>(R.id.tshirtSmallButton).setOnClickListener { gotoActivity(SmallTshirt) }
        findViewById<Button>(R.id.tshirtNormalButton).setOnClickListener { gotoActivity(NormalTshirt) }
        findViewById<Button>(R.id.tshirtLargeButton).setOnClickListener { gotoActivity(LargeTshirt) }

        findViewById<Button>(R.id.plannigPokerSmallButton).setOnClickListener { gotoActivity(SmallPlanning) }
        findViewById<Button>(R.id.plannigPokerNormalButton).setOnClickListener { gotoActivity(NormalPlanning) }
        findViewById<Button>(R.id.plannigPokerLargeButton).setOnClickListener { gotoActivity(LargePlanning) }
    }


    // Only the Small button of each deck row gets the custom font; Normal and Large keep the
    // layout's typeface.
    private fun initTextFont() {
        val typeface = Typeface.createFromAsset(assets, TEXT_FONT)
        findViewById<Button>(R.id.fibonacciSmallButton).typeface = typeface
        findViewById<Button>(R.id.naturalSmallButton).typeface = typeface
        findViewById<Button>(R.id.tshirtSmallButton).typeface = typeface
        findViewById<Button>(R.id.plannigPokerSmallButton).typeface = typeface
    }

    // Called only from the twelve button listeners, so the event is logged before the screen
    // changes.
    private fun gotoActivity(pokertype: PokerType) {
        logEvent(pokertype)

        val intent = Intent(this, ScrumPokerActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        // The PokerType is passed through the Serializable or Parcelable putExtra overload, so the
        // receiver needs the matching getter to read it back.
        intent.putExtra(INTENT_KEY, pokertype)
        startActivity(intent)
    }

    private fun logEvent(type: PokerType) {
        // The attribute value is the type's toString(), so renaming a PokerType constant changes
        // the logged value.
        Answers.getInstance().logCustom(
                CustomEvent("Choose Activity - Goto Activity")
                        .putCustomAttribute("Poker Type", type.toString()))
    }
}
