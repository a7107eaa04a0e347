// Stands in for the compose UI engine: the background modifier.
package unnamed;

public final class Backgrounds {
    private Backgrounds() {
    }

    public static Modifier background(Modifier modifier, long color, CornerShape shape) {
        return ModifierElement.then(modifier, "background", shape, color);
    }

    /**
     * An app's icon; here its placeholder: a circle of size dp in the app's colour (alpha applied)
     * with the app's initial.
     */
    public static void appIcon(TargetApp app, AppIconSource source, Modifier modifier, float size, float alpha, ComposeContext composer,
            int changed, int mask) {
        int color = source.colorOf(app);
        int argb = (Math.round(alpha * 255.0f) << 24) | (color & 0xFFFFFF);
        Modifier base = SizeModifiers.size(modifier == null ? ModifierBase.EMPTY : modifier, size);
        Controls.box(background(base, Palette.pack(argb), new CornerShape(-1.0f)), new Alignment(android.view.Gravity.CENTER), (c, f) -> {
            TextFactory.text(source.initialOf(app), null, Palette.pack(0xFFFFFFFF), 0L, 0L, null, 0L, 0, false, 1, 0,
                    CollectionUtils.textStyles(composer).heading, composer, 0, 0, 0);
            return Unit.INSTANCE;
        }, composer);
    }
}
