/*
 * Declares no fields or methods of its own beyond implementing ChainInterceptor.
 */
package unnamed;

public final class PlaceholderInterceptor implements ChainInterceptor {
}
