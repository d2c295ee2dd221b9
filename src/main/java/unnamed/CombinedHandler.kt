/*
 * Joins TypedFactory and ScreenDependencies4 into one type without adding members.
 */
package unnamed

interface CombinedHandler : TypedFactory, ScreenDependencies4
