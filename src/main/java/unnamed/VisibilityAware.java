/*
 * Tree element that also reports its own visibility.
 */
package unnamed;

public interface VisibilityAware extends TreeElement {
    Visibility getVisibility();
}
