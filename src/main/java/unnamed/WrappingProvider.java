/*
 * Provider that wraps each object the delegate supplies in a new StoppableHolder.
 */
package unnamed;

public final class WrappingProvider implements Provider4 {
  public final AppComponents.StoppableProvider delegate;

  public WrappingProvider(AppComponents.StoppableProvider delegate) {
    this.delegate = delegate;
  }

  @Override
  public Object get() {
    return new StoppableHolder((Stoppable) delegate.get());
  }
}
