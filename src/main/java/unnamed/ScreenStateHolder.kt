/*
 * Wraps one ScreenState in a holder whose reference cannot be reassigned.
 */
package unnamed

class ScreenStateHolder(val state: ScreenState)
