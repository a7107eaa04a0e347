package unnamed;

/**
 * Composable lambda that hands every captured field, plus the composer, to TimedTaskView.show. The
 * constructor's final int is not stored.
 */
public final class TimedTask implements Function2 {
    public final Session session;
    public final Clock clock;
    public final long startMillis;
    public final long endMillis;
    public final long stepMillis;
    public final Sink sink;
    public final TaskConfig config;
    public final TaskCallback first;
    public final TaskCallback second;
    public final TaskCallback third;
    public final TaskCallback fourth;

    public TimedTask(Session session, Clock clock, long startMillis, long endMillis, long stepMillis, Sink sink, TaskConfig config, TaskCallback first, TaskCallback second, TaskCallback third, TaskCallback fourth, int i) {
        this.session = session;
        this.clock = clock;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.stepMillis = stepMillis;
        this.sink = sink;
        this.config = config;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        // The flags come from the constant 1, not from the passed value.
        int i = ComposeFlags.updateChangedFlags(1);
        TimedTaskView.show(this.session, this.clock, this.startMillis, this.endMillis, this.stepMillis, this.sink, this.config, this.first, this.second, this.third, this.fourth, composer, i);
        return Unit.INSTANCE;
    }
}
