/*
 * When invoked, calls measure with the stored value on an object reached from owner, and throws if
 * that object is null.
 */
package unnamed

import androidx.compose.ui.node.h

internal class ResetLayoutAction constructor(private val owner: h, private val value: Long) : () -> Unit {
	override fun invoke() {
		val lookaheadPassDelegate = owner.f_2.a().i1()!!
		lookaheadPassDelegate.measure(value)
	}
}
