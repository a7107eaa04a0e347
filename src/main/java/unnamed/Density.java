package unnamed;

/** Pixel density: toPx turns dp into pixels. */
public interface Density {
    float getDensity();

    default float toPx(float dp) {
        return dp * getDensity();
    }
}
