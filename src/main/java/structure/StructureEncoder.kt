package structure

/** Writes the elements of one structure. */
interface StructureEncoder
