/*
 * Lets implementers expose their SourceRegistry.Source through one read-only property.
 */
package unnamed

interface SourceProvider {

    val source: SourceRegistry.Source
}
