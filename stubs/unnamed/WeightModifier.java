// Stands in for the compose UI engine: the weight modifier (share of the free space in a row or column, and whether to fill it).
package unnamed;

public final class WeightModifier extends ModifierElement {
    public WeightModifier(float weight, boolean fill) {
        super("weight", fill, null, weight);
    }
}
