/*
 * Map style picker sheet. It binds the sheet's views once and fills the style list and the three
 * filter lists from its MapStyleViewModel. It then wires the search, filter and close controls.
 * Typing runs a style search on each change, and the apply button calls applySearch with the
 * current text; applySearch swaps the list's items and toggles the no-result panel and the filter
 * marker. After init, a SheetStateCallback is registered on the dialog's behavior.
 */
package app.ui.mapstyle

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.SheetViews
import app.hilt.SheetPanel
import app.sheet.SheetController
import app.sheet.SheetStateCallback
import app.ui.common.DialogKeyListener
import app.ui.common.DialogShowListener
import com.aws.amazonlocation.R
import com.aws.amazonlocation.ui.main.explore.FilterOptionAdapter
import com.aws.amazonlocation.ui.main.explore.MapStyleAdapter
import com.aws.amazonlocation.ui.main.map_style.FilterOption
import com.aws.amazonlocation.ui.main.map_style.MapStyleViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The map style sheet: styles by provider, a search over them and the provider, attribute and
 * type filters. A picked style goes to styleSelectionCallback; back goes to dismissListener. Its
 * sheet's states fade the logo and info images (SheetStateCallback, with the activity as panel).
 */
class MapStyleBottomSheetFragment(
    @JvmField val styleSelectionCallback: StyleSelectionCallback,
    @JvmField val dismissListener: DialogInterface.OnCancelListener,
) : BaseBottomSheetFragment() {

    /**
     * Single-method interface, so Kotlin callers can pass a lambda for selectStyle.
     */
    fun interface StyleSelectionCallback {
        fun selectStyle(tab: Int, position: Int)
    }

    /**
     * Built with the fragment and exposed as a plain field; its styles and option lists feed every
     * adapter set up in init.
     */
    @JvmField
    val mapStyleViewModel = MapStyleViewModel()

    /**
     * Created once per fragment; init and applySearch replace its items rather than the adapter
     * itself.
     */
    private val styleAdapter = MapStyleAdapter(ExploreSelectionListener(this))

    /**
     * Installs the same show and key listeners as BottomSheetFragment, given this fragment.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(DialogShowListener(this@MapStyleBottomSheetFragment))
            setOnKeyListener(DialogKeyListener(this@MapStyleBottomSheetFragment))
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_map_style, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val views = SheetViews.bind(view)
        init(views)
        // The cast throws if the dialog built by super is not a BottomSheetDialog. The callback is
        // added only after init has set up the views it receives.
        @Suppress("UNCHECKED_CAST")
        val behavior = (dialog as BottomSheetDialog).behavior as BottomSheetBehavior<View>
        // activity as? SheetPanel is null when the activity does not implement SheetPanel, and
        // that null is what the callback receives.
        behavior.addBottomSheetCallback(SheetStateCallback(views, SheetController(behavior), activity, activity as? SheetPanel))
    }

    fun init(views: SheetViews) {
        views.mapStyleList.layoutManager = LinearLayoutManager(views.rootLayout.context)
        views.mapStyleList.adapter = styleAdapter
        // The full style list is shown until a search replaces it.
        styleAdapter.items = mapStyleViewModel.styles
        showOptions(views.providerList, mapStyleViewModel.firstLayerOptions, SheetProviderFilterToggleListener(this))
        showOptions(views.attributeList, mapStyleViewModel.secondLayerOptions, SheetAttributeFilterToggleListener(this))
        showOptions(views.typeList, mapStyleViewModel.thirdLayerOptions, SheetTypeFilterToggleListener(this))
        // The filter icon flips the filter panel between VISIBLE and GONE; prepareSearch forces it
        // back to GONE.
        views.filterImage.setOnClickListener {
            views.filterLayout.visibility = if (views.filterLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        // A null text becomes an empty query; applySearch reads the filter options' selection
        // state again on each press.
        views.applyFilterButton.setOnClickListener { applySearch(views, views.searchInput.text ?: "") }
        // Closing goes through dismissListener with the current dialog; the fragment does not
        // dismiss itself here.
        views.mapStyleCloseImage.setOnClickListener { dismissListener.onCancel(dialog) }
        views.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            // A null sequence is passed on as an empty one, and no continuation is supplied.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // runs to completion at once: nothing in the search suspends
                StyleSearchCoroutine(this@MapStyleBottomSheetFragment, views, null).invoke(s ?: "", null)
            }
            override fun afterTextChanged(s: Editable?) = Unit
        })
    }

    /**
     * Each call gives the list a fresh layout manager and a new adapter over the given options.
     */
    private fun showOptions(list: RecyclerView, options: List<FilterOption>, listener: FilterOptionAdapter.OnOptionToggledListener) {
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = FilterOptionAdapter(options, listener)
    }

    /** Hides the no-result panel and the filter panel before a new search is shown. */
    fun prepareSearch(views: SheetViews) {
        views.noSearchResult.rootLayout.visibility = View.GONE
        views.filterLayout.visibility = View.GONE
    }

    /** Shows the styles that match the query and the filters, or the no-result panel. */
    fun applySearch(views: SheetViews, query: CharSequence) {
        styleAdapter.items = mapStyleViewModel.search(query)
        // For example, a query matching no style leaves items empty: the list goes GONE and the
        // no-result panel VISIBLE.
        val empty = styleAdapter.items.isEmpty()
        views.mapStyleList.visibility = if (empty) View.GONE else View.VISIBLE
        views.noSearchResult.rootLayout.visibility = if (empty) View.VISIBLE else View.GONE
        // The filter marker follows the options, not the result: it shows while any option in any
        // of the three layers is selected, even when nothing matched.
        views.filterSelectedImage.visibility =
            if ((mapStyleViewModel.firstLayerOptions + mapStyleViewModel.secondLayerOptions + mapStyleViewModel.thirdLayerOptions)
                    .any { it.isSelected }) View.VISIBLE else View.GONE
    }
}
