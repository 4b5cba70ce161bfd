/*
 * Tags which kind of value a field holds (integer, string or list), with one nested subclass per
 * kind, each used through a shared INSTANCE created when that subclass loads.
 */
package serde;

/**
 * The kind of value a field holds.
 */
public abstract class FieldKind {
    public static final class IntegerKind extends FieldKind {
        public static final IntegerKind INSTANCE = new IntegerKind();
    }

    public static final class StringKind extends FieldKind {
        public static final StringKind INSTANCE = new StringKind();
    }

    public static final class ListKind extends FieldKind {
        public static final ListKind INSTANCE = new ListKind();
    }
}
