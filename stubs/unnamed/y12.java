// Stands in for the compose UI engine: the background modifier.
package unnamed;

public final class y12 {
    private y12() {
    }

    public static sv0 x(sv0 modifier, long color, je0 shape) {
        return ModifierElement.then(modifier, "background", shape, color);
    }

    /**
     * An app's icon; here its placeholder: a circle of size dp in the app's colour (alpha applied)
     * with the app's initial.
     */
    public static void e(TargetApp app, AppIconSource source, sv0 modifier, float size, float alpha, ComposeContext composer,
            int changed, int mask) {
        int color = source.colorOf(app);
        int argb = (Math.round(alpha * 255.0f) << 24) | (color & 0xFFFFFF);
        sv0 base = rn1.f(modifier == null ? ModifierBase.EMPTY : modifier, size);
        Controls.box(x(base, Palette.pack(argb), new je0(-1.0f)), new pg(android.view.Gravity.CENTER), (c, f) -> {
            TextFactory.text(source.initialOf(app), null, Palette.pack(0xFFFFFFFF), 0L, 0L, null, 0L, 0, false, 1, 0,
                    CollectionUtils.B(composer).i, composer, 0, 0, 0);
            return Unit.INSTANCE;
        }, composer);
    }
}
