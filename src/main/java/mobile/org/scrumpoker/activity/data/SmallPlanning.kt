package mobile.org.scrumpoker.activity.data

class SmallPlanning : AbstractNumberFormat() {

    override fun getArray(): Array<String> {
        // Nine values plus three special cards gives twelve items. "1/2" stays text.
        return arrayOf("0", "1/2", "1", "2", "3", "5", "8", "13", "20") + baseArray
    }
}
