/*
 * Wraps a calculation in a DerivedValue that recomputes it only when needed.
 */
package unnamed;

public abstract class DerivedStates {
    public static DerivedValue derivedOf(Producer calculation) {
        return new DerivedValue(calculation);
    }
}
