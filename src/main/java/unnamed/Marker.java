/*
 * Stateless singleton list item, reached through INSTANCE.
 */
package unnamed;

public final class Marker implements ListItem {
   public static final Marker INSTANCE = new Marker();
}
