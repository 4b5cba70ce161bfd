/*
 * Builds modeled location-service errors. Each class gives ModeledErrorDeserializer the flag false
 * and a constructor reference to one LocationException subclass that takes a nullable message.
 */
package aws.location.transform

import awsprotocol.ModeledErrorDeserializer
import aws.location.model.AccessDeniedException
import aws.location.model.InternalServerException
import aws.location.model.ResourceNotFoundException
import aws.location.model.ThrottlingException
import aws.location.model.ValidationException

// Per-code deserializers of the location service's errors (JSON bodies).

class ThrottlingExceptionDeserializer : ModeledErrorDeserializer(false, ::ThrottlingException)

class AccessDeniedExceptionDeserializer : ModeledErrorDeserializer(false, ::AccessDeniedException)

class InternalServerExceptionDeserializer : ModeledErrorDeserializer(false, ::InternalServerException)

class ValidationExceptionDeserializer : ModeledErrorDeserializer(false, ::ValidationException)

/**
 * Builds aws.location.model.ResourceNotFoundException, not the user-pool class of the same simple
 * name.
 */
class ResourceNotFoundExceptionDeserializer : ModeledErrorDeserializer(false, ::ResourceNotFoundException)
