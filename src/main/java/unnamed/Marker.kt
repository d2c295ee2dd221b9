/*
 * Declares Marker, an interface with no members.
 */
package unnamed

interface Marker
