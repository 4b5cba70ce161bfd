package http

/**
 * Body of an HTTP message.
 */
abstract class Body {
    /** No body at all. */
    object Empty : Body()
}
