/*
 * Composable modifier lambda that returns a PaddingsProvider for factory. The provider is
 * remembered in a replace group and rebuilt only when factory changes or nothing has been
 * remembered yet.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class RememberModifierFunction(val factory: Paddings) : (Modifier, Composer, Int) -> Modifier {
	
	override fun invoke(p1: Modifier, p2: Composer, p3: Int): Modifier {
		p2.startReplaceGroup(-1415685722)
		val changed = p2.changed(factory)
		var remembered = p2.rememberedValue()
		if (changed || remembered === Composer.Empty) {
			remembered = PaddingsProvider(factory)
			p2.updateRememberedValue(remembered)
		}
		val provider = remembered as PaddingsProvider
		// The group is closed before returning, so startReplaceGroup and endReplaceGroup stay
		// paired.
		p2.endReplaceGroup()
		return provider
	}
	
}
