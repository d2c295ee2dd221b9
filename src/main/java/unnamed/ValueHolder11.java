package unnamed;

/**
 * A titled option that reports whether it is currently selected.
 */
public interface ValueHolder11 {
    String getTitle();
    boolean isSelected();
}
