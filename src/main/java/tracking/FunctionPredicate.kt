/*
 * Adapts an ItemFunction to a Java Predicate; a non-Boolean result throws ClassCastException.
 */
package tracking

import java.util.function.Predicate

class FunctionPredicate(
    private val function: ItemFunction
) : Predicate<Any> {
    override fun test(obj: Any): Boolean {
        return function(obj) as Boolean
    }
}
