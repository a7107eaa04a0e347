/*
 * Builds a ColorConverter from the Android connector that links the platform spaces of two colour
 * spaces.
 */
package unnamed;

public abstract class ColorConnectors {
    public static ColorConverter connect(ColorSpace source, ColorSpace destination) {
        return new ColorConverter(android.graphics.ColorSpace.connect(source.platform, destination.platform));
    }
}
