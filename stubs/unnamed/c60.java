// Stands in for the compose UI engine: the floating toolbar's default colours.
package unnamed;

public final class c60 {
    private c60() {
    }

    public static mf a(ComposeContext composer) {
        Palette palette = CollectionUtils.x(composer);
        return new mf(palette.a, palette.onPrimary);
    }
}
