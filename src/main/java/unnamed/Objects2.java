package unnamed;

/**
 * A helper class the generated equals/hashCode/toString methods import; no member of it is
 * called any more, so it holds none.
 */
public final class Objects2 {
    private Objects2() {
    }
}
