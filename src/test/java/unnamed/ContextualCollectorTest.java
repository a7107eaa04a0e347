/*
 * Checks how a ContextualCollector chooses a path for collecting its source flow, based on the
 * context and capacity it was given. Four paths appear here. The source can get the downstream
 * collector directly, an Adapter, or a ChannelSendCollector. The fourth case hands the source a
 * NoOpCollector unchanged. Every test collects through collect(), where `seen` records what the
 * source was handed and `received` records what the downstream got. The last test checks the
 * Recomposer's suspend-and-resume handshake between awaitWork and scheduleWork.
 */
package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ContextualCollectorTest {
    static final ScopeKey NAME = new ScopeKey("Name");
    /**
     * interceptor and other use the same key but are different instances. Adding other to a
     * context therefore replaces interceptor rather than sitting beside it.
     */
    final ContextElement interceptor = () -> ContextKeys.INTERCEPTOR;
    final ContextElement other = () -> ContextKeys.INTERCEPTOR;
    final ContextElement name = () -> NAME;
    /**
     * Every collection resumes with this context, so the downstream must always see `caller`,
     * whichever path the source took.
     */
    final CoroutineContext caller = interceptor.plus(name);
    final List<Object> seen = new ArrayList<>();
    final List<Object> received = new ArrayList<>();
    // records the collector and context it runs with, then emits 1 and 2
    final Flow source = (collector, continuation) -> {
        seen.addAll(asList(collector.getClass(), continuation.getContext()));
        collector.emit(1, continuation);
        return collector.emit(2, continuation);
    };
    final ValueCollector downstream = (value, continuation) -> {
        received.addAll(asList(value, continuation.getContext()));
        return Unit.INSTANCE;
    };

    ContextualCollector flow(CoroutineContext context, int capacity) {
        return new ContextualCollector(source, context, capacity, ConversionOptions.SUSPEND) {
        };
    }

    /**
     * Clears both recordings before each run, so one helper can be called several times in a test.
     * The received assertion shows that values reach the downstream in the caller's context on
     * every path.
     */
    List<Object> collect(ContextualCollector flow) {
        seen.clear();
        received.clear();
        assertSame(Unit.INSTANCE, flow.collect(downstream, new ContextContinuation(null, caller)));
        assertEquals(asList(1, caller, 2, caller), received);
        return seen;
    }

    @Test
    public void eachContextTakesItsPath() {
        // An empty context with the default capacity of -3 adds nothing. The source is handed the
        // downstream collector itself and runs in the caller's context.
        assertEquals(asList(downstream.getClass(), caller), collect(flow(CoroutineContext.EMPTY, -3)));
        ContextElement otherName = () -> NAME;
        // otherName replaces only the NAME element and keeps the interceptor. That goes through
        // Adapter, with the source running in interceptor plus otherName.
        assertEquals(asList(Adapter.class, interceptor.plus(otherName)), collect(flow(otherName, -3)));
        // A different interceptor element takes the channel path. The source runs in other plus
        // the caller's name.
        assertEquals(asList(ChannelSendCollector.class, other.plus(name)), collect(flow(other, -3)));
        // An explicit capacity of 2 forces the channel path even when the context is empty.
        assertEquals(asList(ChannelSendCollector.class, caller), collect(flow(CoroutineContext.EMPTY, 2)));
        List<Object> sent = new ArrayList<>();
        // collectTo passes each emitted value to the given function, so `sent` gathers 1 and 2 in
        // order.
        flow(other, -3).collectTo((value, continuation) -> sent.add(value), new ContextContinuation(null, caller));
        assertEquals(asList(1, 2), sent);
        assertEquals(source + " -> [context=" + other + ", capacity=2]", flow(other, 2).toString());
        seen.clear();
        // On the name-only path a NoOpCollector is passed to the source as it is, with no Adapter
        // around it.
        flow(otherName, -3).collect(new NoOpCollector(), new ContextContinuation(null, caller));
        assertEquals(NoOpCollector.class, seen.get(0));
    }

    @Test
    public void channelPathRunsProducerInItsThreadState() {
        // A one-slot array stands in for thread-local state, so the element can swap it and
        // restore it.
        String[] state = {"caller"};
        class Named implements ThreadContextElement {
            final String value;

            Named(String value) {
                this.value = value;
            }

            public ScopeKey getKey() {
                return NAME;
            }

            /**
             * Returns the previous value so restoreThreadContext can put it back after the
             * producer's turn.
             */
            public Object updateThreadContext(CoroutineContext context) {
                String old = state[0];
                state[0] = value;
                return old;
            }

            public void restoreThreadContext(CoroutineContext context, Object old) {
                state[0] = (String) old;
            }
        }
        Flow producer = (collector, continuation) -> {
            seen.add(state[0]);
            return collector.emit(1, continuation);
        };
        // Capacity 2 puts the producer on the channel path. The producer reads "producer" while
        // its Named element is applied, and the downstream reads "caller". The state ends back at
        // "caller".
        new ContextualCollector(producer, new Named("producer"), 2, ConversionOptions.SUSPEND) {
        }.collect((value, continuation) -> seen.add(state[0]), new ContextContinuation(null, interceptor.plus(new Named("caller"))));
        assertEquals(asList("producer", "caller"), seen);
        assertEquals("caller", state[0]);
    }

    @Test
    public void resumeContinuationReentersAwaitWork() {
        Recomposer recomposer = new Recomposer();
        List<Object> results = new ArrayList<>();
        ContinuationImpl waiter = new ContinuationImpl(null) {
            public Object invokeSuspend(Object result) {
                return null;
            }

            public void resumeWith(Object result) {
                results.add(result);
            }
        };
        // With no pending work, awaitWork keeps the waiter and reports suspension.
        assertSame(Marker.COROUTINE_SUSPENDED, recomposer.awaitWork(waiter));
        // Resumes the stored waiter with Unit.
        recomposer.scheduleWork();
        assertEquals(asList(Unit.INSTANCE), results);
        // No waiter is stored now, so this scheduleWork leaves work pending. The next awaitWork
        // then returns Unit at once, and the call after it suspends again.
        recomposer.scheduleWork();
        assertSame(Unit.INSTANCE, recomposer.awaitWork(waiter));
        assertSame(Marker.COROUTINE_SUSPENDED, recomposer.awaitWork(waiter));
    }
}
