/*
 * Holds one CatalogProductSource and exposes it unchanged through the read-only dependency
 * property.
 */
package unnamed

class CatalogProductSourceHolder(val dependency: CatalogProductSource)
