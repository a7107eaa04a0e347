// Stands in for the compose UI engine: the pager state; getCurrentPage() is the current page, which a write moves (and the screen follows).
package unnamed;

public final class PagerState {
    private final ValueState page;

    public PagerState(int initialPage) {
        this.page = new ValueState(initialPage);
    }

    public int getCurrentPage() {
        return (Integer) page.getValue();
    }

    public void setCurrentPage(int index) {
        page.setValue(index);
    }
}
