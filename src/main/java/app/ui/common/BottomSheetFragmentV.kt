package app.ui.common

/**
 * A sheet on HiltBottomSheetFragmentV, which injects it; it adds nothing of its own.
 */
class BottomSheetFragmentV : HiltBottomSheetFragmentV()
