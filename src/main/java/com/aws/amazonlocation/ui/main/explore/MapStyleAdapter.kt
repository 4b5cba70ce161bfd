/*
 * Shows each MapStyleItem as a padded text row reading provider then name; assigning items redraws
 * every row, and a tap looks its row up by current position and passes that item's tab and
 * position to the listener.
 */
package com.aws.amazonlocation.ui.main.explore

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.aws.amazonlocation.ui.main.map_style.MapStyleItem

/**
 * Lists map styles by name; a tap reports the style's provider tab and its position there.
 */
class MapStyleAdapter(private val listener: OnStyleSelectedListener) :
    RecyclerView.Adapter<MapStyleAdapter.Holder>() {

    interface OnStyleSelectedListener {
        fun onStyleSelected(tab: Int, position: Int)
    }

    /**
     * Each assignment replaces the list whole and rebinds every visible row, since no diff is
     * computed.
     */
    var items: List<MapStyleItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class Holder(val text: AppCompatTextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        /**
         * Padding values are pixels, not dp.
         */
        val holder = Holder(AppCompatTextView(parent.context).apply { setPadding(24, 24, 24, 24) })
        holder.text.setOnClickListener {
            // NO_POSITION (-1) while the row is unbound
            val item = items.getOrNull(holder.bindingAdapterPosition)
            // With no item at that position both values are -1.
            listener.onStyleSelected(item?.tab ?: -1, item?.position ?: -1)
        }
        return holder
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.text.text = "${item.provider} ${item.name}"
    }

    override fun getItemCount() = items.size
}
