package y2

import awsprotocol.ModeledErrorDeserializer
import x2.AccessDeniedException
import x2.InternalServerException
import x2.ResourceNotFoundException
import x2.ThrottlingException
import x2.ValidationException

// Per-code deserializers of the location service's errors (JSON bodies).

class t_2 : ModeledErrorDeserializer(false, ::ThrottlingException)

class a_2 : ModeledErrorDeserializer(false, ::AccessDeniedException)

class f : ModeledErrorDeserializer(false, ::InternalServerException)

class u_2 : ModeledErrorDeserializer(false, ::ValidationException)

class g_2 : ModeledErrorDeserializer(false, ::ResourceNotFoundException)
