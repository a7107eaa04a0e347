/*
 * Exposes one shared default elevation value, 8, set at class load.
 */
package unnamed;

public abstract class DpDefaults {
    public static final float defaultElevation;

    static {
        PaddingUtils.horizontalPaddingValues(8.0f, 2);
        defaultElevation = 8.0f;
    }
}
