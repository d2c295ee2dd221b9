/*
 * Read-only settings contract with a title, a count and three values whose getters may throw
 * IllegalArgumentException.
 */
package unnamed;

public interface SettingsSource {
    String getTitle();

    boolean getEnabled() throws IllegalArgumentException;

    long getTimeout() throws IllegalArgumentException;

    int getCount();

    double getRatio() throws IllegalArgumentException;
}
