/*
 * Interface that adds no members of its own to InteractionSourceBase.
 */
package unnamed

interface InteractionSource : InteractionSourceBase
