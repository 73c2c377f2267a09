/*
 * Opens ScrumPokerActivity on the SmallTshirt deck and checks the grid of cards, what a card tap
 * does, and its two icons. The deck has six cards laid out three to a row, and the fifth card
 * shows the coffee view instead of a label. Tapping a card plays the click sound and starts
 * FlipAnimationPokerCardActivity with that card's label. The sound's player must end within a
 * second.
 */
package mobile.org.scrumpoker

import android.content.Intent
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import mobile.org.scrumpoker.activity.activity.FlipAnimationPokerCardActivity
import mobile.org.scrumpoker.activity.activity.ScrumPokerActivity
import mobile.org.scrumpoker.activity.activity.TimerActivity
import mobile.org.scrumpoker.activity.type.PokerType
import mobile.org.scrumpoker.activity.viewholder.PokerViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class ScrumPokerActivityTest {

    private val sounds = recordSounds()
    private val players = recordPlayers()

    private val deck = Robolectric.buildActivity(ScrumPokerActivity::class.java,
            Intent().putExtra(ScrumPokerActivity.INTENT_DATA, PokerType.SmallTshirt)).setup().get()

    private val grid = deck.findViewById<RecyclerView>(R.id.pokerRecyclerView)

    /**
     * A child index matches the card position here only because all six cards are laid out, as
     * childCount shows, and the grid has not scrolled.
     */
    private fun card(position: Int) = grid.getChildAt(position)

    @Test
    fun showsTheChosenDeckInThreeColumns() {
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals(6, grid.childCount)
        // Position 4 is skipped here because it shows the coffee view rather than text.
        val texts = listOf(0, 1, 2, 3, 5).map { card(it).findViewById<Button>(R.id.numberSelectionButton).text }
        assertEquals(listOf("S", "M", "L", "?", "\u221E"), texts.map { it.toString() })
        assertEquals(View.VISIBLE, card(4).findViewById<View>(R.id.numberSelectionCoffee).visibility)
        assertEquals(View.GONE, card(0).findViewById<View>(R.id.numberSelectionCoffee).visibility)
        // Cards 0 and 2 share a top edge and card 3 sits lower, so the fourth card wraps to a
        // second row after three columns.
        assertEquals(card(0).top, card(2).top)
        assertTrue(card(3).top > card(2).top)
    }

    @Test
    fun tappingACardPlaysTheClickAndOpensIt() {
        card(1).findViewById<Button>(R.id.numberSelectionButton).performClick()
        // The tap must play exactly one sound, the click.
        assertEquals(listOf(sound(R.raw.button_click)), sounds)
        passMillis(1000)
        // single() also fails if the tap created more than one player.
        assertEquals(ShadowMediaPlayer.State.END, players.single().state)
        val started = shadowOf(deck).nextStartedActivity
        assertEquals(FlipAnimationPokerCardActivity::class.java.name, started.component!!.className)
        // Card 1 of SmallTshirt is M, and it travels as a string extra under
        // PokerViewHolder.INTENT_KEY.
        assertEquals("M", started.getStringExtra(PokerViewHolder.INTENT_KEY))
    }

    @Test
    fun iconsLeaveOrOpenTheTimer() {
        // Both icons are checked on one activity, with the timer first, since the back icon
        // finishes the activity.
        deck.findViewById<View>(R.id.imageViewTimerPoker).performClick()
        assertEquals(TimerActivity::class.java.name, shadowOf(deck).nextStartedActivity.component!!.className)
        deck.findViewById<View>(R.id.imageBackButtonPoker).performClick()
        assertTrue(deck.isFinishing)
    }
}
