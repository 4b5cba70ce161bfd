package descriptors

import kotlin.reflect.KClass

/** Describes a type whose serializer is looked up at run time by its class. */
class ContextDescriptor(val kClass: KClass<*>) : Descriptor
