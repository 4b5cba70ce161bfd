/*
 * Inflates fragment_map_style and fills two lists: the styles through MapStyleAdapter, and the
 * provider, attribute and type options through three FilterOptionAdapters chained in a
 * ConcatAdapter. Each search edit runs ClickListenerCoroutine, and applySearch refreshes the style
 * list from the view model and swaps it for the no-result panel when nothing matches.
 */
package com.aws.amazonlocation.ui.main.map_style

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.MapStyleSheetBinding
import app.binding.NoDataBinding
import app.binding.SearchLoaderBinding
import app.ui.mapstyle.MapStyleBottomSheetFragment
import app.ui.mapstyle.ClickListenerCoroutine
import app.ui.mapstyle.ScreenProviderFilterToggleListener
import app.ui.mapstyle.ScreenAttributeFilterToggleListener
import app.ui.mapstyle.ScreenTypeFilterToggleListener
import com.aws.amazonlocation.R
import com.aws.amazonlocation.ui.main.explore.FilterOptionAdapter
import com.aws.amazonlocation.ui.main.explore.MapStyleAdapter

/**
 * The map style settings screen: the styles on offer, searchable and filtered by provider,
 * attribute and type; a picked style goes to the activity, which puts it on the map.
 */
class MapStyleFragment : Fragment() {

    /**
     * Built directly, not through a ViewModelProvider, so it lives and dies with this fragment
     * instance; its styles are built identically in every instance, so the tab and position a tap
     * reports pick the same style in the activity's own copy.
     */
    val mapStyleViewModel = MapStyleViewModel()

    /**
     * The activity is looked up at tap time; if it does not implement StyleSelectionCallback the
     * tap is dropped.
     */
    private val styleAdapter = MapStyleAdapter(object : MapStyleAdapter.OnStyleSelectedListener {
        override fun onStyleSelected(tab: Int, position: Int) {
            (activity as? MapStyleBottomSheetFragment.StyleSelectionCallback)?.selectStyle(tab, position)
        }
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_map_style, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = MapStyleSheetBinding(
            view.findViewById(R.id.card_search_filter), view.findViewById(R.id.cl_map_style),
            SearchLoaderBinding(view.findViewById<ScrollView>(R.id.scroll_map_style)),
            view.findViewById(R.id.cl_search_map_style), view.findViewById(R.id.et_search_map),
            view.findViewById(R.id.img_amazon_logo_map_style), view.findViewById(R.id.iv_map_style),
            view.findViewById(R.id.iv_map_style_back), view.findViewById(R.id.iv_search),
            NoDataBinding.bind(view.findViewById(R.id.layout_no_data_found)), view.findViewById(R.id.nsv_filter),
            view.findViewById(R.id.rv_map_style), view.findViewById(R.id.rv_provider),
            view.findViewById(R.id.tv_map_style), view.findViewById(R.id.tv_map_style_description),
            view.findViewById(R.id.view_divider),
        )
        binding.firstList.layoutManager = LinearLayoutManager(view.context)
        binding.firstList.adapter = styleAdapter
        // No option is selected yet, so the full list equals what an empty search would return.
        styleAdapter.items = mapStyleViewModel.styles
        binding.secondList.layoutManager = LinearLayoutManager(view.context)
        // Each group's listener receives positions counted within its own FilterOptionAdapter, so
        // indexes run from 0 in every group.
        binding.secondList.adapter = ConcatAdapter(
            FilterOptionAdapter(mapStyleViewModel.firstStyleOptions, ScreenProviderFilterToggleListener(this)),
            FilterOptionAdapter(mapStyleViewModel.secondStyleOptions, ScreenAttributeFilterToggleListener(this)),
            FilterOptionAdapter(mapStyleViewModel.thirdStyleOptions, ScreenTypeFilterToggleListener(this)),
        )
        binding.closeImage.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            // A null text becomes an empty query, which every style name contains.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // runs to completion at once: nothing in the search suspends
                ClickListenerCoroutine(this@MapStyleFragment, binding, null).invoke(s ?: "", null)
            }
            override fun afterTextChanged(s: Editable?) = Unit
        })
    }

    /** Shows the styles that match the query and the filters, or the no-result panel. */
    fun applySearch(binding: MapStyleSheetBinding, query: CharSequence) {
        // Example: with only the HERE provider selected and query " dark", the trimmed "dark" is
        // in none of HERE's names, so the list hides and the no-result panel shows.
        styleAdapter.items = mapStyleViewModel.search(query)
        val empty = styleAdapter.items.isEmpty()
        binding.firstList.visibility = if (empty) View.GONE else View.VISIBLE
        binding.noResultBinding.rootLayout.visibility = if (empty) View.VISIBLE else View.GONE
    }

    companion object {
        /** Hides the no-result panel before a new search is shown. */
        @JvmStatic
        fun prepareSearch(binding: MapStyleSheetBinding) {
            // Only the panel is hidden; the style list keeps whatever visibility the last
            // applySearch gave it.
            binding.noResultBinding.rootLayout.visibility = View.GONE
        }
    }
}
