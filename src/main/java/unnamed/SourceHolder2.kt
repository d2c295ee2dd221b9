/*
 * Holds a single Controller reference, exposed as the read-only source property.
 */
package unnamed

internal class SourceHolder2 constructor(val source: Controller)
