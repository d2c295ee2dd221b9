/*
 * Assembles a set of providers from an Android Context. Builder.build requires the context,
 * creates each provider from ones built before it, and stores the shared ones on a new
 * AppComponent2. Several providers are wrapped with ScopedProvider2.of. The same serviceProvider
 * is handed to every factory that needs it, so one instance is threaded through the graph.
 * Construction order matters because each constructor receives the component fields as they stand
 * at that moment.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AppComponent2 extends DelegatingCloseable {
   public Provider4<Executor> executorProvider;
   public ModuleC dataModule;
   public Provider4<String> nameProvider;
   public Provider4<ServiceProvider4> serviceProvider;
   public Provider4<CctTransportFactory> clientProvider;
   public Provider4 schedulerProvider;
   public ContextHolder4 contextHolder;

   public static final class Builder {
      public Context context;

      public Builder() {
         super();
      }

      /**
       * Fields are assigned in dependency order; moving a line above one whose field it reads
       * would pass null into that constructor.
       */
      public final AppComponent2 build() {
         Context context = this.context;
         // Fails fast with IllegalStateException when no context was set, before any provider is
         // created.
         if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
         } else {
            AppComponent2 component = new AppComponent2();
            component.executorProvider = ScopedProvider2.of(SingleThreadExecutorProvider.Holder.INSTANCE);
            component.contextHolder = new ContextHolder4<>(context);
            component.schedulerProvider = ScopedProvider2.of(new ModuleB(component.contextHolder, new ModuleA(component.contextHolder)));
            component.dataModule = new ModuleC(component.contextHolder);
            component.nameProvider = ScopedProvider2.of(new ModuleD(component.contextHolder));
            component.serviceProvider = ScopedProvider2.of(new ServiceFactory5(component.dataModule, component.nameProvider));
            // serviceFactory and the three helpers below are locals, so afterwards they are
            // reachable only through clientProvider.
            ServiceFactory7 serviceFactory = new ServiceFactory7(component.contextHolder, component.serviceProvider, new ModuleF());
            ProviderFactory21 providerFactory = new ProviderFactory21(component.executorProvider, component.schedulerProvider, serviceFactory, component.serviceProvider, component.serviceProvider);
            CoreServicesProvider coreServices = new CoreServicesProvider(component.contextHolder, component.schedulerProvider, component.serviceProvider, serviceFactory, component.executorProvider, component.serviceProvider, component.serviceProvider);
            DependencyProvider6 dependencyProvider = new DependencyProvider6(component.executorProvider, component.serviceProvider, serviceFactory, component.serviceProvider);
            component.clientProvider = ScopedProvider2.of(new StateProviderFactory(providerFactory, coreServices, dependencyProvider));
            return component;
         }
      }
   }
}
