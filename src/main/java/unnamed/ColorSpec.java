package unnamed;

/** A colour that may be read from state; read again each time it is needed. */
public interface ColorSpec {
    int toArgb();
}
