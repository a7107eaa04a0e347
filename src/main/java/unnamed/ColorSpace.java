package unnamed;

/** A colour space: the Android one it stands for, with its name and id. */
public final class ColorSpace {
    public final android.graphics.ColorSpace platform;
    public final String name;
    public final int id;

    public ColorSpace(android.graphics.ColorSpace platform) {
        this.platform = platform;
        this.name = platform.getName();
        this.id = platform.getId();
    }
}
