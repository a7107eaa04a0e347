// Stands in for the compose UI engine: the colours of a floating toolbar.
package unnamed;

public final class ToolbarColors {
    public final long container;
    public final long content;

    public ToolbarColors(long container, long content) {
        this.container = container;
        this.content = content;
    }
}
