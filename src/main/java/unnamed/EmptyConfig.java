/*
 * Single shared EmptyConfig instance, adding no members to ItemsSource.
 */
package unnamed;

public final class EmptyConfig extends ItemsSource {
    
    public static final EmptyConfig INSTANCE = new EmptyConfig();
}
