/*
 * Feeds the card labels of an AbstractNumberFormat into a RecyclerView, one button per label.
 * onCreateViewHolder inflates the button layout with the stored context, and onBindViewHolder
 * hands the label at each position to PokerViewHolder.bind.
 */
package mobile.org.scrumpoker.activity.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import mobile.org.scrumpoker.R
import mobile.org.scrumpoker.activity.data.AbstractNumberFormat
import mobile.org.scrumpoker.activity.viewholder.PokerViewHolder

class PokerRecyclerAdapter() : RecyclerView.Adapter<PokerViewHolder>() {

    private var context: Context? = null
    private var numbers: AbstractNumberFormat? = null

    /**
     * This constructor fills both fields. After the no-argument one, numbers stays null, so
     * getItemCount returns zero and no row is bound.
     */
    constructor(context: Context?, numbers: AbstractNumberFormat) : this() {
        this.context = context
        this.numbers = numbers
    }

    override fun onBindViewHolder(holder: PokerViewHolder, position: Int) {
        holder.bind(numbers!!.getArray()[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PokerViewHolder {
        val button = LayoutInflater.from(context).inflate(R.layout.button_layout, parent, false)
        return PokerViewHolder(button, context)
    }

    override fun getItemCount(): Int {
        return if (numbers != null) numbers!!.getArray().size else 0;
    }
}
