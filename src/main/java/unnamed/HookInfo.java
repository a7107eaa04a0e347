package unnamed;

/** Whether the module's hook has reported in from a target app (a HOOK entry from its package). */
public final class HookInfo {
    public final boolean enabled;

    public HookInfo(boolean enabled) {
        this.enabled = enabled;
    }
}
