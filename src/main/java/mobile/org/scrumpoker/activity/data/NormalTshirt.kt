/*
 * Five T-shirt sizes followed by the special cards, eight labels in total.
 */
package mobile.org.scrumpoker.activity.data

class NormalTshirt : AbstractNumberFormat() {

    override fun getArray(): Array<String> {
        return arrayOf("XS", "S", "M", "L", "XL") + baseArray
    }
}
