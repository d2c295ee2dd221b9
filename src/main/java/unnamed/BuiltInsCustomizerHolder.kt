/*
 * Builds a JvmBuiltInsCustomizer lazily from state, the module descriptor and the settings
 * factory, and serves it as both classDescriptorFactories and packageFragments; classDescriptors
 * adds a CloneableClassScope to what the base class returns.
 */
package unnamed

class BuiltInsCustomizerHolder(state: LazyValueState) : BuiltInsBase(state) {

    val customizerLazy = LazyValueState.NotNullLazyValue(state) {
        // settings must be assigned before customizer is first read, otherwise the !! throws;
        // after that first read, later changes to settings are not seen.
        JvmBuiltInsCustomizer(moduleDescriptor, state, settings!!.invoke(moduleDescriptor))
    }

    var settings: StateFactoryLambda? = null
    override val classDescriptorFactories: CallableMemberProvider
        get() = customizer

    val customizer: JvmBuiltInsCustomizer by customizerLazy
    override val packageFragments: DeclarationFilter
        get() = customizer

    class ModuleDataHolder constructor(val moduleDescriptor: ModuleDescriptor)

    override val classDescriptors: Iterable<CatalogProvider>
        get() = super.classDescriptors + CloneableClassScope(state, moduleDescriptor)
}
