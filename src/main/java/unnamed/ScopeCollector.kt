/*
 * Collects declarations into bindings, resolving unknown visibility on each one before adding it,
 * and treats any conflict passed to onConflict as fatal by throwing IllegalStateException naming
 * the owner module and both items.
 */
package unnamed

import java.util.ArrayList

class ScopeCollector(val bindings: ArrayList<TreeElement>, val owner: AbstractDescriptorScope) : AbstractCodec(24) {
	override fun addDeclaration(declaration: TypedNamedItem) {
		OverrideUtils.resolveUnknownVisibility(declaration, null)
		bindings.add(declaration)
	}

	override fun onConflict(existing: TypedNamedItem, conflicting: TypedNamedItem) {
		throw IllegalStateException(("Conflict in scope of " + owner.ownerModule + ": " + existing + " vs " + conflicting).toString())
	}
}
