// Stands in for the compose UI engine: a text style (size in sp, bold, monospace).
package unnamed;

public final class TextStyle {
    public final float size;
    public final boolean bold;
    public final boolean monospace;

    public TextStyle(float size, boolean bold, boolean monospace) {
        this.size = size;
        this.bold = bold;
        this.monospace = monospace;
    }
}
