// Stands in for the compose UI engine: the floating toolbar's default colours.
package unnamed;

public final class ToolbarDefaults {
    private ToolbarDefaults() {
    }

    public static ToolbarColors colors(ComposeContext composer) {
        Palette palette = CollectionUtils.colors(composer);
        return new ToolbarColors(palette.primary, palette.onPrimary);
    }
}
