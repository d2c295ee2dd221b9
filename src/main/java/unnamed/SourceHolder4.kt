/*
 * Holds an AdventRepository as a read-only source property.
 */
package unnamed

class SourceHolder4(val source: AdventRepository)
