/*
 * Holds one scope of type T, produced by running factory on ownerScope inside the delegate that
 * componentFactory.createHeader returns; getScope reads that delegated value and returns it for
 * every call.
 */
package unnamed

class LazyScopeHolder<T : MemberScope>(
    private val module: Owner,
    componentFactory: ComponentFactory,
    private val factory: (TypeTransformerBase) -> T,
    private val ownerScope: TypeTransformerBase
) {
    private val scopeLazy =
        componentFactory.createHeader { factory(ownerScope) }

    /**
     * Reading this property goes through the delegate's getValue, so factory runs inside the
     * delegate and not in the constructor.
     */
    private val scopeForOwnerModule by scopeLazy

    fun getScope(transformer: TypeTransformerBase): T {
        val mask = Filters.mask
        val ownerModule = ModuleUtils.getModule(module)
        transformer.isModuleScopeResolver(ownerModule)

        return scopeForOwnerModule
    }

    companion object {
    }
}
