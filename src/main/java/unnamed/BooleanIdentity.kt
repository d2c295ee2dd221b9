/*
 * Function object that returns its Boolean argument unchanged.
 */
package unnamed

object BooleanIdentity : Function1<Boolean, Boolean> {
	override fun invoke(p1: Boolean): Boolean {
		return p1
		}
	}
