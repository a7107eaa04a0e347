package unnamed;

/** A coroutine scope: the receiver a coroutine body runs in. */
public interface CoroutineScope {
}
