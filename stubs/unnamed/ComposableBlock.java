// Stands in for the compose UI engine: a composable lambda remembered under a group key; invoke runs a (composer, flags) block, call a (scope, composer, flags) one.
package unnamed;

public final class ComposableBlock implements Function2 {
    public final int key;
    public final Object block;

    public ComposableBlock(int key, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ComposeContext context = (ComposeContext) composer;
        context.startReplaceGroup(key);
        Object result = ((Function2) block).invoke(context, flags);
        context.end(false);
        return result;
    }

    public Object call(Object scope, Object composer, Object flags) {
        ComposeContext context = (ComposeContext) composer;
        context.startReplaceGroup(key);
        Object result = ((Function3) block).invoke(scope, context, flags);
        context.end(false);
        return result;
    }
}
