/*
 * Base for card decks: each subclass builds its labels in getArray, and the shown subclasses
 * append baseArray's three special cards.
 */
package mobile.org.scrumpoker.activity.data

import mobile.org.scrumpoker.activity.data.PokerCardConstants.COFFEE
import mobile.org.scrumpoker.activity.data.PokerCardConstants.INFINITY
import mobile.org.scrumpoker.activity.data.PokerCardConstants.QUESTION_MARK

abstract class AbstractNumberFormat {

    abstract fun getArray(): Array<String>
    var baseArray: Array<String> = arrayOf(QUESTION_MARK, COFFEE, INFINITY)
}
