/*
 * Wraps a CatalogProductRepository in a holder that exposes it as source.
 */
package unnamed

class CatalogProductRepositoryHolder(val source: CatalogProductRepository)
