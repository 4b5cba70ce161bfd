/*
 * Collects unrelated helpers in one open class and its companion. The companion holds Android
 * attribute-id arrays, coroutine marker objects and colour constants. It also holds functions that
 * point SDK requests at an endpoint, turn service error responses into typed exceptions, read JSON
 * and XML structs, dump responses as text, copy collections to arrays, and check arguments and
 * threads. The only mutable shared state is uiThreadCheckEnabled, which must be set before
 * checkMainThread runs. Each error function follows one path: read the body once, parse an error
 * code, build a typed or base exception, attach the response details, then throw. The file-level
 * suppression lets the code name declarations that the coroutine and SDK libraries do not publish
 * as public API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.aws

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.os.Looper
import com.aws.amazonlocation.R
import operation.ExecutionContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import kotlin.math.pow
import kotlinx.coroutines.internal.Symbol
import operation.HttpOperationContext
import operation.SdkHttpRequest
import aws.smithy.kotlin.runtime.io.SdkByteBuffer
import auth.scheme.AuthSchemeId

/**
 * Implements four callback interfaces on one object: two dialog-dismiss hooks, endpoint resolution
 * by region, and a constructor for empty lists. Instances have no fields of their own, so every
 * instance behaves the same, and each override works only from its arguments and companion
 * members.
 */
open class AwsSupport : dialogs.DialogDismisser, aws.endpoint.AwsEndpointResolver, dialogs.DialogInterfaceListener, com.google.gson.internal.ObjectConstructor<Any> {
    companion object {
        /** `null` until initialised; when `true`, [checkMainThread] requires the main looper. */
        @JvmField
        var uiThreadCheckEnabled: Boolean? = null

        /**
         * The attribute id arrays start here. When such an array is passed to
         * obtainStyledAttributes, each attribute's value is read at that attribute's position in
         * the array. Reordering, inserting or removing an entry therefore shifts the index of
         * every later entry for all readers. Here layout_scrollEffect is at index 0,
         * layout_scrollFlags at 1 and layout_scrollInterpolator at 2.
         */
        @JvmField
        val scrollFlagsAttrs =
            intArrayOf(R.attr.layout_scrollEffect, R.attr.layout_scrollFlags, R.attr.layout_scrollInterpolator)

        /**
         * Twelve entries, at indices 0 to 11: backgroundColor is index 0 and
         * verticalOffsetWithText is index 11.
         */
        @JvmField
        val badgeAttrs = intArrayOf(
            R.attr.backgroundColor, R.attr.badgeGravity, R.attr.badgeRadius, R.attr.badgeTextColor,
            R.attr.badgeWidePadding, R.attr.badgeWithTextRadius, R.attr.horizontalOffset,
            R.attr.horizontalOffsetWithText, R.attr.maxCharacterCount, R.attr.number, R.attr.verticalOffset,
            R.attr.verticalOffsetWithText
        )

        /**
         * Framework ids from android.R.attr and app ids from R.attr can share one array. In every
         * mixed array in this companion the framework ids come first, as minHeight does at index 0
         * here.
         */
        @JvmField
        val navItemAttrs = intArrayOf(android.R.attr.minHeight, R.attr.itemHorizontalTranslationEnabled)

        /**
         * maxWidth, maxHeight and elevation are framework attributes at indices 0 to 2.
         * backgroundTint starts the app block at index 3.
         */
        @JvmField
        val bottomSheetAttrs = intArrayOf(
            android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation, R.attr.backgroundTint,
            R.attr.behavior_draggable, R.attr.behavior_expandedOffset, R.attr.behavior_fitToContents,
            R.attr.behavior_halfExpandedRatio, R.attr.behavior_hideable, R.attr.behavior_peekHeight,
            R.attr.behavior_saveFlags, R.attr.behavior_skipCollapsed, R.attr.gestureInsetBottomIgnored,
            R.attr.marginLeftSystemWindowInsets, R.attr.marginRightSystemWindowInsets,
            R.attr.marginTopSystemWindowInsets, R.attr.paddingBottomSystemWindowInsets,
            R.attr.paddingLeftSystemWindowInsets, R.attr.paddingRightSystemWindowInsets,
            R.attr.paddingTopSystemWindowInsets, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay
        )

        /**
         * minWidth and minHeight are framework attributes at indices 0 and 1. The card attributes
         * follow from index 2.
         */
        @JvmField
        val cardViewAttrs = intArrayOf(
            android.R.attr.minWidth, android.R.attr.minHeight, R.attr.cardBackgroundColor, R.attr.cardCornerRadius,
            R.attr.cardElevation, R.attr.cardMaxElevation, R.attr.cardPreventCornerOverlap, R.attr.cardUseCompatPadding,
            R.attr.contentPadding, R.attr.contentPaddingBottom, R.attr.contentPaddingLeft,
            R.attr.contentPaddingRight, R.attr.contentPaddingTop
        )

        /**
         * Seven framework attributes, textAppearance through checkable, take indices 0 to 6, so
         * checkedIcon, the first app attribute, is at index 7.
         */
        @JvmField
        val chipAttrs = intArrayOf(
            android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.textColor, android.R.attr.ellipsize,
            android.R.attr.maxWidth, android.R.attr.text, android.R.attr.checkable, R.attr.checkedIcon,
            R.attr.checkedIconEnabled, R.attr.checkedIconTint, R.attr.checkedIconVisible, R.attr.chipBackgroundColor,
            R.attr.chipCornerRadius, R.attr.chipEndPadding, R.attr.chipIcon, R.attr.chipIconEnabled,
            R.attr.chipIconSize, R.attr.chipIconTint, R.attr.chipIconVisible, R.attr.chipMinHeight,
            R.attr.chipMinTouchTargetSize, R.attr.chipStartPadding, R.attr.chipStrokeColor,
            R.attr.chipStrokeWidth, R.attr.chipSurfaceColor, R.attr.closeIcon,
            R.attr.closeIconEnabled, R.attr.closeIconEndPadding, R.attr.closeIconSize,
            R.attr.closeIconStartPadding, R.attr.closeIconTint, R.attr.closeIconVisible,
            R.attr.ensureMinTouchTargetSize, R.attr.hideMotionSpec, R.attr.iconEndPadding,
            R.attr.iconStartPadding, R.attr.rippleColor, R.attr.shapeAppearance,
            R.attr.shapeAppearanceOverlay, R.attr.showMotionSpec, R.attr.textEndPadding,
            R.attr.textStartPadding
        )

        /**
         * App attributes only: checkedChip is index 0 and singleSelection is index 6.
         */
        @JvmField
        val chipGroupAttrs = intArrayOf(
            R.attr.checkedChip, R.attr.chipSpacing, R.attr.chipSpacingHorizontal, R.attr.chipSpacingVertical,
            R.attr.selectionRequired, R.attr.singleLine, R.attr.singleSelection
        )

        @JvmField
        val clockFaceAttrs = intArrayOf(R.attr.clockFaceBackgroundColor, R.attr.clockNumberTextColor)

        /**
         * materialCircleRadius also appears alone in circleAttrs. Each array gives it its own
         * slot: index 1 here and index 0 there.
         */
        @JvmField
        val clockHandAttrs = intArrayOf(R.attr.clockHandColor, R.attr.materialCircleRadius, R.attr.selectorSize)

        @JvmField
        val extendedFabAttrs = intArrayOf(R.attr.behavior_autoHide, R.attr.behavior_autoShrink)

        /**
         * behavior_autoHide is index 0 here and in extendedFabAttrs; extendedFabAttrs adds
         * behavior_autoShrink at index 1.
         */
        @JvmField
        val fabBehaviorAttrs = intArrayOf(R.attr.behavior_autoHide)

        @JvmField
        val itemSpacingAttrs = intArrayOf(R.attr.itemSpacing, R.attr.lineSpacing)

        @JvmField
        val foregroundAttrs =
            intArrayOf(android.R.attr.foreground, android.R.attr.foregroundGravity, R.attr.foregroundInsidePadding)

        @JvmField
        val insetAttrs =
            intArrayOf(R.attr.backgroundInsetBottom, R.attr.backgroundInsetEnd, R.attr.backgroundInsetStart, R.attr.backgroundInsetTop)

        @JvmField
        val autoCompleteAttrs =
            intArrayOf(android.R.attr.inputType, R.attr.simpleItemLayout, R.attr.simpleItems)

        /**
         * background and the four inset attributes come first, then the framework checkable at
         * index 5. The app block begins with backgroundTint at index 6.
         */
        @JvmField
        val materialButtonAttrs = intArrayOf(
            android.R.attr.background, android.R.attr.insetLeft, android.R.attr.insetRight,
            android.R.attr.insetTop, android.R.attr.insetBottom, android.R.attr.checkable,
            R.attr.backgroundTint, R.attr.backgroundTintMode, R.attr.cornerRadius,
            R.attr.elevation, R.attr.icon, R.attr.iconGravity,
            R.attr.iconPadding, R.attr.iconSize, R.attr.iconTint, R.attr.iconTintMode,
            R.attr.rippleColor, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.strokeColor,
            R.attr.strokeWidth
        )

        @JvmField
        val toggleGroupAttrs = intArrayOf(R.attr.checkedButton, R.attr.selectionRequired, R.attr.singleSelection)

        @JvmField
        val calendarAttrs = intArrayOf(
            android.R.attr.windowFullscreen, R.attr.dayInvalidStyle, R.attr.daySelectedStyle, R.attr.dayStyle,
            R.attr.dayTodayStyle, R.attr.nestedScrollable, R.attr.rangeFillColor, R.attr.yearSelectedStyle,
            R.attr.yearStyle, R.attr.yearTodayStyle
        )

        /**
         * The four framework inset ids come first, in the order left, right, top, bottom. This is
         * the same order materialButtonAttrs uses after background.
         */
        @JvmField
        val calendarItemAttrs = intArrayOf(
            android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom,
            R.attr.itemFillColor, R.attr.itemShapeAppearance, R.attr.itemShapeAppearanceOverlay, R.attr.itemStrokeColor,
            R.attr.itemStrokeWidth, R.attr.itemTextColor
        )

        @JvmField
        val materialCardAttrs =
            intArrayOf(
                android.R.attr.checkable,
                R.attr.cardForegroundColor, R.attr.checkedIcon, R.attr.checkedIconGravity, R.attr.checkedIconMargin,
                R.attr.checkedIconSize, R.attr.checkedIconTint, R.attr.rippleColor,
                R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.state_dragged, R.attr.strokeColor,
                R.attr.strokeWidth
            )

        /**
         * checkboxAttrs and switchAttrs both have buttonTint at index 0. useMaterialThemeColors is
         * at index 2 here but at index 1 in switchAttrs, so each array must be read with its own
         * positions.
         */
        @JvmField
        val checkboxAttrs =
            intArrayOf(R.attr.buttonTint, R.attr.centerIfNoTextEnabled, R.attr.useMaterialThemeColors)

        @JvmField
        val switchAttrs = intArrayOf(R.attr.buttonTint, R.attr.useMaterialThemeColors)

        @JvmField
        val shapeAttrs = intArrayOf(R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay)

        /**
         * lineHeight appears twice: once as a framework id at index 1 and once as an app id at
         * index 2. They are separate attributes with separate slots.
         */
        @JvmField
        val lineSpacingAttrs =
            intArrayOf(android.R.attr.letterSpacing, android.R.attr.lineHeight, R.attr.lineHeight)

        /**
         * Same two lineHeight ids at indices 1 and 2 as in lineSpacingAttrs, but with
         * textAppearance at index 0 in place of letterSpacing.
         */
        @JvmField
        val textAppearanceFontAttrs =
            intArrayOf(android.R.attr.textAppearance, android.R.attr.lineHeight, R.attr.lineHeight)

        @JvmField
        val toolbarAttrs = intArrayOf(
            R.attr.logoAdjustViewBounds, R.attr.logoScaleType, R.attr.navigationIconTint,
            R.attr.subtitleCentered, R.attr.titleCentered
        )

        @JvmField
        val dividerAttrs =
            intArrayOf(android.R.attr.height, android.R.attr.width, android.R.attr.color, R.attr.marginHorizontal, R.attr.shapeAppearance)

        @JvmField
        val bottomNavAttrs = intArrayOf(
            R.attr.backgroundTint, R.attr.elevation, R.attr.itemActiveIndicatorStyle,
            R.attr.itemBackground,
            R.attr.itemIconSize, R.attr.itemIconTint, R.attr.itemPaddingBottom, R.attr.itemPaddingTop,
            R.attr.itemRippleColor,
            R.attr.itemTextAppearanceActive, R.attr.itemTextAppearanceInactive, R.attr.itemTextColor,
            R.attr.labelVisibilityMode,
            R.attr.menu
        )

        @JvmField
        val circleAttrs = intArrayOf(R.attr.materialCircleRadius)

        @JvmField
        val overlapAttrs = intArrayOf(R.attr.behavior_overlapTop)

        @JvmField
        val shapeCornerAttrs = intArrayOf(
            R.attr.cornerFamily, R.attr.cornerFamilyBottomLeft, R.attr.cornerFamilyBottomRight,
            R.attr.cornerFamilyTopLeft,
            R.attr.cornerFamilyTopRight, R.attr.cornerSize, R.attr.cornerSizeBottomLeft,
            R.attr.cornerSizeBottomRight,
            R.attr.cornerSizeTopLeft, R.attr.cornerSizeTopRight
        )

        @JvmField
        val snackbarAttrs = intArrayOf(
            android.R.attr.maxWidth,
            R.attr.actionTextColorAlpha, R.attr.animationMode, R.attr.backgroundOverlayColorAlpha,
            R.attr.backgroundTint,
            R.attr.backgroundTintMode, R.attr.elevation, R.attr.maxActionInlineWidth
        )

        /**
         * fontFamily appears both as a framework id at index 10 and as an app id at index 12, with
         * the framework textFontWeight between them at index 11.
         */
        @JvmField
        val textViewAttrs = intArrayOf(
            android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor,
            android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx,
            android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight, R.attr.fontFamily,
            R.attr.fontVariationSettings,
            R.attr.textAllCaps, R.attr.textLocale
        )

        @JvmField
        val textInputFocusAttrs = intArrayOf(R.attr.textInputLayoutFocusedRectEnabled)

        /**
         * Seven framework attributes, enabled through minEms, take indices 0 to 6, so
         * boxBackgroundColor, the first app attribute, is at index 7.
         */
        @JvmField
        val textInputAttrs =
            intArrayOf(
                android.R.attr.enabled,
                android.R.attr.textColorHint, android.R.attr.maxWidth, android.R.attr.minWidth,
                android.R.attr.hint, android.R.attr.maxEms, android.R.attr.minEms, R.attr.boxBackgroundColor,
                R.attr.boxBackgroundMode, R.attr.boxCollapsedPaddingTop, R.attr.boxCornerRadiusBottomEnd, R.attr.boxCornerRadiusBottomStart,
                R.attr.boxCornerRadiusTopEnd, R.attr.boxCornerRadiusTopStart, R.attr.boxStrokeColor, R.attr.boxStrokeErrorColor,
                R.attr.boxStrokeWidth,
                R.attr.boxStrokeWidthFocused, R.attr.counterEnabled, R.attr.counterMaxLength, R.attr.counterOverflowTextAppearance,
                R.attr.counterOverflowTextColor, R.attr.counterTextAppearance, R.attr.counterTextColor, R.attr.endIconCheckable,
                R.attr.endIconContentDescription, R.attr.endIconDrawable, R.attr.endIconMode, R.attr.endIconTint,
                R.attr.endIconTintMode, R.attr.errorContentDescription, R.attr.errorEnabled, R.attr.errorIconDrawable,
                R.attr.errorIconTint, R.attr.errorIconTintMode, R.attr.errorTextAppearance, R.attr.errorTextColor,
                R.attr.expandedHintEnabled, R.attr.helperText, R.attr.helperTextEnabled, R.attr.helperTextTextAppearance,
                R.attr.helperTextTextColor, R.attr.hintAnimationEnabled, R.attr.hintEnabled, R.attr.hintTextAppearance,
                R.attr.hintTextColor, R.attr.passwordToggleContentDescription, R.attr.passwordToggleDrawable,
                R.attr.passwordToggleEnabled, R.attr.passwordToggleTint, R.attr.passwordToggleTintMode, R.attr.placeholderText,
                R.attr.placeholderTextAppearance, R.attr.placeholderTextColor, R.attr.prefixText, R.attr.prefixTextAppearance,
                R.attr.prefixTextColor, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.startIconCheckable,
                R.attr.startIconContentDescription, R.attr.startIconDrawable, R.attr.startIconTint, R.attr.startIconTintMode,
                R.attr.suffixText, R.attr.suffixTextAppearance, R.attr.suffixTextColor
            )

        @JvmField
        val themeEnforcementAttrs =
            intArrayOf(android.R.attr.textAppearance, R.attr.enforceMaterialTheme, R.attr.enforceTextAppearance)

        /**
         * name is the framework attribute at index 0; action, data, dataPattern and targetPackage
         * follow at indices 1 to 4.
         */
        @JvmField
        val activityDestinationAttrs = intArrayOf(
            android.R.attr.name, R.attr.action, R.attr.data, R.attr.dataPattern, R.attr.targetPackage
        )

        @JvmField
        val navHostAttrs = intArrayOf(R.attr.navGraph)

        @JvmField
        val navIncludeAttrs = intArrayOf(R.attr.graph)

        /**
         * The marker objects start here. Each Symbol is its own instance, and the string passed in
         * only labels it. Code testing for a marker compares against these exact fields, so a new
         * Symbol with the same label would not match.
         */
        @JvmField
        val emptyMarker = Symbol("EMPTY")

        @JvmField
        val offerSuccessMarker = Symbol("OFFER_SUCCESS")

        @JvmField
        val offerFailedMarker = Symbol("OFFER_FAILED")

        @JvmField
        val pollFailedMarker = Symbol("POLL_FAILED")

        @JvmField
        val enqueueFailedMarker = Symbol("ENQUEUE_FAILED")

        @JvmField
        val closeHandlerMarker = Symbol("ON_CLOSE_HANDLER_INVOKED")

        /**
         * A 3x3 matrix stored as three row arrays. Each row dotted with a three-component column
         * vector gives one component of the output.
         */
        @JvmField
        val cat16Matrix: Array<FloatArray> = arrayOf(
            floatArrayOf(0.401288F, 0.650173F, -0.051461F),
            floatArrayOf(-0.250268F, 1.204414F, 0.045854F),
            floatArrayOf(-0.002079F, 0.048952F, 0.953127F)
        )

        /**
         * Inverse of cat16Matrix. First row times first column is 0.401288*1.8620678 +
         * 0.650173*0.38752654 + (-0.051461)*(-0.0158415), about 1.0000. Applying one matrix after
         * the other returns the input up to float rounding.
         */
        @JvmField
        val cat16InverseMatrix: Array<FloatArray> = arrayOf(
            floatArrayOf(1.8620678F, -1.0112547F, 0.14918678F),
            floatArrayOf(0.38752654F, 0.62144744F, -0.00897398F),
            floatArrayOf(-0.0158415F, -0.03412294F, 1.0499644F)
        )

        /**
         * Three components whose middle one is 100.0, the same scale on which srgbChannelToLinear
         * maps full intensity to 100.
         */
        @JvmField
        val whitePoint = floatArrayOf(95.047F, 100.0F, 108.883F)

        /**
         * The middle row 0.2126 + 0.7152 + 0.0722 sums to 1.0. A linear input of (100, 100, 100)
         * from srgbChannelToLinear therefore gives a middle output of 100, matching the middle
         * entry of whitePoint.
         */
        @JvmField
        val srgbToXyzMatrix: Array<FloatArray> = arrayOf(
            floatArrayOf(0.41233894F, 0.35762063F, 0.18051042F),
            floatArrayOf(0.2126F, 0.7152F, 0.0722F),
            floatArrayOf(0.01932141F, 0.11916382F, 0.9503448F)
        )

        /**
         * Shared zero-length array that toObjectArray returns for an empty collection. It has no
         * slots, so no caller can change it by writing to it.
         */
        @JvmField
        val emptyObjectArray: Array<Any?> = arrayOfNulls(0)

        /**
         * removedTaskMarker through unlockedMarker follow the same rule as the markers above: they
         * are matched by reference to these fields.
         */
        @JvmField
        val removedTaskMarker = Symbol("REMOVED_TASK")

        @JvmField
        val closedEmptyMarker = Symbol("CLOSED_EMPTY")

        @JvmField
        val conditionFalseMarker = Symbol("CONDITION_FALSE")

        @JvmField
        val listEmptyMarker = Symbol("LIST_EMPTY")

        @JvmField
        val unlockFailMarker = Symbol("UNLOCK_FAIL")

        @JvmField
        val lockedMarker = Symbol("LOCKED")

        @JvmField
        val unlockedMarker = Symbol("UNLOCKED")

        /**
         * lockedMutex and unlockedMutex wrap lockedMarker and unlockedMarker in the coroutine
         * Empty holder, giving one shared instance for each state.
         */
        @JvmField
        val lockedMutex = kotlinx.coroutines.sync.Empty(lockedMarker)

        @JvmField
        val unlockedMutex = kotlinx.coroutines.sync.Empty(unlockedMarker)

        /**
         * Applies [endpoint] to the request builder held by [req].
         */
        @JvmStatic
        fun applyEndpointToRequest(req: SdkHttpRequest, endpoint: http.Endpoint) {
            // Read before the builder is touched. getOrNull gives null when the request context
            // has no host prefix, which leaves the endpoint host unchanged below.
            val hostPrefix = req.context.getOrNull(HttpOperationContext.HOST_PREFIX)
            val uri = endpoint.uri

            // The host prefix is put in front of the endpoint host only when the request stored
            // one and endpoint.isHostnameImmutable is false. Otherwise the endpoint host is used exactly as given.
            val resolvedHost = if (hostPrefix != null && !endpoint.isHostnameImmutable) "${hostPrefix}${uri.host}" else uri.host
            // The cast requires the builder to be an HttpRequestBuilder. Any other builder type
            // fails here with ClassCastException before any field is changed.
            val hb = req.builder as request.HttpRequestBuilder

            // Scheme, host and port are all taken from the endpoint, whatever the request held
            // before.
            hb.url.scheme = uri.scheme
            hb.url.host = resolvedHost

            hb.url.port = uri.port
            // The Host header gets the same resolved host as the URL, so the two agree even when a
            // prefix was added.
            hb.headers.set("Host", resolvedHost)

            // Path merge: the endpoint path goes first and the request's own path is joined after
            // it. Example: endpoint path /base/ with request path /items gives /base/items. With a
            // blank request path the result is /base/, unchanged, trailing slash kept.
            var endpointPath = uri.path
            // A blank endpoint path skips the whole block, so the request keeps its existing path.
            if (!endpointPath.isBlank()) {
                val prefix = hb.url.path
                // Only the endpoint's trailing slash and the request path's leading slash are
                // removed. Example: /base/ and /items join with a single slash as /base/items.
                val basePath = endpointPath.removeSuffix("/")
                if (!prefix.isBlank()) {
                    endpointPath = "$basePath/${prefix.removePrefix("/")}"
                }
                hb.url.path = endpointPath
            }

            // Endpoint query parameters are appended to those already on the request, not
            // substituted for them.
            hb.url.parameters.appendAll(uri.parameters)
        }

        /**
         * Builds an [auth.scheme.AuthOption] for [schemeId] with the map stored in [context], or an empty one.
         */
        @JvmStatic
        fun wrapWithContext(schemeId: AuthSchemeId, context: ExecutionContext): auth.scheme.AuthOption {
            // getOrNull gives null when no route map was stored. Compare withTargetName, which has
            // no fallback and requires the map.
            val httpRoute = context.getOrNull(HttpOperationContext.HTTP_ROUTE)

            // With no map stored in context, an empty map is used so the result always
            // has a map.
            return auth.scheme.AuthOption(schemeId, httpRoute ?: emptyMap<Any?, Any?>())
        }

        /**
         * Writes the bytes of [str] to [buffer].
         */
        @JvmStatic
        fun writeUtf8(buffer: SdkByteBuffer, str: String) {
            // encodeToByteArray encodes as UTF-8. The whole array, from offset 0 to its full
            // length, is written, so an empty string writes nothing.
            val bytes = str.encodeToByteArray()
            buffer.writeFully(bytes, 0, bytes.size)
        }

        /**
         * Writes a string [value] to this file, encoded with [Charsets.UTF_8].
         *
         * The file will be truncated if it exists or created if it doesn't.
         *
         * @throws IOException if there is an error opening or writing to the file
         */
        @JvmStatic
        @Throws(IOException::class)
        fun File.writeTextFile(value: String) {
            val byteArray = value.toByteArray(Charsets.UTF_8)
            // use closes the stream even when write throws, so the handle is released on failure.
            // The file may then be left truncated or partly written.
            FileOutputStream(this).use { outputStream ->
                outputStream.write(byteArray)
            }
        }

        /**
         * Reads the error body of [response] and throws the matching exception.
         */
        @JvmStatic
        suspend fun throwWebIdentityError(context: ExecutionContext, response: http.HttpResponse): Nothing {
            // The body is read to bytes once and wrappedResponse is built from them. The per-code
            // deserializers below receive wrappedResponse rather than response. On this XML path a
            // null payload is not passed to the parser; it becomes an exception inside the try.
            val payload = util.SdkHelpers.readBodyBytes(response.body) as ByteArray?
            val wrappedResponse = http.HttpResponseUtils.withPayload(response, payload)
            val errorDetails = try {
                if (payload == null) {
                    // Because this is thrown inside the try, the catch below turns it into an
                    // StsException wrapping it, with attributes set from the response and no error
                    // details.
                    throw IllegalStateException("unable to parse error from empty response")
                }
                // The cast fails with ClassCastException if the parser returns another type, and
                // that failure is also caught below.
                awsprotocol.RestXmlErrorDeserializer.deserialize(payload) as awsprotocol.AwsErrorDetails
            } catch (e: Exception) {
                // Any parse failure becomes the service's base exception. Error attributes are
                // still attached from the wrapped response, with null details because none could
                // be parsed.
                val exception = stsmodel.StsException(e)
                util.SdkHelpers.setServiceErrorAttributes(exception, wrappedResponse, null)
                throw exception
            }
            // Known error codes map to their own exception types. An unrecognised code gives the
            // base type carrying the message from errorDetails.message.
            val exception = when (errorDetails.code) {
                "IDPCommunicationError" -> aws.sts.transform.IdpCommunicationErrorExceptionDeserializer().deserialize(context, wrappedResponse) as stsmodel.StsException
                "PackedPolicyTooLarge" -> aws.sts.transform.PackedPolicyTooLargeExceptionDeserializer().deserialize(context, wrappedResponse) as stsmodel.StsException
                "ExpiredTokenException" -> aws.sts.transform.ExpiredTokenExceptionDeserializer().deserialize(context, wrappedResponse) as stsmodel.StsException
                "RegionDisabledException" -> aws.sts.transform.RegionDisabledExceptionDeserializer().deserialize(context, wrappedResponse) as stsmodel.StsException
                "MalformedPolicyDocument" -> aws.sts.transform.MalformedPolicyDocumentExceptionDeserializer().deserialize(context, wrappedResponse) as stsmodel.StsException
                "InvalidIdentityToken" -> aws.sts.transform.InvalidIdentityTokenExceptionDeserializer().deserialize(context, wrappedResponse) as stsmodel.StsException
                "IDPRejectedClaim" -> aws.sts.transform.IdpRejectedClaimExceptionDeserializer().deserialize(context, wrappedResponse) as stsmodel.StsException
                else -> stsmodel.StsException(errorDetails.message)
            }
            // Runs for both the typed and the base exception, so every exception thrown after a
            // successful parse carries the response and the parsed details.
            util.SdkHelpers.setServiceErrorAttributes(exception, wrappedResponse, errorDetails)
            throw exception
        }

        /**
         * Reads the error body of [response] and throws the matching exception.
         */
        @JvmStatic
        suspend fun throwPasswordAuthError(context: ExecutionContext, response: http.HttpResponse): Nothing {
            // Same path as throwWebIdentityError, except the body is JSON and the response headers
            // are passed to the parser too. A null payload goes straight to the parser rather than
            // being rejected here.
            val payload = util.SdkHelpers.readBodyBytes(response.body) as ByteArray?
            val wrappedResponse = http.HttpResponseUtils.withPayload(response, payload)
            val errorDetails = try {
                awsprotocol.RestJsonErrorDeserializer.deserialize(response.headers, payload)
            } catch (e: Exception) {
                val exception = aws.cognitoidentityprovider.model.CognitoIdentityProviderException(e)
                util.SdkHelpers.setServiceErrorAttributes(exception, wrappedResponse, null)
                throw exception
            }
            // Exact, case-sensitive match on the parsed code. LimitExceededException and
            // CodeDeliveryFailureException are not listed, so those codes fall to the base
            // exception even though other functions in this class map them.
            val exception = when (errorDetails.code) {
                "InvalidPasswordException" -> aws.cognitoidentityprovider.transform.InvalidPasswordExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "NotAuthorizedException" -> aws.cognitoidentityprovider.transform.NotAuthorizedExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "InvalidLambdaResponseException" -> aws.cognitoidentityprovider.transform.InvalidLambdaResponseExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "UsernameExistsException" -> aws.cognitoidentityprovider.transform.UsernameExistsExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "ForbiddenException" -> aws.cognitoidentityprovider.transform.ForbiddenExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "UserNotFoundException" -> aws.cognitoidentityprovider.transform.UserNotFoundExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "UserNotConfirmedException" -> aws.cognitoidentityprovider.transform.UserNotConfirmedExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "InternalErrorException" -> aws.cognitoidentityprovider.transform.InternalErrorExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "TooManyRequestsException" -> aws.cognitoidentityprovider.transform.TooManyRequestsExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "InvalidParameterException" -> aws.cognitoidentityprovider.transform.InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "ResourceNotFoundException" -> aws.cognitoidentityprovider.transform.ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "PasswordResetRequiredException" -> aws.cognitoidentityprovider.transform.PasswordResetRequiredExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "InvalidUserPoolConfigurationException" -> aws.cognitoidentityprovider.transform.InvalidUserPoolConfigurationExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                else -> aws.cognitoidentityprovider.model.CognitoIdentityProviderException(errorDetails.message)
            }
            // Attached after construction, so typed and base exceptions alike carry the response
            // and error details before the throw.
            util.SdkHelpers.setServiceErrorAttributes(exception, wrappedResponse, errorDetails)
            throw exception
        }

        /**
         * Reads the error body of [response] and throws the matching exception.
         */
        @JvmStatic
        suspend fun throwCodeDeliveryError(context: ExecutionContext, response: http.HttpResponse): Nothing {
            // Same read, wrap and parse steps as the other JSON error functions; only the list of
            // mapped codes differs.
            val payload = util.SdkHelpers.readBodyBytes(response.body) as ByteArray?
            val wrappedResponse = http.HttpResponseUtils.withPayload(response, payload)
            val errorDetails = try {
                awsprotocol.RestJsonErrorDeserializer.deserialize(response.headers, payload)
            } catch (e: Exception) {
                val exception = aws.cognitoidentityprovider.model.CognitoIdentityProviderException(e)
                util.SdkHelpers.setServiceErrorAttributes(exception, wrappedResponse, null)
                throw exception
            }
            // The longest code list among the Cognito functions here (17 codes). It is the only
            // one of them to include LimitExceededException, UserNotConfirmedException,
            // PasswordResetRequiredException and CodeDeliveryFailureException together.
            val exception = when (errorDetails.code) {
                "LimitExceededException" -> aws.cognitoidentityprovider.transform.LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "InvalidEmailRoleAccessPolicyException" -> aws.cognitoidentityprovider.transform.InvalidEmailRoleAccessPolicyExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "NotAuthorizedException" -> aws.cognitoidentityprovider.transform.NotAuthorizedExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "InvalidLambdaResponseException" -> aws.cognitoidentityprovider.transform.InvalidLambdaResponseExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "InvalidSmsRoleAccessPolicyException" -> aws.cognitoidentityprovider.transform.InvalidSmsRoleAccessPolicyExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "InvalidSmsRoleTrustRelationshipException" -> aws.cognitoidentityprovider.transform.InvalidSmsRoleTrustRelationshipExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "ForbiddenException" -> aws.cognitoidentityprovider.transform.ForbiddenExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "UserNotFoundException" -> aws.cognitoidentityprovider.transform.UserNotFoundExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "UserNotConfirmedException" -> aws.cognitoidentityprovider.transform.UserNotConfirmedExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "InternalErrorException" -> aws.cognitoidentityprovider.transform.InternalErrorExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "UserLambdaValidationException" -> aws.cognitoidentityprovider.transform.UserLambdaValidationExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "UnexpectedLambdaException" -> aws.cognitoidentityprovider.transform.UnexpectedLambdaExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "TooManyRequestsException" -> aws.cognitoidentityprovider.transform.TooManyRequestsExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "InvalidParameterException" -> aws.cognitoidentityprovider.transform.InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "ResourceNotFoundException" -> aws.cognitoidentityprovider.transform.ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "PasswordResetRequiredException" -> aws.cognitoidentityprovider.transform.PasswordResetRequiredExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "CodeDeliveryFailureException" -> aws.cognitoidentityprovider.transform.CodeDeliveryFailureExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                else -> aws.cognitoidentityprovider.model.CognitoIdentityProviderException(errorDetails.message)
            }
            util.SdkHelpers.setServiceErrorAttributes(exception, wrappedResponse, errorDetails)
            throw exception
        }

        /**
         * Reads the error body of [response] and throws the matching exception.
         */
        @JvmStatic
        suspend fun throwVerificationCodeError(context: ExecutionContext, response: http.HttpResponse): Nothing {
            val payload = util.SdkHelpers.readBodyBytes(response.body) as ByteArray?
            val wrappedResponse = http.HttpResponseUtils.withPayload(response, payload)
            val errorDetails = try {
                awsprotocol.RestJsonErrorDeserializer.deserialize(response.headers, payload)
            } catch (e: Exception) {
                val exception = aws.cognitoidentityprovider.model.CognitoIdentityProviderException(e)
                util.SdkHelpers.setServiceErrorAttributes(exception, wrappedResponse, null)
                throw exception
            }
            // Differs from throwCodeDeliveryError only in lacking UserNotConfirmedException and
            // PasswordResetRequiredException, which therefore become the base exception here.
            val exception = when (errorDetails.code) {
                "LimitExceededException" -> aws.cognitoidentityprovider.transform.LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "InvalidEmailRoleAccessPolicyException" -> aws.cognitoidentityprovider.transform.InvalidEmailRoleAccessPolicyExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "NotAuthorizedException" -> aws.cognitoidentityprovider.transform.NotAuthorizedExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "InvalidLambdaResponseException" -> aws.cognitoidentityprovider.transform.InvalidLambdaResponseExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "InvalidSmsRoleAccessPolicyException" -> aws.cognitoidentityprovider.transform.InvalidSmsRoleAccessPolicyExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "InvalidSmsRoleTrustRelationshipException" -> aws.cognitoidentityprovider.transform.InvalidSmsRoleTrustRelationshipExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "ForbiddenException" -> aws.cognitoidentityprovider.transform.ForbiddenExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "UserNotFoundException" -> aws.cognitoidentityprovider.transform.UserNotFoundExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "InternalErrorException" -> aws.cognitoidentityprovider.transform.InternalErrorExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "UserLambdaValidationException" -> aws.cognitoidentityprovider.transform.UserLambdaValidationExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "UnexpectedLambdaException" -> aws.cognitoidentityprovider.transform.UnexpectedLambdaExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "TooManyRequestsException" -> aws.cognitoidentityprovider.transform.TooManyRequestsExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "InvalidParameterException" -> aws.cognitoidentityprovider.transform.InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "ResourceNotFoundException" -> aws.cognitoidentityprovider.transform.ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "CodeDeliveryFailureException" -> aws.cognitoidentityprovider.transform.CodeDeliveryFailureExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                else -> aws.cognitoidentityprovider.model.CognitoIdentityProviderException(errorDetails.message)
            }
            util.SdkHelpers.setServiceErrorAttributes(exception, wrappedResponse, errorDetails)
            throw exception
        }

        /**
         * Reads the error body of [response] and throws the matching exception.
         */
        @JvmStatic
        suspend fun throwLocationError(context: ExecutionContext, response: http.HttpResponse): Nothing {
            // A parse failure here becomes the base LocationException wrapping the cause, with no
            // error details attached.
            val payload = util.SdkHelpers.readBodyBytes(response.body) as ByteArray?
            val wrappedResponse = http.HttpResponseUtils.withPayload(response, payload)
            val errorDetails = try {
                awsprotocol.RestJsonErrorDeserializer.deserialize(response.headers, payload)
            } catch (e: Exception) {
                val exception = aws.location.model.LocationException(e)
                util.SdkHelpers.setServiceErrorAttributes(exception, wrappedResponse, null)
                throw exception
            }
            // Unknown codes become the base aws.location.model.LocationException with the service message.
            val exception = when (errorDetails.code) {
                "ThrottlingException" -> aws.location.transform.ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse) as aws.location.model.LocationException
                "AccessDeniedException" -> aws.location.transform.AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse) as aws.location.model.LocationException
                "InternalServerException" -> aws.location.transform.InternalServerExceptionDeserializer().deserialize(context, wrappedResponse) as aws.location.model.LocationException
                "ValidationException" -> aws.location.transform.ValidationExceptionDeserializer().deserialize(context, wrappedResponse) as aws.location.model.LocationException
                "ResourceNotFoundException" -> aws.location.transform.ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse) as aws.location.model.LocationException
                else -> aws.location.model.LocationException(errorDetails.message)
            }
            util.SdkHelpers.setServiceErrorAttributes(exception, wrappedResponse, errorDetails)
            throw exception
        }

        /**
         * Reads the error body of [response] and throws the matching exception.
         */
        @JvmStatic
        suspend fun throwSignUpError(context: ExecutionContext, response: http.HttpResponse): Nothing {
            val payload = util.SdkHelpers.readBodyBytes(response.body) as ByteArray?
            val wrappedResponse = http.HttpResponseUtils.withPayload(response, payload)
            val errorDetails = try {
                awsprotocol.RestJsonErrorDeserializer.deserialize(response.headers, payload)
            } catch (e: Exception) {
                val exception = aws.cognitoidentityprovider.model.CognitoIdentityProviderException(e)
                util.SdkHelpers.setServiceErrorAttributes(exception, wrappedResponse, null)
                throw exception
            }
            // Includes InvalidPasswordException and UsernameExistsException. It omits
            // UserNotFoundException, UserNotConfirmedException, PasswordResetRequiredException and
            // LimitExceededException, so those codes take the else branch.
            val exception = when (errorDetails.code) {
                "InvalidEmailRoleAccessPolicyException" -> aws.cognitoidentityprovider.transform.InvalidEmailRoleAccessPolicyExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "InvalidPasswordException" -> aws.cognitoidentityprovider.transform.InvalidPasswordExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "NotAuthorizedException" -> aws.cognitoidentityprovider.transform.NotAuthorizedExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "InvalidLambdaResponseException" -> aws.cognitoidentityprovider.transform.InvalidLambdaResponseExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "UsernameExistsException" -> aws.cognitoidentityprovider.transform.UsernameExistsExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "InvalidSmsRoleAccessPolicyException" -> aws.cognitoidentityprovider.transform.InvalidSmsRoleAccessPolicyExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "InvalidSmsRoleTrustRelationshipException" -> aws.cognitoidentityprovider.transform.InvalidSmsRoleTrustRelationshipExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "ForbiddenException" -> aws.cognitoidentityprovider.transform.ForbiddenExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "InternalErrorException" -> aws.cognitoidentityprovider.transform.InternalErrorExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "UserLambdaValidationException" -> aws.cognitoidentityprovider.transform.UserLambdaValidationExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "UnexpectedLambdaException" -> aws.cognitoidentityprovider.transform.UnexpectedLambdaExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "TooManyRequestsException" -> aws.cognitoidentityprovider.transform.TooManyRequestsExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "InvalidParameterException" -> aws.cognitoidentityprovider.transform.InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "ResourceNotFoundException" -> aws.cognitoidentityprovider.transform.ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "CodeDeliveryFailureException" -> aws.cognitoidentityprovider.transform.CodeDeliveryFailureExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                else -> aws.cognitoidentityprovider.model.CognitoIdentityProviderException(errorDetails.message)
            }
            util.SdkHelpers.setServiceErrorAttributes(exception, wrappedResponse, errorDetails)
            throw exception
        }

        /**
         * Reads the error body of [response] and throws the matching exception.
         */
        @JvmStatic
        suspend fun throwUserPoolError(context: ExecutionContext, response: http.HttpResponse): Nothing {
            val payload = util.SdkHelpers.readBodyBytes(response.body) as ByteArray?
            val wrappedResponse = http.HttpResponseUtils.withPayload(response, payload)
            val errorDetails = try {
                awsprotocol.RestJsonErrorDeserializer.deserialize(response.headers, payload)
            } catch (e: Exception) {
                val exception = aws.cognitoidentityprovider.model.CognitoIdentityProviderException(e)
                util.SdkHelpers.setServiceErrorAttributes(exception, wrappedResponse, null)
                throw exception
            }
            // The shortest Cognito list here: no password, username, Lambda, SMS, email or
            // code-delivery codes. For example, InvalidPasswordException arrives as the base
            // exception.
            val exception = when (errorDetails.code) {
                "NotAuthorizedException" -> aws.cognitoidentityprovider.transform.NotAuthorizedExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "ForbiddenException" -> aws.cognitoidentityprovider.transform.ForbiddenExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "UserNotFoundException" -> aws.cognitoidentityprovider.transform.UserNotFoundExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "UserNotConfirmedException" -> aws.cognitoidentityprovider.transform.UserNotConfirmedExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "InternalErrorException" -> aws.cognitoidentityprovider.transform.InternalErrorExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "TooManyRequestsException" -> aws.cognitoidentityprovider.transform.TooManyRequestsExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "InvalidParameterException" -> aws.cognitoidentityprovider.transform.InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "ResourceNotFoundException" -> aws.cognitoidentityprovider.transform.ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "PasswordResetRequiredException" -> aws.cognitoidentityprovider.transform.PasswordResetRequiredExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                "InvalidUserPoolConfigurationException" -> aws.cognitoidentityprovider.transform.InvalidUserPoolConfigurationExceptionDeserializer().deserialize(context, wrappedResponse) as aws.cognitoidentityprovider.model.CognitoIdentityProviderException
                else -> aws.cognitoidentityprovider.model.CognitoIdentityProviderException(errorDetails.message)
            }
            util.SdkHelpers.setServiceErrorAttributes(exception, wrappedResponse, errorDetails)
            throw exception
        }

        /**
         * Converts a code point to its UTF-16 chars, as a surrogate pair above the BMP.
         */
        @JvmStatic
        fun codePointToChars(codePoint: Int): CharArray {
            val chars: CharArray
            // Code points 0 through 0xFFFF fit in one UTF-16 unit and are returned as a single
            // char, surrogate values included.
            if (codePoint >= 0 && codePoint < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
                chars = charArrayOf(codePoint.toChar())
            } else {
                // 1114112 is one past the largest Unicode code point, 0x10FFFF. Negative values
                // also reach this check and are rejected.
                if (!(Character.MIN_SUPPLEMENTARY_CODE_POINT <= codePoint && codePoint < 1114112)) {
                    throw IllegalArgumentException("invalid codepoint $codePoint")
                }
                // Example: 0x1F600 gives offset 0xF600. Its top ten bits, 0x3D, plus 0xD800 make
                // the high surrogate 0xD83D. Its low ten bits, 0x200, plus 0xDC00 make the low
                // surrogate 0xDE00.
                val offset = codePoint - Character.MIN_SUPPLEMENTARY_CODE_POINT
                chars = charArrayOf(
                    ((offset ushr 10 and 0x3ff) + Character.MIN_HIGH_SURROGATE.code).toChar(),
                    ((offset and 0x3ff) + Character.MIN_LOW_SURROGATE.code).toChar()
                )
            }
            return chars
        }

        /**
         * Reads one JSON object into CodeDeliveryDetailsType. The descriptors are built fresh on
         * each call, and each field is matched by its index in objectDescriptor. Fields absent
         * from the input leave that builder property unset.
         */
        @JvmStatic
        fun deserializeCodeDeliveryDetails(deserializer: json.JsonDeserializer): aws.cognitoidentityprovider.model.CodeDeliveryDetailsType {
            val builder = aws.cognitoidentityprovider.model.CodeDeliveryDetailsType.Builder()
            val stringKind = serde.deserialize.SerialKind.StringKind.INSTANCE
            val attributeNameDescriptor = serde.deserialize.SdkFieldDescriptor(stringKind, json.JsonSerialName("AttributeName"))
            val deliveryMediumDescriptor = serde.deserialize.SdkFieldDescriptor(serde.deserialize.SerialKind.EnumKind.INSTANCE, json.JsonSerialName("DeliveryMedium"))
            val destinationDescriptor = serde.deserialize.SdkFieldDescriptor(stringKind, json.JsonSerialName("Destination"))
            val objectDescriptor = serde.deserialize.SdkObjectDescriptor.Builder()
            objectDescriptor.field(attributeNameDescriptor)
            objectDescriptor.field(deliveryMediumDescriptor)
            objectDescriptor.field(destinationDescriptor)
            val fieldIterator = serde.StructDeserialization.deserializeStruct(objectDescriptor, deserializer)
            // The loop ends only when findNextFieldIndex() returns null, meaning no more fields. Unknown fields are
            // skipped so new fields from the server do not break parsing.
            while (true) {
                when (fieldIterator.findNextFieldIndex()) {
                    // If a field appears twice, the later assignment overwrites the earlier one,
                    // so the last occurrence wins.
                    attributeNameDescriptor.index -> builder.attributeName = fieldIterator.deserializeString()
                    deliveryMediumDescriptor.index -> {
                        val value = fieldIterator.deserializeString()
                        // Only the exact strings EMAIL and SMS map to the known singletons. Any
                        // other value, including a lower-case one, is kept as SdkUnknown carrying
                        // the raw string rather than dropped.
                        builder.deliveryMedium = when (value) {
                            "EMAIL" -> aws.cognitoidentityprovider.model.DeliveryMediumType.Email.INSTANCE
                            "SMS" -> aws.cognitoidentityprovider.model.DeliveryMediumType.Sms.INSTANCE
                            else -> aws.cognitoidentityprovider.model.DeliveryMediumType.SdkUnknown(value)
                        }
                    }
                    destinationDescriptor.index -> builder.destination = fieldIterator.deserializeString()
                    null -> return aws.cognitoidentityprovider.model.CodeDeliveryDetailsType(builder)
                    else -> fieldIterator.skipValue()
                }
            }
        }

        /**
         * Same loop shape as deserializeCodeDeliveryDetails, over XML. The object descriptor
         * carries the element name Credentials and the nested-element trait alongside its four
         * fields, and fields are recognised by descriptor index as the loop walks the element.
         */
        @JvmStatic
        fun deserializeCredentials(deserializer: xml.XmlDeserializer): stsmodel.Credentials {
            val builder = stsmodel.Credentials.Builder()
            val stringKind = serde.deserialize.SerialKind.StringKind.INSTANCE
            val accessKeyIdDescriptor = serde.deserialize.SdkFieldDescriptor(stringKind, xml.XmlSerialName("AccessKeyId"))
            val expirationDescriptor = serde.deserialize.SdkFieldDescriptor(serde.deserialize.SerialKind.TimestampKind.INSTANCE, xml.XmlSerialName("Expiration"))
            val secretAccessKeyDescriptor = serde.deserialize.SdkFieldDescriptor(stringKind, xml.XmlSerialName("SecretAccessKey"))
            val sessionTokenDescriptor = serde.deserialize.SdkFieldDescriptor(stringKind, xml.XmlSerialName("SessionToken"))
            val objectDescriptor = serde.deserialize.SdkObjectDescriptor.Builder()
            objectDescriptor.trait(xml.XmlSerialName("Credentials"))
            objectDescriptor.trait(xml.XmlNestedElement())
            objectDescriptor.field(accessKeyIdDescriptor)
            objectDescriptor.field(expirationDescriptor)
            objectDescriptor.field(secretAccessKeyDescriptor)
            objectDescriptor.field(sessionTokenDescriptor)
            val fieldIterator = deserializer.deserializeStruct(serde.deserialize.SdkObjectDescriptor(objectDescriptor))
            while (true) {
                // The iterator is cast on every pass. A non-XML iterator fails with
                // ClassCastException on the first pass.
                val reader = fieldIterator as xml.XmlFieldIterator
                when (reader.findNextFieldIndex()) {
                    accessKeyIdDescriptor.index -> builder.accessKeyId = reader.deserializeString()
                    expirationDescriptor.index -> {
                        // Expiration is read as a string and converted with fromIso8601. Its
                        // TimestampKind descriptor serves only for matching the field, not for
                        // parsing it.
                        val value = reader.deserializeString()
                        builder.expiration = time.Instant.Companion.fromIso8601(value)
                    }
                    secretAccessKeyDescriptor.index -> builder.secretAccessKey = reader.deserializeString()
                    sessionTokenDescriptor.index -> builder.sessionToken = reader.deserializeString()
                    // A null index builds Credentials from whichever fields were seen.
                    // Unrecognised elements are passed over by skipValue.
                    null -> return stsmodel.Credentials(builder)
                    else -> reader.skipValue()
                }
            }
        }

        /**
         * Renders the status line, headers and, if [includeBody], the body of [response] as text.
         * A streamed body is read into memory and the returned response carries a copy of it.
         */
        @JvmStatic
        suspend fun dumpResponse(response: http.HttpResponse, includeBody: Boolean): Pair<http.HttpResponse, String> {
            // result starts as the caller's response and is replaced only when a streamed body is
            // read into memory. The first element of the returned pair is the response to keep
            // using.
            var result = response
            val buffer = SdkByteBuffer()
            // Output layout: a status line, one line per header written by HeaderLineWriter, a
            // blank line, then the body if requested. Every line ends in CRLF; the body is
            // appended as is.
            writeUtf8(buffer, "HTTP ${result.status}\r\n")
            result.headers.forEach(http.HeaderLineWriter(buffer))
            writeUtf8(buffer, "\r\n")
            // With includeBody false the body is neither read nor changed, and the returned
            // response is the one passed in.
            if (includeBody) {
                // A streamed body is copied into the buffer. Only bodies matched by http.HttpBody.SourceContent are
                // read to bytes, and the response is then rebuilt around a copy so the caller can
                // still read it. http.HttpBody.Empty adds nothing.
                when (val body = result.body) {
                    is http.HttpBody.Bytes -> aws.smithy.kotlin.runtime.io.WritableBuffer.DefaultImpls.writeFully(buffer, body.bytes())
                    is http.HttpBody.SourceContent -> {
                        // readBodyBytes may give null. In that case nothing is appended and result
                        // stays the original response.
                        val bytes = util.SdkHelpers.readBodyBytes(body) as ByteArray?
                        if (bytes != null) {
                            buffer.writeFully(bytes, 0, bytes.size)
                            // The rebuilt response keeps the status and headers and swaps the body
                            // for in-memory content over the same bytes, so a later read gets what
                            // was dumped.
                            result = http.HttpResponse(result.status, result.headers, content.ByteArrayContent(bytes))
                        }
                    }
                    is http.HttpBody.Empty -> {}
                }
            }
            // The decoded length is taken from the head segment's read and write marks, not from
            // bytes.size.
            val bytes = util.SdkHelpers.bytesOf(buffer)
            val segment = buffer.heads
            // The text length is the buffer's unread span (segment.writeHead - segment.readHead).
            val text = bytes.decodeToString(0, (segment.writeHead - segment.readHead).toInt())
            return Pair(result, text)
        }

        /**
         * Resolves [type] against the [Application] reached from [context]'s application context.
         *
         * @throws IllegalStateException if no [Application] is found
         */
        @JvmStatic
        fun resolveService(context: Context, type: Class<*>): Any? {
            // When applicationContext is the Application itself, no walk is needed.
            val appContext = context.applicationContext
            val application: Application
            if (appContext is Application) {
                application = appContext
            } else {
                // Otherwise walk down the baseContext links. Example: a wrapper whose base is the
                // Application stops after one step. A null context, or a context that is neither a
                // wrapper nor an Application, ends the walk with IllegalStateException naming the
                // starting context.
                var current: Context? = appContext
                do {
                    if (current !is ContextWrapper) {
                        throw IllegalStateException(
                            "Could not find an Application in the given context: $appContext"
                        )
                    }
                    current = current.baseContext
                } while (current !is Application)
                application = current
            }
            // The Application found is passed with type to getEntryPoint, and that result is
            // returned as is.
            return app.hilt.HiltHelpers.getEntryPoint(type, application)
        }

        /**
         * @return A new [auth.scheme.AuthOption] for [name] with the map stored in [context]
         */
        @JvmStatic
        fun withTargetName(context: ExecutionContext, name: String): auth.scheme.AuthOption {
            val schemeId = AuthSchemeId(name)
            // Unlike wrapWithContext, there is no empty-map fallback: a missing route goes through
            // getOrThrow. A stored value that is not a Map fails the cast with ClassCastException.
            val map = aws.cognitoidentityprovider.transform.ExecutionContexts.getOrThrow(HttpOperationContext.HTTP_ROUTE, context) as Map<*, *>

            return auth.scheme.AuthOption(schemeId, map)
        }

        @JvmStatic
        fun hashing.Sha256.hashBytes(input: ByteArray): ByteArray {
            // Feeds all of input, then returns the digest from digest().
            this.update(input, 0, input.size)
            return this.digest()
        }

        /**
         * Returns `true` if the first character is a letter and the rest of the string is not blank.
         */
        @JvmStatic
        fun String.isAlphaIdentifier(): Boolean {
            // Examples: ab gives true. A single letter a gives false, because the rest is empty
            // and so blank. An empty string throws NoSuchElementException from first() rather than
            // returning false.
            return this.first().isLetter() && !this.substring(1).isBlank()
        }

        /**
         * Applies the sRGB transfer function to an 8-bit channel and scales the result to 0..100.
         * Examples: 255 gives 1.0, then 100. 10 gives 0.0392, under the 0.04045 knee, so
         * 0.0392/12.92 = 0.0030, or 0.30. 128 gives 0.502, so ((0.502+0.055)/1.055)^2.4 is about
         * 0.216, or 21.6. Inputs outside 0..255 are not checked.
         */
        @JvmStatic
        fun srgbChannelToLinear(value: Int): Float {
            val channel = value / 255f
            val linear = if (channel <= 0.04045f) {
                channel / 12.92f
            } else {
                // The exponent is the float 2.4 widened to double, which accounts for its trailing
                // digits.
                Math.pow(((channel + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
            }
            return linear * 100.0f
        }

        /**
         * Copies [collection] into a new array by iterating it, resizing the array if the
         * iteration yields more or fewer elements than the reported size.
         */
        @JvmStatic
        fun toObjectArray(collection: Collection<*>): Array<Any?> {
            // size is only a hint; the loop follows the iterator. If the collection changes size
            // during the copy, the array is still exactly as long as what was iterated.
            val size = collection.size
            // A reported size of 0, or an iterator with no elements, returns the shared
            // emptyObjectArray rather than a new array.
            var result = emptyObjectArray
            if (size != 0) {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    result = arrayOfNulls(size)
                    var index = 0
                    while (true) {
                        val next = index + 1
                        result[index] = iterator.next()
                        // The array is full, and if more elements come it grows by about half.
                        // Example: reported size 3 but five elements. After the third, (3*3+1)
                        // ushr 1 = 5 slots; the fifth element fills the last slot and a length-5
                        // array is returned.
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            var newSize = (next * 3 + 1) ushr 1
                            // When next*3+1 overflows Int, the unsigned shift yields a value no
                            // larger than next, so the size is pinned at 2147483645. If next has
                            // already reached that cap, OutOfMemoryError is thrown.
                            if (newSize <= next) {
                                newSize = 2147483645
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                            }
                            result = Arrays.copyOf(result, newSize)
                        } else if (!iterator.hasNext()) {
                            return Arrays.copyOf(result, next)
                        }
                        index = next
                    }
                }
            }
            return result
        }

        /**
         * Note that if provided array has a size that is equal to or greater than the collection's size - it is re-used as a
         * result value instead of creating a new array.
         */
        @JvmStatic
        fun toTypedArray(collection: Collection<*>, data: Array<Any?>): Array<Any?> {
            // Follows the Collection.toArray(T[]) rule: the returned array has data's component
            // type. When data has room beyond the elements, the slot right after the last element
            // is set to null.
            val size = collection.size
            // For an empty collection, data comes back with data[0] cleared if it has any slot, so
            // a reader that stops at the first null sees no elements.
            if (size == 0) {
                if (data.size > 0) {
                    data[0] = null
                }
                return data
            }
            val iterator = collection.iterator()
            if (!iterator.hasNext()) {
                if (data.size > 0) {
                    data[0] = null
                }
                return data
            }
            @Suppress("UNCHECKED_CAST")
            var result: Array<Any?> = if (size <= data.size) {
                data
            } else {
                java.lang.reflect.Array.newInstance(data.javaClass.componentType, size) as Array<Any?>
            }
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = iterator.next()
                // Growth and overflow handling match toObjectArray. Arrays.copyOf keeps the array
                // class, so a grown result still has data's component type.
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    var newSize = (next * 3 + 1) ushr 1
                    if (newSize <= next) {
                        newSize = 2147483645
                        if (next >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    // Example: data of length 5 with three elements. The third lands at index 2,
                    // next is 3, data[3] is set to null, and data itself is returned with index 4
                    // untouched. A newly created or grown array is trimmed to length next instead.
                    if (result === data) {
                        data[next] = null
                        return data
                    }
                    return Arrays.copyOf(result, next)
                }
                index = next
            }
        }

        /**
         * Relative luminance (0..100) for a CIE L* of 50.
         */
        @JvmStatic
        fun lightnessOfMidGrey(): Float {
            // Worked value: (50+16)/116 = 0.5690, cubed = 0.1842, times 100 gives about 18.42.
            val lNormalized = (50.0 + 16.0) / 116.0
            return lNormalized.pow(3.0).toFloat() * 100.0f
        }

        /**
         * Appends [value], or the [CharSequence] produced by [valueTransform] when given.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun StringBuilder.appendValue(value: Any?, valueTransform: ((Any?) -> Any?)?) {
            // Order matters: a transform takes priority even for a null value. Its result must be
            // a CharSequence or null, otherwise the cast throws ClassCastException. StringBuilder
            // appends a null CharSequence as the text null.
            when {
                valueTransform != null -> append(valueTransform(value) as CharSequence?)
                value == null -> append("null")
                value is CharSequence -> append(value)
                // A Char is appended as a character, not as its numeric code; every other value
                // goes through toString.
                value is Char -> append(value)
                else -> append(value.toString())
            }
        }

        /**
         * If self is null - outputs "null"
         * otherwise outputs the simple class name of this object, `{` and identityHashCode(self) in hex
         */
        @JvmStatic
        fun androidx.lifecycle.LifecycleOwner?.appendObjectIdentity(sb: StringBuilder) {
            val identity: String
            if (this == null) {
                identity = "null"
            } else {
                // Anonymous classes have an empty simpleName, so the fallback takes the full name
                // after its last dot. Example: a class named p.Outer$1 yields Outer$1.
                var simpleName = this.javaClass.simpleName
                if (simpleName.length <= 0) {
                    simpleName = this.javaClass.name
                    val lastIndexOf = simpleName.lastIndexOf('.')
                    if (lastIndexOf > 0) {
                        simpleName = simpleName.substring(lastIndexOf + 1)
                    }
                }
                // Written form is the name, an opening brace, then the identity hash in hex, for
                // example MainFragment{1a2b3c. No closing brace is written, and a null receiver
                // gives just null.
                sb.append(simpleName)
                sb.append('{')
                identity = Integer.toHexString(System.identityHashCode(this))
            }
            sb.append(identity)
        }

        /**
         * Throws only when expression is false, passing the message through unchanged.
         */
        @JvmStatic
        fun checkArgument(expression: Boolean, errorMessage: String) {
            if (!expression) {
                throw IllegalArgumentException(errorMessage)
            }
        }

        /**
         * Zero is allowed; only values below zero throw, and that exception carries no message.
         */
        @JvmStatic
        fun checkNonNegative(value: Int) {
            if (value < 0) throw IllegalArgumentException()

        }

        /**
         * Throws NullPointerException rather than IllegalArgumentException, so a caller catching
         * by type must handle this check apart from checkArgument.
         */
        @JvmStatic
        fun checkNotNull(value: Any?, errorMessage: String) {
            if (value == null) {
                throw NullPointerException(errorMessage)
            }
        }

        @JvmStatic
        fun checkMainThread(method: String) {
            // uiThreadCheckEnabled must be set before the first call. While it is still null,
            // every call throws IllegalStateException, whatever the thread.
            val checkEnabled = uiThreadCheckEnabled ?: throw IllegalStateException("ThreadUtils isn't correctly initialised")

            // With the flag false, the check is skipped entirely. On a thread with no Looper,
            // myLooper() is null, which differs from the main looper, so that thread throws too.
            if (checkEnabled && Looper.myLooper() != Looper.getMainLooper()) {
                throw com.mapbox.mapboxsdk.exceptions.CalledFromWorkerThreadException(
                    java.lang.String.format(
                            "%s interactions should happen on the UI thread.", method
                        )
                )
            }
        }

        /**
         * Clamps [value] to be between [min] (inclusive) and [max] (inclusive)
         */
        @JvmStatic
        fun clamp(value: Int, min: Int, max: Int): Int {
            // Example: clamp(15, 0, 10) gives 10 and clamp(-3, 0, 10) gives 0. min is tested first
            // and nothing checks that min <= max, so clamp(5, 10, 0) gives 10.
            if (value < min) return min
            if (value > max) return max
            return value

        }

        @JvmStatic
        fun compareNullable(
            first: Comparable<Any?>?,
            second: Comparable<Any?>?
        ): Int {
            // Identity is checked first, so two nulls or the same instance give 0 without calling
            // compareTo. Otherwise null sorts before any non-null value.
            if (first === second) return 0
            if (first == null) return -1
            if (second == null) return 1
            return first.compareTo(second)
        }

    }


    /**
     * A null dialog is ignored.
     */
    override fun dismissDialog(dialog: Dialog?) {
        dialog?.dismiss()
    }
    /**
     * The parameter is non-null, so unlike dismissDialog there is no null case to skip.
     */
    override fun handleDialog(dialog: DialogInterface) {
       dialog.dismiss()
    }

    /**
     * servicePartitionID is not used; only region selects the endpoint, looked up in the location
     * partition table. A region with no match gives null, which becomes a ClientException naming
     * the region.
     */
    override suspend fun resolve(servicePartitionID: String, region: String): aws.endpoint.AwsEndpoint {
        return aws.endpoint.PartitionEndpoints.resolveEndpoint(region, aws.location.endpoints.LocationPartitions.PARTITIONS)
            ?: throw app.error.ClientException("unable to resolve endpoint for region: $region")
    }
    override fun handleMessage(message: String) {

}



    /**
     * Each call returns a new empty ArrayList, so no two constructed values share a list.
     */
    override fun construct(): Any {
        return ArrayList<Any?>()
    }



}
