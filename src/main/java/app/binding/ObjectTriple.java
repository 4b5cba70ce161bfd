/*
 * Holds three untyped references in final fields set once by the constructor; callers must cast
 * each one on read.
 */
package app.binding;

public final class ObjectTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public ObjectTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
