// Stand-in for Crashlytics' Answers analytics, which no reachable registry serves: logCustom writes
// each event's name and attributes to the Android log instead of sending them.
package com.crashlytics.android.answers

import android.util.Log

class Answers {

    fun logCustom(event: CustomEvent) {
        Log.i("Answers", event.toString())
    }

    companion object {
        private val instance = Answers()

        fun getInstance() = instance
    }
}

class CustomEvent(private val name: String) {

    private val attributes = LinkedHashMap<String, String>()

    fun putCustomAttribute(key: String, value: String): CustomEvent {
        attributes[key] = value
        return this
    }

    override fun toString() = "$name $attributes"
}
