/*
 * Runnable that, on each run, passes a new DependencyTask built from the owner to
 * owner.logger.execute.
 */
package unnamed;

public final class RetryRunnable implements Runnable {
  public final ServiceDependencies owner;

  public RetryRunnable(ServiceDependencies owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    ServiceDependencies owner = this.owner;
    owner.logger.execute(new DependencyTask(owner));
  }
}
