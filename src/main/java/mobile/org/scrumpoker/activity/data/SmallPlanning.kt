package mobile.org.scrumpoker.activity.data

class SmallPlanning : AbstractNumberFormat() {

    override fun getArray(): Array<String> {
        // Eight values plus three special cards gives eleven items. "1/2" stays text.
        return arrayOf("0", "1/2", "2", "3", "5", "8", "13", "20") + baseArray
    }
}
