/*
 * Defers parsing of the item message until invoked, then parses it with the list parser and module
 * descriptor taken from the owner's deserialization context at that moment.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScopeCallback implements Function0 {
	public final DeserializedScope owner;
	public final ItemMessage key;

	public ScopeCallback(ItemMessage key, DeserializedScope owner) {
		this.owner = owner;
		this.key = key;
	}

	@Override
	public final Object invoke() {
		DeserializationContext context = this.owner.context;
		ListParser parser = context.components.listParser;
		ModuleDescriptor moduleDescriptor = context.moduleDescriptor;
		return parser.parseList(this.key, moduleDescriptor);
	}
}
