package unnamed;

/** Opaque value an element carries to its node; elements compare it as their equals says. */
public final class NodeKey {
}
