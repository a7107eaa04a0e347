/*
 * Runs ReleaseCheck variants with tags 0, 1 and 2, and a PreferenceSync, under Robolectric. Tag 0
 * returns the Choreographer instance, tag 1 returns Unit, and tag 2 passes a Failure result to the
 * completion it was created with. PreferenceSync writes its number as a string into `out` only
 * while `first` is false.
 */
package unnamed;

import static org.junit.Assert.*;

import android.view.Choreographer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoroutineBaseTest {
    @Test
    public void releaseCheckVariants0To2AndPreferenceSyncRunOnTheBase() {
        assertSame(Choreographer.getInstance(), new ReleaseCheck(2, null, (byte) 0).invoke(null, null));
        assertSame(Unit.INSTANCE, new ReleaseCheck(2, null, (byte) 1).invoke(null, null));
        List<Object> outcomes = new ArrayList<>();
        Exception failure = new IllegalStateException();
        // create binds outcomes::add as the completion, so the resumed Failure shows up as the
        // first outcome.
        new ReleaseCheck(2, null, (byte) 2).create(outcomes::add, null).resumeWith(new Failure(failure));
        assertSame(failure, ((Failure) outcomes.get(0)).exception);
        ValueState first = new ValueState(false);
        ValueState out = new ValueState(null);
        PreferenceSync sync = new PreferenceSync(7, first, new ValueState(false), out, null);
        assertSame(Unit.INSTANCE, sync.invoke(null, null));
        assertEquals("7", out.getValue());
        // Once first is true the resumed sync leaves out as null, and its completion still
        // receives Unit.
        first.setValue(true);
        out.setValue(null);
        sync.create(outcomes::add, null).resumeWith(Unit.INSTANCE);
        assertNull(out.getValue());
        assertSame(Unit.INSTANCE, outcomes.get(1));
    }
}
