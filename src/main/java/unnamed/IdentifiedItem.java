/*
 * Abstract item exposing a boxed Long id and a text label.
 */
package unnamed;

public abstract class IdentifiedItem {
    public abstract Long getId();

    public abstract String getLabel();
}
