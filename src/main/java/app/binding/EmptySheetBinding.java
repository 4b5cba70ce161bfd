package app.binding;

/**
 * A part of the map screen that MapScreenBinding holds; nothing reads its views yet.
 */
public final class EmptySheetBinding {
}
