package unnamed;

/** Marker shared by the function types. */
public interface FunctionMarker {
}
