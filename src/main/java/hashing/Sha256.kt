package hashing

import java.security.MessageDigest

/**
 * A hash function ([algorithm], SHA-256 by default) fed in pieces.
 */
open class Sha256 @JvmOverloads constructor(algorithm: String = "SHA-256") {
    /**
     * An unknown algorithm name throws NoSuchAlgorithmException at construction. MessageDigest is
     * not thread-safe.
     */
    private val digest = MessageDigest.getInstance(algorithm)

    fun update(input: ByteArray, offset: Int, length: Int) = digest.update(input, offset, length)

    /** The digest of everything fed so far; the function starts again afterwards. */
    fun digest(): ByteArray = digest.digest()
}
