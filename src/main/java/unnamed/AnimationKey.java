package unnamed;

/** Opaque key of the animation an easing belongs to. */
public final class AnimationKey {
}
