/*
 * Has only a private constructor and no members, so no instance can ever be made.
 */
package runtime;

/**
 * Marks the synthetic companion constructors; only ever passed as null.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
