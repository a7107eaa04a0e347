package unnamed;

/** Pixel density: T turns dp into pixels. */
public interface Density {
    float getDensity();

    default float T(float dp) {
        return dp * getDensity();
    }
}
