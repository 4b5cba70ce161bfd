/*
 * Maps a character code to its JSON token class by indexing TABLE. The table has '~'.code entries,
 * so '~' itself and higher codes fall outside it.
 */
package json

/**
 * JSON token class of each character below '~'.
 */
object CharClasses {
    const val OTHER: Byte = 0
    const val STRING: Byte = 1
    const val STRING_ESCAPE: Byte = 2
    const val WHITESPACE: Byte = 3
    const val COMMA: Byte = 4
    const val COLON: Byte = 5
    const val BEGIN_OBJECT: Byte = 6
    const val END_OBJECT: Byte = 7
    const val BEGIN_LIST: Byte = 8
    const val END_LIST: Byte = 9
    const val INVALID: Byte = 127

    /** Indexed by char code; control characters other than whitespace are [INVALID]. */
    @JvmField
    val TABLE = ByteArray('~'.code).also { table ->
        for (code in 0 until 0x20) table[code] = INVALID
        // Whitespace is set after the control range, so tab, newline and carriage return override
        // INVALID. Codes never set, such as 'a', stay 0, OTHER.
        for (c in " \t\n\r") table[c.code] = WHITESPACE
        table['"'.code] = STRING
        table['\\'.code] = STRING_ESCAPE
        table[','.code] = COMMA
        table[':'.code] = COLON
        table['{'.code] = BEGIN_OBJECT
        table['}'.code] = END_OBJECT
        table['['.code] = BEGIN_LIST
        table[']'.code] = END_LIST
    }
}
