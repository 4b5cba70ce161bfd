package polymorphic

import descriptors.Descriptor

/** Describes a nullable form of the type that [original] describes. */
class NullableDescriptor(val original: Descriptor) : Descriptor
