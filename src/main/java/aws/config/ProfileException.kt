package aws.config

import errors.BaseException

/**
 * Carries only a message, with no cause attached.
 */
internal class ProfileException(message: String) : BaseException(message)
