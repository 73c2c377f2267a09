/*
 * Shows one card label on a button and opens the card screen on tap. bind logs the label to
 * Answers and shows it as button text. For COFFEE it blanks the text and shows the image view
 * instead. It then sets a listener that plays a click sound and starts
 * FlipAnimationPokerCardActivity with the label under INTENT_KEY.
 */
package mobile.org.scrumpoker.activity.viewholder

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.ImageView

import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.CustomEvent

import mobile.org.scrumpoker.R
import mobile.org.scrumpoker.activity.activity.FlipAnimationPokerCardActivity
import mobile.org.scrumpoker.activity.data.PokerCardConstants.COFFEE

class PokerViewHolder(itemView: View?, private var context: Context?) : RecyclerView.ViewHolder(itemView) {
    private var button: Button = itemView!!.findViewById(R.id.numberSelectionButton)
    private var image: ImageView = itemView!!.findViewById(R.id.numberSelectionCoffee)

    companion object {
        // Extra key under which the tapped label is passed to the card activity.
        const val INTENT_KEY = "text"
    }

    fun bind(number: String) {
        logEvent(number)
        if (number != COFFEE) {
            button.text = number
            image.visibility = View.GONE
        } else {
            button.text = ""
            image.visibility = View.VISIBLE
        }
        // The listener captures this bind's label, so a recycled holder gets a new listener for
        // its new label.
        button.setOnClickListener {
            if (number != COFFEE) {
                button.text = number
                image.visibility = View.GONE
            } else {
                image.visibility = View.VISIBLE
            }

            val mediaPlayer = MediaPlayer.create(context, R.raw.button_click)
            // Releasing on completion frees the player that each tap creates.
            mediaPlayer.setOnCompletionListener { it.release() }
            mediaPlayer.start()

            val intent = Intent(context, FlipAnimationPokerCardActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra(INTENT_KEY, number)
            context!!.startActivity(intent)
        }
    }

    private fun logEvent(text: String) {
        Answers.getInstance().logCustom(CustomEvent("Scrum Poker - View Holder")
                .putCustomAttribute("Choose Card Number", text))
    }
}
