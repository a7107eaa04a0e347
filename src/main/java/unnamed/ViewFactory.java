package unnamed;

public interface ViewFactory {
    /**
     * Maps the given context to the view content to show.
     */
    public ViewContent create(ViewContext context);
}
