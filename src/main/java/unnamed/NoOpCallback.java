/*
 * Implements LoadRequest.Listener without overriding any member, so it adds no behavior.
 */
package unnamed;

public final class NoOpCallback implements LoadRequest.Listener {
}
