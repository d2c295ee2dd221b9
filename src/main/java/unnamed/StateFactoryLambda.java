/*
 * Function0 that, each time it is invoked, builds a new DataModule.ModuleDataHolder around the
 * StateHolder captured at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Фабрика, создающая [DataModule.ModuleDataHolder] для переданного [StateHolder].
 */
public final class StateFactoryLambda implements Function0 {

    public final StateHolder stateHolder;

    public StateFactoryLambda(StateHolder stateHolder) {

        this.stateHolder = stateHolder;
    }

    /**
     * @return новый [DataModule.ModuleDataHolder]
     */
    @Override
    public final Object invoke() {
        // Each call creates a fresh holder; repeated calls share the same stateHolder but not the
        // holder object.
        DataModule.ModuleDataHolder moduleDataHolder = new DataModule.ModuleDataHolder(stateHolder);
        return moduleDataHolder;
    }
}
