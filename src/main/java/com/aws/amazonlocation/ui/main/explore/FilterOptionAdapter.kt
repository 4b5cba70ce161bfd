/*
 * Shows a fixed list of FilterOption rows as checkboxes: binding copies each option's name and
 * isSelected into the views, and a listener set once per holder reports the holder's current
 * position and new checked state.
 */
package com.aws.amazonlocation.ui.main.explore

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CheckboxItemBinding
import com.aws.amazonlocation.R
import com.aws.amazonlocation.ui.main.map_style.FilterOption

/**
 * One checkbox row per option; checking or unchecking reports the row and its new state.
 */
class FilterOptionAdapter(
    private val options: List<FilterOption>,
    private val listener: OnOptionToggledListener,
) : RecyclerView.Adapter<FilterOptionAdapter.Holder>() {

    interface OnOptionToggledListener {
        fun onOptionToggled(position: Int, enable: Boolean)
    }

    class Holder(val binding: CheckboxItemBinding) : RecyclerView.ViewHolder(binding.rootLayout)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_filter_option, parent, false)
        /**
         * The binding is assembled from the inflated row's ids; the row's root must be a
         * ConstraintLayout or the cast throws.
         */
        val holder = Holder(CheckboxItemBinding(view as androidx.constraintlayout.widget.ConstraintLayout,
            view.findViewById(R.id.cb_option), view.findViewById(R.id.tv_option)))
        /**
         * bindingAdapterPosition is read when the box changes, so a recycled holder reports the
         * row it now shows; inside a ConcatAdapter it counts within this adapter only.
         */
        holder.binding.checkBox.setOnCheckedChangeListener { _, checked ->
            listener.onOptionToggled(holder.bindingAdapterPosition, checked)
        }
        return holder
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.labelText.text = options[position].name
        holder.binding.checkBox.isChecked = options[position].isSelected
    }

    override fun getItemCount() = options.size
}
