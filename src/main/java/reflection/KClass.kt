package reflection

/** A class reference. */
interface KClass<T>
