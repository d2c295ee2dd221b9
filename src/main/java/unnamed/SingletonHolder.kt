/*
 * Keeps one shared instance in a volatile companion field, null until assigned.
 */
package unnamed

class SingletonHolder {
    companion object {
        @Volatile
        var instance: SingletonHolder? = null
    }
}
