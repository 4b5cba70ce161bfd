/*
 * Holds two untyped references in final fields set once by the constructor; callers cast each on
 * read.
 */
package app.binding;

public final class ObjectPair {
    public final Object first;
    public final Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
