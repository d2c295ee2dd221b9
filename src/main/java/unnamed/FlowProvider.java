package unnamed;

/**
 * Resolves a component by giving a ComponentResolveTask, built from the definition and the source,
 * to the definition's own executor, and returns whatever execute gives back.
 */
public final class FlowProvider implements Provider5 {
    public final ComponentDefinition holder;

    public final ComponentSource sourceProvider;

    public FlowProvider(ComponentSource componentSource, ComponentDefinition componentDefinition) {
        this.sourceProvider = componentSource;
        this.holder = componentDefinition;
    }

    @Override
    public final Object get() {
        ComponentDefinition definition = this.holder;
        return definition.executor.execute(new ComponentResolveTask(definition, this.sourceProvider));
    }
}
