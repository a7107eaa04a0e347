package unnamed;

/** The layout scope the controls panel is drawn in. */
public interface PanelScope {
}
