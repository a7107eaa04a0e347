package unnamed;

/** A property read with no arguments: invoke and get both return its value. */
public interface PropertyGetter extends Producer {
    Object get();
}
