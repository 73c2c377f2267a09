// Stand-in for the views that the Kotlin Android Extensions plugin, which runs only under Gradle,
// generates for layout activity_timer: each finds its view by its id.
package kotlinx.android.synthetic.main.activity_timer

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import mobile.org.scrumpoker.R

val Activity.textViewTimer: TextView get() = findViewById(R.id.textViewTimer)
val Activity.imageBackButton: ImageView get() = findViewById(R.id.imageBackButton)
