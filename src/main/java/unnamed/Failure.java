package unnamed;

/** The failed outcome of a call, held in place of its value. */
public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
