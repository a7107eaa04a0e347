package unnamed;

/** Told the new value when a toggle is clicked. */
public interface Callback {
    void invoke(boolean value);
}
