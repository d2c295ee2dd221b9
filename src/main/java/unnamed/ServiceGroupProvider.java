/*
 * Assembles a new ServiceGroup on each get() from eight dependencies. Each comes from its own
 * provider, read in field order, and is cast to the type ServiceGroup expects. The four factories
 * are read first, then the queue, dispatcher, config and logger providers. A provider returning
 * the wrong type throws ClassCastException during get().
 */
package unnamed;

import javax.inject.Provider;

public final class ServiceGroupProvider implements ValueFactory {
   public final ServiceRegistryFactory registryProvider;
   public final SessionFactory sessionProvider;
   public final PairFactory pairProvider;
   public final TransportLinkFactory linkProvider;
   public final Provider queueProvider;
   /**
    * Raw types: the value types are not checked at compile time, only by the casts in get().
    */
   public final TypedValueProvider dispatcherProvider;
   public final TypedValueProvider configProvider;
   public final Provider loggerProvider;

   /**
    * queueProvider and loggerProvider arrive typed but are stored as plain Provider; get()
    * calls only get() on them.
    */
   public ServiceGroupProvider(ServiceRegistryFactory registryProvider, SessionFactory sessionProvider, PairFactory pairProvider, TransportLinkFactory linkProvider, TypedValueProvider queueProvider, TypedValueProvider dispatcherProvider, TypedValueProvider configProvider, TypedValueProvider loggerProvider) {
      this.registryProvider = registryProvider;
      this.sessionProvider = sessionProvider;
      this.pairProvider = pairProvider;
      this.linkProvider = linkProvider;
      this.queueProvider = queueProvider;
      this.dispatcherProvider = dispatcherProvider;
      this.configProvider = configProvider;
      this.loggerProvider = loggerProvider;
   }

   @Override
   public final Object get() {
      Object var1 = this.registryProvider.get();
      Object var2 = this.sessionProvider.get();
      Object var3 = this.pairProvider.get();
      Object var4 = this.linkProvider.get();
      Object var5 = this.queueProvider.get();
      Object var6 = this.dispatcherProvider.get();
      Object var7 = this.configProvider.get();
      Object var8 = this.loggerProvider.get();
      // Arguments follow the order in which the providers were read, so the constructor's eight
      // parameters must stay in this order.
      return new ServiceGroup((ServiceRegistry)var1, (ServiceSession)var2, (ServicePair)var3, (TransportLink)var4, (MessageQueue)var5, (EventDispatcher)var6, (ServiceConfig)var7, (ServiceLogger)var8);
   }
}
