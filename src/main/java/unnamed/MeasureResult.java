package unnamed;

/** What measuring a layout child produces. */
public interface MeasureResult {
}
