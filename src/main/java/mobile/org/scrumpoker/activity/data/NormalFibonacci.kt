/*
 * Supplies card labels: the Fibonacci values 0 to 34, followed by baseArray's entries, in a new
 * array each call.
 */
package mobile.org.scrumpoker.activity.data

class NormalFibonacci : AbstractNumberFormat() {

    override fun getArray(): Array<String> {
        return arrayOf("0", "1", "2", "3", "5", "8", "13", "21", "34") + baseArray
    }
}
