package unnamed;

/** A canvas of the draw scopes; AndroidDrawCanvas wraps an Android canvas, and DrawCanvases.nativeCanvas unwraps it. */
public interface DrawCanvas {
}
