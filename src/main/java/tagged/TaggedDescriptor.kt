package tagged

import descriptors.SerialDescriptor

/** A descriptor whose elements are addressed by tag. */
interface TaggedDescriptor : SerialDescriptor
