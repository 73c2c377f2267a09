/*
 * Three T-shirt sizes followed by the special cards, giving six labels.
 */
package mobile.org.scrumpoker.activity.data

class SmallTshirt : AbstractNumberFormat() {

    override fun getArray(): Array<String> {
        return arrayOf("S", "M", "L") + baseArray
    }
}
