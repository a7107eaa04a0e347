// Stands in for the compose UI engine: the snackbar host state: the message shown at the bottom of the scaffold, if any.
package unnamed;

public final class SnackbarHostState {
    public final ValueState message = new ValueState(null);

    public void show(String text) {
        message.setValue(text);
    }
}
