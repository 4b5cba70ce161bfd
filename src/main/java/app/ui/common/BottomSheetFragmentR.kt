package app.ui.common

/**
 * A sheet on HiltBottomSheetFragmentR, which injects it; it adds nothing of its own.
 */
class BottomSheetFragmentR : HiltBottomSheetFragmentR()
