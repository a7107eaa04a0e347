package unnamed;

/** The receiver that ReleaseCheck variant 2 is bound to; that variant reads nothing from it. */
public interface Item {
}
