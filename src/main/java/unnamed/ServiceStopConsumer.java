/*
 * Error handler that ignores the error, stops the service and subscribes a new observer to the
 * returned stop task.
 */
package unnamed;

public final class ServiceStopConsumer implements ThrowingConsumer {
   public final StoppableService _service;

   public ServiceStopConsumer(StoppableService service) {
      this._service = service;
   }

   @Override
   public final void accept(Object error) {
      CompletableTask task = this._service.stop();
      // A null task throws here before anything subscribes to it.
      task.getClass();
      new CompletableTaskWrapper(task).subscribe(new DisposableObserver2());
   }
}
