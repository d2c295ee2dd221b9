/*
 * Application exception that always carries the same fixed message and no cause.
 */
package unnamed

class RuStoreBannedException: BaseAppException("RuStore application banned")
