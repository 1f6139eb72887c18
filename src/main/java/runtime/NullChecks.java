/*
 * Three static guards that do nothing for a non-null value and throw otherwise. They differ only
 * in the message, which names a parameter or an expression that the caller passes in.
 */
package runtime;

/**
 * Null checks used by the fragments. Each throws a NullPointerException that names what was null.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Value is null");
        }
    }

    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkExpression(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
