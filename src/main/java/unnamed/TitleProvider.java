/*
 * Declares a single method that returns a title string.
 */
package unnamed;

public interface TitleProvider {
    String getTitle();
}
