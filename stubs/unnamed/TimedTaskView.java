// Stands in for the UI library's timed-task widget. The plain stand-in (no clock running) shows
// the task's span as one text, "START-END ms, step STEP ms", and does not use the other parts.
package unnamed;

public final class TimedTaskView {
    private TimedTaskView() {
    }

    public static void show(Session session, Clock clock, long startMillis, long endMillis, long stepMillis, Sink sink,
            TaskConfig config, TaskCallback first, TaskCallback second, TaskCallback third, TaskCallback fourth,
            ComposeContext composer, int changed) {
        TextFactory.text(startMillis + "-" + endMillis + " ms, step " + stepMillis + " ms", composer);
    }
}
