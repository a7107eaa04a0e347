package unnamed;

/** A back handler registered with the activity's dispatcher; it takes back events while enabled. */
public final class NavigationHandler {
    public boolean enabled;
    public Runnable onBack;

    public void handleBack() {
        if (onBack != null) {
            onBack.run();
        }
    }
}
