package unnamed;

/**
 * Paging action of a scroll target: variants 0 to 3 are up, down, left and right, a page back for
 * up and left and forward for down and right. Returns whether the target moved.
 */
public final class PageAction implements Producer {
    public final ScrollTarget target;
    public final CoroutineScope scope;
    public final byte variant;

    public PageAction(ScrollTarget target, CoroutineScope scope, byte variant) {
        this.target = target;
        this.scope = scope;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        int pages = this.variant == 0 || this.variant == 2 ? -1 : 1;
        return Boolean.valueOf(this.target.scrollBy(pages));
    }
}
