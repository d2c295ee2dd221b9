package unnamed;

/**
 * Contract for objects that expose a text label through getLabel.
 */
public interface Labeled {
    public abstract String getLabel();
}
