package com.aws.amazonlocation.ui.main.map_style

import androidx.lifecycle.ViewModel

/**
 * One filter choice (a provider, attribute or type); the toggle listeners write isSelected.
 */
class FilterOption(@JvmField val name: String) {
    @JvmField
    var isSelected = false
}

/**
 * A map style: tab is its provider's index (the provider cards' order), position its index there.
 */
class MapStyleItem(@JvmField val tab: Int, @JvmField val position: Int, @JvmField val name: String) {
    /**
     * tab must be 0 to 3; any other index throws.
     */
    val provider get() = MapStyleViewModel.PROVIDERS[tab]
    /**
     * "Dark Gray" and "Contrast" are Dark; "Light Gray" is Light.
     */
    val attribute get() = if (name.contains("Dark") || name == "Contrast") "Dark" else "Light"
    val type get() = when (name) {
        "Imagery" -> "Raster"
        "Hybrid" -> "Hybrid"
        else -> "Vector"
    }
}

/**
 * The styles on offer and the provider, attribute and type filters that both map style screens
 * use (the sheet calls them layer options, the settings screen style options).
 */
class MapStyleViewModel : ViewModel() {
    @JvmField
    val styles = listOf(
        listOf("Light", "Streets", "Navigation", "Dark Gray", "Light Gray", "Imagery"),
        listOf("Explore", "Contrast", "Explore Truck", "Hybrid", "Imagery"),
        listOf("Light", "Dark"),
        listOf("Standard Light", "Standard Dark", "Visualization Light", "Visualization Dark"),
    ).flatMapIndexed { tab, names -> names.mapIndexed { position, name -> MapStyleItem(tab, position, name) } }

    @JvmField
    val firstLayerOptions = PROVIDERS.map { FilterOption(it) }

    @JvmField
    val secondLayerOptions = listOf("Light", "Dark").map { FilterOption(it) }

    @JvmField
    val thirdLayerOptions = listOf("Vector", "Raster", "Hybrid").map { FilterOption(it) }

    /**
     * The same lists as the layer options, so a toggle on either screen changes both.
     */
    @JvmField
    val firstStyleOptions = firstLayerOptions

    @JvmField
    val secondStyleOptions = secondLayerOptions

    @JvmField
    val thirdStyleOptions = thirdLayerOptions

    /**
     * Styles whose name holds the query (trimmed, any case) and that pass each option group; a
     * group with nothing selected lets every style through.
     */
    fun search(query: CharSequence): List<MapStyleItem> = styles.filter {
        it.name.contains(query.trim(), ignoreCase = true) &&
            passes(firstLayerOptions, it.provider) &&
            passes(secondLayerOptions, it.attribute) &&
            passes(thirdLayerOptions, it.type)
    }

    private fun passes(options: List<FilterOption>, value: String) =
        options.none { it.isSelected } || options.any { it.isSelected && it.name == value }

    companion object {
        val PROVIDERS = listOf("Esri", "HERE", "Grab", "Open Data")
    }
}
