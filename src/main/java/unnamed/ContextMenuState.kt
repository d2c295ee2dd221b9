/*
 * Pairs a config store with a catalog product source as two fixed references.
 */
package unnamed

class ContextMenuState(
    @JvmField val primary: ConfigStore,
    @JvmField val secondary: CatalogProductSource,
)
