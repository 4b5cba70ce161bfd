/*
 * Two ways a parsed input can fall short, each rendering itself as readable error text.
 */
package util

/** What a parsed input lacks. */
sealed class InputShortfall {
    object EndOfInput : InputShortfall() {
        override fun toString(): String = "unexpected end of input"
    }

    data class MissingChars(val count: Int) : InputShortfall() {
        /**
         * For example, a count of 3 reads "expected 3 more characters".
         */
        override fun toString(): String = "expected $count more characters"
    }
}
