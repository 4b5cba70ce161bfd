/*
 * The message is the shortfall text, a colon, then the whole input, such as "unexpected end of
 * input: ab".
 */
package util

class InputTooShortException(val input: String, val shortfall: InputShortfall) :
    IllegalArgumentException("$shortfall: $input")
