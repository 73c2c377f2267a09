/*
 * Supplies card labels: the whole numbers 1 to 9, followed by baseArray's entries, in a new array
 * each call.
 */
package mobile.org.scrumpoker.activity.data

class NormalNatural : AbstractNumberFormat() {

    override fun getArray(): Array<String> {
        return arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9") + baseArray
    }
}
