/*
 * Supplies card labels: the seven sizes XXS to XXL, followed by baseArray's entries, in a new
 * array each call.
 */
package mobile.org.scrumpoker.activity.data

class LargeTshirt : AbstractNumberFormat() {

    override fun getArray(): Array<String> {
        return arrayOf("XXS", "XS", "S", "M", "L", "XL", "XXL") + baseArray
    }
}
