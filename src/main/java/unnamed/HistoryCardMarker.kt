/*
 * Declares an interface whose only contract is what it inherits from Annotatable.
 */
package unnamed

interface HistoryCardMarker : Annotatable
