/*
 * Declares no members; types take this role by implementing it.
 */
package unnamed

interface ReplaceCartMarker
