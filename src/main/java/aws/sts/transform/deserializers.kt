/*
 * One error deserializer per modeled security token service error: each passes xml as true to
 * ModeledErrorDeserializer, so the body is parsed as an XML error document and the text of its
 * first Message element goes to the exception's constructor.
 */
package aws.sts.transform

import awsprotocol.ModeledErrorDeserializer
import stsmodel.ExpiredTokenException
import stsmodel.IdpCommunicationErrorException
import stsmodel.IdpRejectedClaimException
import stsmodel.InvalidIdentityTokenException
import stsmodel.MalformedPolicyDocumentException
import stsmodel.PackedPolicyTooLargeException
import stsmodel.RegionDisabledException

// Per-code deserializers of the security token service's errors (XML error documents).

class IdpCommunicationErrorExceptionDeserializer : ModeledErrorDeserializer(true, ::IdpCommunicationErrorException)

/**
 * An absent Message reaches the constructor as null; a document without an Error element throws
 * before any exception is built.
 */
class PackedPolicyTooLargeExceptionDeserializer : ModeledErrorDeserializer(true, ::PackedPolicyTooLargeException)

class ExpiredTokenExceptionDeserializer : ModeledErrorDeserializer(true, ::ExpiredTokenException)

class RegionDisabledExceptionDeserializer : ModeledErrorDeserializer(true, ::RegionDisabledException)

class MalformedPolicyDocumentExceptionDeserializer : ModeledErrorDeserializer(true, ::MalformedPolicyDocumentException)

class InvalidIdentityTokenExceptionDeserializer : ModeledErrorDeserializer(true, ::InvalidIdentityTokenException)

class IdpRejectedClaimExceptionDeserializer : ModeledErrorDeserializer(true, ::IdpRejectedClaimException)
