/*
 * Factory that builds a new SessionCollector on each get, taking a repository and then an event
 * sender from their providers.
 */
package unnamed;

public final class SessionCollectorProvider implements InstanceFactory {
   public final DelegateProvider repositoryProvider;
   public final InstanceProvider eventSenderProvider;

   public SessionCollectorProvider(DelegateProvider repositoryProvider, InstanceProvider eventSenderProvider) {
      this.repositoryProvider = repositoryProvider;
      this.eventSenderProvider = eventSenderProvider;
   }

   @Override
   public final Object get() {
      // Both providers return untyped objects, so these casts throw if either supplies another
      // type.
      SessionRepository repository = (SessionRepository) this.repositoryProvider.get();
      EventSender eventSender = (EventSender) this.eventSenderProvider.get();
      return new SessionCollector(repository, eventSender);
   }
}
