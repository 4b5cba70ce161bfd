package tree

import descriptors.SerialDescriptor
import structure.StructureEncoder

/** An encoder that writes structures as tree nodes. */
interface TreeEncoder {
    /**
     * The structure's elements are written through the returned encoder, in the shape descriptor
     * gives.
     */
    fun beginTreeStructure(descriptor: SerialDescriptor): StructureEncoder
}
