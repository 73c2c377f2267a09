/*
 * Shows a grid of poker cards for the deck picked by the launching screen. onCreate reads a
 * PokerType serialized under INTENT_DATA, maps it in chooseAdapterType to the matching card data
 * class, wraps that in a PokerRecyclerAdapter and binds it to a three-column vertical grid. The
 * timer icon opens TimerActivity and the back icon leaves this screen. The listen extension lets a
 * view holder report its position and view type when tapped.
 */
package mobile.org.scrumpoker.activity.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import kotlinx.android.synthetic.main.activity_scrum_poker.*
import mobile.org.scrumpoker.R
import mobile.org.scrumpoker.activity.adapter.PokerRecyclerAdapter
import mobile.org.scrumpoker.activity.data.LargeFibonacci
import mobile.org.scrumpoker.activity.data.LargeNatural
import mobile.org.scrumpoker.activity.data.LargePlannig
import mobile.org.scrumpoker.activity.data.LargeTshirt
import mobile.org.scrumpoker.activity.data.NormalFibonacci
import mobile.org.scrumpoker.activity.data.NormalNatural
import mobile.org.scrumpoker.activity.data.NormalPlannig
import mobile.org.scrumpoker.activity.data.NormalTshirt
import mobile.org.scrumpoker.activity.data.SmallFibonacci
import mobile.org.scrumpoker.activity.data.SmallNatural
import mobile.org.scrumpoker.activity.data.SmallPlanning
import mobile.org.scrumpoker.activity.data.SmallTshirt
import mobile.org.scrumpoker.activity.type.PokerType

class ScrumPokerActivity : AppCompatActivity() {

    private lateinit var adapter: PokerRecyclerAdapter

    private var pokerType: PokerType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scrum_poker)

        // The starting intent must carry a PokerType under INTENT_DATA; if it is absent, the cast
        // in getBundleData throws before any view is bound.
        pokerType = getBundleData()
        adapter = chooseAdapterType(pokerType!!)
        // Declares that adapter changes do not alter the RecyclerView's own size, so it can skip
        // re-measuring itself when items change.
        pokerRecyclerView.setHasFixedSize(true)
        pokerRecyclerView.layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        pokerRecyclerView.adapter = adapter


        imageViewTimerPoker.setOnClickListener {
            val i = Intent(this@ScrumPokerActivity, TimerActivity::class.java)
            // With SINGLE_TOP, a TimerActivity already at the top of the task is reused rather
            // than stacked again.
            i.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(i)
        }


        imageBackButtonPoker.setOnClickListener {
            super.onBackPressed()
        }
    }

    private fun chooseAdapterType(pokerType: PokerType): PokerRecyclerAdapter {
        // As a when expression with no else branch, this compiles only while every PokerType
        // constant has a branch, so a new deck type must be mapped here.
        return when (pokerType) {
            PokerType.SmallFibonacci -> PokerRecyclerAdapter(this, SmallFibonacci())
            PokerType.NormalFibonacci -> PokerRecyclerAdapter(this, NormalFibonacci())
            PokerType.LargeFibonacci -> PokerRecyclerAdapter(this, LargeFibonacci())

            PokerType.SmallTshirt -> PokerRecyclerAdapter(this, SmallTshirt())
            PokerType.NormalTshirt -> PokerRecyclerAdapter(this, NormalTshirt())
            PokerType.LargeTshirt -> PokerRecyclerAdapter(this, LargeTshirt())

            PokerType.SmallNatural -> PokerRecyclerAdapter(this, SmallNatural())
            PokerType.NormalNatural -> PokerRecyclerAdapter(this, NormalNatural())
            PokerType.LargeNatural -> PokerRecyclerAdapter(this, LargeNatural())

            PokerType.SmallPlanning -> PokerRecyclerAdapter(this, SmallPlanning())
            PokerType.NormalPlanning -> PokerRecyclerAdapter(this, NormalPlannig())
            PokerType.LargePlanning -> PokerRecyclerAdapter(this, LargePlannig())
        }
    }

    private fun getBundleData(): PokerType {
        return intent.getSerializableExtra(INTENT_DATA) as PokerType
    }

    companion object {
        const val INTENT_DATA = "chooseData"
    }

    /**
     * Sets a click listener on itemView that passes the holder's adapter position and view type at
     * click time, then returns the same holder so calls can be chained.
     */
    fun <T : RecyclerView.ViewHolder> T.listen(event: (position: Int, type: Int) -> Unit): T {
        itemView.setOnClickListener {
            event.invoke(adapterPosition, itemViewType)
        }
        return this
    }
}
