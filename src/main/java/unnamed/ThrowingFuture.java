/*
 * Future whose setException override never returns: each call throws null, which raises a
 * NullPointerException.
 */
package unnamed;

public final class ThrowingFuture<V> extends Futures2<V> {
  @Override
  public final boolean setException(Throwable throwable) {
    throw null;
  }
}
