package unnamed;

import java.util.ArrayList;

/** Entries (KeyInfo) waiting to be matched by key. */
public final class PendingKeys {
    public final ArrayList entries;

    public PendingKeys(ArrayList a) {
        this.entries = a;
    }
}
