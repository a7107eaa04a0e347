package unnamed;

import java.util.ArrayList;

/** Entries (KeyInfo) waiting to be matched by key. */
public final class PendingKeys {
    public final ArrayList a;

    public PendingKeys(ArrayList a) {
        this.a = a;
    }
}
