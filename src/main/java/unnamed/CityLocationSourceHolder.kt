/*
 * Wraps a CityLocationSource in a holder that exposes it as source.
 */
package unnamed

class CityLocationSourceHolder(val source: CityLocationSource)
