package unnamed;

/** Colour converters by source and destination id (see Color.convertColorSpace). */
public abstract class ConnectorCache {
    public static final IntKeyedMap cache = new IntKeyedMap();
}
