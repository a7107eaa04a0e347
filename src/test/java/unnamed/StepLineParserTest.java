/*
 * Checks StepLineParser.parse on "step" lines of key=value pairs. A fault in sensor, raw or
 * reported makes the whole result null, while a faulty optional key leaves only its own field
 * null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class StepLineParserTest {

    @Test
    public void parsesEveryKey() {
        StepLine l = StepLineParser.parse("step sensor=step_counter raw=1200.5 reported=2401 events=3 limit=8000 mode=MULTIPLY"
                + " day=20000000000 base=100.0 delta=-2.5 incr=1.5 day_start=0.0 auto=1 schema=2 rollover=DAY_START+AUTO held=true value=2");
        assertEquals(List.of("step_counter", 1200.5f, 2401f, 3, 8000, "MULTIPLY", 20000000000L, 100f, -2.5f, 1.5f, 0f, 1, 2, "DAY_START+AUTO", true, 2),
                List.of(l.sensorName, l.rawCount, l.reportedCount, l.events, l.limit, l.mode, l.day, l.base, l.delta, l.increment, l.dayStart,
                        l.auto, l.schema, l.rollover, l.held, l.value));
    }

    @Test
    public void requiredKeysRejectAndOptionalKeysFallToNull() {
        // A leading space, a missing or malformed required value, or a prefixed key such as xraw
        // each reject the whole line.
        assertNull(StepLineParser.parse(" step sensor=s raw=1 reported=2"));
        assertNull(StepLineParser.parse("step raw=1 reported=2"));
        assertNull(StepLineParser.parse("step sensor=s reported=2"));
        assertNull(StepLineParser.parse("step sensor=s raw=1.2.3 reported=2"));
        assertNull(StepLineParser.parse("step sensor=s xraw=1 reported=2"));
        // Here events overflows int, base and held are malformed, day is absent and xlimit does
        // not count as limit, so each of them is null. The test still expects sensor "s" from
        // mysensor.
        StepLine l = StepLineParser.parse("step mysensor=s raw=1 reported=2 events=99999999999 base=1.2.3 held=maybe day_start=4 xlimit=5");
        assertEquals(Arrays.asList("s", null, null, null, null, null, 4f),
                Arrays.asList(l.sensorName, l.events, l.base, l.held, l.day, l.limit, l.dayStart));
        // held=false gives Boolean.FALSE rather than null.
        assertEquals(Boolean.FALSE, StepLineParser.parse("step sensor=s raw=1 reported=2 held=false").held);
    }
}
