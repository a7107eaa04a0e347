// Stands in for the UI library's timed-task widget: a part TimedTaskView.show takes, which the
// plain stand-in does not use.
package unnamed;

public final class TaskCallback {
}
