/*
 * Wraps a single CityLocationSource in a read-only property named content.
 */
package unnamed

class ContentHolder2(val content: CityLocationSource)
