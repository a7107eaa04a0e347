package unnamed;

public final class ContextKeys {
    /** Key of the element that decides which thread a coroutine resumes on. */
    public static final ScopeKey INTERCEPTOR = new ScopeKey("Interceptor");

    private ContextKeys() {
    }
}
