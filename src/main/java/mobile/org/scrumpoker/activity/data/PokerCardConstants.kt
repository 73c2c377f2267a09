/*
 * Labels of the special cards; PokerViewHolder compares labels against COFFEE.
 */
package mobile.org.scrumpoker.activity.data

object PokerCardConstants {

    const val QUESTION_MARK = "?"
    const val COFFEE = "Coffee"
    const val INFINITY = "\u221E"
}
