package unnamed;

import java.util.Collections;
import java.util.List;

/** The empty list. */
public final class m30 {
    public static final List e = Collections.emptyList();

    private m30() {
    }
}
