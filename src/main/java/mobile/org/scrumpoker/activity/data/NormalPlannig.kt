/*
 * Supplies card labels from 0 through 1/2 and 1 up to 40, followed by baseArray's entries, in a
 * new array each call.
 */
package mobile.org.scrumpoker.activity.data

class NormalPlannig : AbstractNumberFormat() {

    override fun getArray(): Array<String> {
        return arrayOf("0", "1/2", "1", "2", "3", "5", "8", "13", "20", "40") + baseArray
    }
}
