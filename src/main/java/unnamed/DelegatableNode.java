package unnamed;

/** A node another node can delegate to. */
public interface DelegatableNode {
}
