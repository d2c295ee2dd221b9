/*
 * A sealed action type whose single case is the Instance object.
 */
package unnamed

sealed interface EmptyAction {
  object Instance : EmptyAction
}
