/*
 * Supplies a ViewModelEventHandler built from five injected providers: an event source, screen
 * state, effect handler, flow sink and string resolver.
 */
package unnamed;

import javax.inject.Provider;

public final class ViewModelEventHandlerProvider implements Provider4 {
    public final EventSourceProvider sourceProvider;
    public final Provider screenStateProvider;
    public final Provider effectHandlerProvider;
    public final Provider flowSinkProvider;
    public final Provider5 stringResolverProvider;

    public ViewModelEventHandlerProvider(final EventSourceProvider sourceProvider, final Provider screenStateProvider, final Provider effectHandlerProvider, final Provider flowSinkProvider, final Provider5 stringResolverProvider) {
        this.sourceProvider = sourceProvider;
        this.screenStateProvider = screenStateProvider;
        this.effectHandlerProvider = effectHandlerProvider;
        this.flowSinkProvider = flowSinkProvider;
        this.stringResolverProvider = stringResolverProvider;
    }

    @Override
    public final Object get() {
        // Each get builds a new handler and calls get on every provider in argument order, so the
        // handler receives whatever those providers return.
        return new ViewModelEventHandler((EventSource)this.sourceProvider.get(), (ScreenState3)this.screenStateProvider.get(), (EffectHandler)this.effectHandlerProvider.get(), (FlowSink)this.flowSinkProvider.get(), (StringResolver)this.stringResolverProvider.get());
    }
}
