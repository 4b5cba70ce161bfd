/*
 * Matches any single character outside printable ASCII, space through tilde, such as a tab.
 */
package xml;

import kotlin.text.Regex;

public final class AsciiPatterns {
    public static final Regex NON_ASCII_PATTERN = new Regex("[^\\x20-\\x7E]");
}
