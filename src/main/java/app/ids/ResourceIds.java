/*
 * Holds one integer constant, set once when the class loads.
 */
package app.ids;

/**
 * 资源id
 */
public final class ResourceIds {
    /**
     * Blank final: the static block must assign it exactly once.
     */
    public static final int resourceId;

    static {
        resourceId = 2131297256;
    }
}
