package x1

import awsprotocol.ModeledErrorDeserializer
import w1.ExpiredTokenException
import w1.IdpCommunicationErrorException
import w1.IdpRejectedClaimException
import w1.InvalidIdentityTokenException
import w1.MalformedPolicyDocumentException
import w1.PackedPolicyTooLargeException
import w1.RegionDisabledException

// Per-code deserializers of the security token service's errors (XML error documents).

class j_2 : ModeledErrorDeserializer(true, ::IdpCommunicationErrorException)

class n_2 : ModeledErrorDeserializer(true, ::PackedPolicyTooLargeException)

class i_2 : ModeledErrorDeserializer(true, ::ExpiredTokenException)

class o_2 : ModeledErrorDeserializer(true, ::RegionDisabledException)

class m_2 : ModeledErrorDeserializer(true, ::MalformedPolicyDocumentException)

class l_2 : ModeledErrorDeserializer(true, ::InvalidIdentityTokenException)

class k_2 : ModeledErrorDeserializer(true, ::IdpRejectedClaimException)
