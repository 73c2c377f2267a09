// Stand-in for the views that the Kotlin Android Extensions plugin, which runs only under Gradle,
// generates for layout activity_scrum_poker: each finds its view by its id.
package kotlinx.android.synthetic.main.activity_scrum_poker

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import mobile.org.scrumpoker.R

val Activity.pokerRecyclerView: RecyclerView get() = findViewById(R.id.pokerRecyclerView)
val Activity.imageViewTimerPoker: ImageView get() = findViewById(R.id.imageViewTimerPoker)
val Activity.imageBackButtonPoker: ImageView get() = findViewById(R.id.imageBackButtonPoker)
