/*
 * A config entry whose label is always Labelled.NONE and whose type comes from TypeCache using
 * layoutNode and source.
 */
package unnamed

class TypedConfig(val source: ConfigSource, override val layoutNode: ScopeId, override val properties: Map<Name, PropertyValue<*>>) : IConfig {
    override val label: Labelled
        get() {
            return Labelled.NONE
        }
    /**
     * PUBLICATION lets concurrent first reads each compute the value, but only the first stored
     * result is kept.
     */
    override val type: KotlinType by lazy(LazyThreadSafetyMode.PUBLICATION) {
        TypeCache.getOrPutType(layoutNode, source)
    }
}
