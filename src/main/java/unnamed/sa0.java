package unnamed;

import java.util.ArrayList;

/** Entries (tj0) waiting to be matched by key. */
public final class sa0 {
    public final ArrayList a;

    public sa0(ArrayList a) {
        this.a = a;
    }
}
