package unnamed;

public abstract class ColorConversion {
    /**
     * Runs block(value) at once on this thread under a continuation whose context is newContext,
     * with newContext's thread-state elements (countOrElement of them) installed meanwhile.
     */
    public static Object withContextUndispatched(CoroutineContext newContext, Object value, Object countOrElement, Function2 block, Continuation continuation) {
        java.util.ArrayList installed = new java.util.ArrayList();
        if (!Integer.valueOf(0).equals(countOrElement)) {
            newContext.fold((unused, element) -> {
                if (element instanceof ThreadContextElement) {
                    installed.add(element);
                    installed.add(((ThreadContextElement) element).updateThreadContext(newContext));
                }
                return unused;
            }, null);
        }
        try {
            return block.invoke(value, new ContextContinuation(continuation, newContext));
        } finally {
            for (int i = installed.size() - 2; i >= 0; i -= 2) {
                ((ThreadContextElement) installed.get(i)).restoreThreadContext(newContext, installed.get(i + 1));
            }
        }
    }

    /** Packs a colour: 8-bit channels for sRGB, half floats with the space's id otherwise. */
    public static long colorOf(float red, float green, float blue, float alpha, ColorSpace colorSpace) {
        return android.graphics.Color.pack(red, green, blue, alpha, colorSpace.platform);
    }
}
