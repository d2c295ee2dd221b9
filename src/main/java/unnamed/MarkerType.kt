/*
 * Marker interface with no members, annotated with ql4.
 */
package unnamed

@ql4
interface MarkerType
