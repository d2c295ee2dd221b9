/*
 * Interface whose companion exposes a shared default GeolocationDataSource built from an empty
 * map.
 */
package unnamed

interface SharedDefaults<T> {

    companion object {
        val DEFAULT_VALUE = GeolocationDataSource(emptyMap())
    }
}
