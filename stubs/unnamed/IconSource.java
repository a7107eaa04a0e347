// Stands in for the compose UI engine: an icon, which the stand-in draws as its glyph.
package unnamed;

public final class IconSource {
    public final String glyph;

    public IconSource(String glyph) {
        this.glyph = glyph;
    }
}
