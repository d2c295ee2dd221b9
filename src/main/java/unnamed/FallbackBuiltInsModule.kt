/*
 * A module whose platform filter accepts every declaration. One shared instance is created in the
 * companion object and set up by createBuiltInsModule(true).
 */
package unnamed

class FallbackBuiltInsModule(storage: LazyValueState) : ModuleBase(storage) {

    override fun getPlatformDependentDeclarationFilter(): DeclarationFilter = DeclarationFilter.AcceptAllFilter

    companion object {
        val instance: FallbackBuiltInsModule = FallbackBuiltInsModule(LazyValueState("FallbackBuiltIns")).apply {
            createBuiltInsModule(true)
        }
    }
}
