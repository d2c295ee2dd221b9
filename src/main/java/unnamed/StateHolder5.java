/*
 * Holds one MessageLiteBuilder in a volatile field, so a write is visible to other threads' later
 * reads.
 */
package unnamed;

public class StateHolder5 {
    public volatile MessageLiteBuilder state;
}
