/*
 * Checks with Robolectric that the deck chooser screen does three things. Each of its twelve deck
 * buttons starts ScrumPokerActivity with the matching PokerType. The four small buttons share one
 * Typeface object that a normal button lacks. The timer icon opens TimerActivity. Each test drives
 * a fully set-up ChooseActivity and reads the intents it recorded as started.
 */
package mobile.org.scrumpoker

import android.widget.Button
import mobile.org.scrumpoker.activity.activity.ChooseActivity
import mobile.org.scrumpoker.activity.activity.ScrumPokerActivity
import mobile.org.scrumpoker.activity.activity.TimerActivity
import mobile.org.scrumpoker.activity.type.PokerType.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChooseActivityTest {

    /**
     * JUnit builds a fresh instance of the class for each test method, so every test gets its own
     * activity, and started intents never carry over between tests.
     */
    private val choose = Robolectric.buildActivity(ChooseActivity::class.java).setup().get()

    private fun button(id: Int) = choose.findViewById<Button>(id)

    @Test
    fun eachButtonOpensItsDeck() {
        val decks = mapOf(
                R.id.fibonacciSmallButton to SmallFibonacci, R.id.fibonacciNormalButton to NormalFibonacci,
                R.id.fibonacciLargeButton to LargeFibonacci, R.id.naturalSmallButton to SmallNatural,
                R.id.naturalNormalButton to NormalNatural, R.id.naturalLargeButton to LargeNatural,
                R.id.tshirtSmallButton to SmallTshirt, R.id.tshirtNormalButton to NormalTshirt,
                R.id.tshirtLargeButton to LargeTshirt, R.id.plannigPokerSmallButton to SmallPlanning,
                R.id.plannigPokerNormalButton to NormalPlanning, R.id.plannigPokerLargeButton to LargePlanning)
        // nextStartedActivity removes the intent it returns, so each click is checked against its
        // own intent. A button that started nothing would yield null and fail the test.
        for ((id, type) in decks) {
            button(id).performClick()
            val started = shadowOf(choose).nextStartedActivity
            assertEquals(ScrumPokerActivity::class.java.name, started.component!!.className)
            // The deck travels as a Serializable extra under ScrumPokerActivity.INTENT_DATA and
            // must equal the type paired with this button in the map.
            assertEquals(type, started.getSerializableExtra(ScrumPokerActivity.INTENT_DATA))
        }
    }

    @Test
    fun onlySmallButtonsWearTheAssetFont() {
        // The fibonacci small button's typeface is the reference. assertSame demands that very
        // Typeface object, not merely an equal one.
        val font = button(R.id.fibonacciSmallButton).typeface
        for (id in listOf(R.id.naturalSmallButton, R.id.tshirtSmallButton, R.id.plannigPokerSmallButton)) {
            assertSame(font, button(id).typeface)
        }
        // A normal-size button must hold a different Typeface object, which shows the shared font
        // is limited to the small row.
        assertNotSame(font, button(R.id.fibonacciNormalButton).typeface)
    }

    @Test
    fun timerIconOpensTheTimer() {
        // The timer icon is looked up as a plain View, since only its click is needed.
        choose.findViewById<android.view.View>(R.id.imageViewTimer).performClick()
        assertEquals(TimerActivity::class.java.name, shadowOf(choose).nextStartedActivity.component!!.className)
    }
}
