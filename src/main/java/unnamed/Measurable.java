/*
 * Contract for an item that can be measured under packed constraints, asked for intrinsic sizes,
 * and asked for an associated value.
 */
package unnamed;

public interface Measurable {
    MeasureResult measure(long constraints);

    int measureWidth(int size);

    int minHeight(int size);

    int minWidth(int size);

    int maxWidth(int size);

    Object getValue();
}
