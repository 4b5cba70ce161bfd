/*
 * A BaseServiceException subtype that is built from a message string alone.
 */
package aws.config

import error.BaseServiceException

internal class ProfileException(message: String) : BaseServiceException(message)
