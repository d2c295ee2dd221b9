package unnamed

/**
 * Holds a single CatalogProductSource and adds no behaviour of its own.
 */
class DependencyHolder3(val dependency: CatalogProductSource)
