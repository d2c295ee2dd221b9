/*
 * Implements MarkerInterface without adding any members of its own.
 */
package unnamed

class MarkerImpl : MarkerInterface
