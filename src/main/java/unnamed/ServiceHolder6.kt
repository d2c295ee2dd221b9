/*
 * Holds an optional Navigator2, which may be null.
 */
package unnamed

class ServiceHolder6(val navigator: Navigator2?)
