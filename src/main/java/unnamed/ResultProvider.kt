package unnamed

interface ResultProvider {

    fun provide(
        hierarchyAnalyzer: LazyValueState,
        fallbackResolver: ModuleDescriptor,
        supertypeProvider: Iterable<*>,
        containingClass: AnnotationFilter,
        skipFunctionBodies: MemberProvider,
        diagnosticReporter: Boolean
    ): FilteredItemList

    /**
     * Every caller shares one DEFAULT instance; its initializer must tolerate running more than
     * once.
     */
    companion object Holder {
        // Created on first access; concurrent initializations may run, but only one result is kept
        val DEFAULT: ResultProvider by lazy(LazyThreadSafetyMode.PUBLICATION, ResultProviderInitializer.INSTANCE)
    }
}
