/*
 * Declares parse operations over typed A. Methods taking a Descriptor with message, property or
 * target inputs return List<A>, while parseItem, parseConstraint and parseSpec return untyped
 * ArrayLists. No implementation is given here, so order, null handling and failure behaviour
 * depend on the implementing class.
 */
package unnamed

import java.util.ArrayList

interface ListParser<A> {

    fun parseItem(context: ItemMessage, itemProvider: JobParam): ArrayList<*>

    fun parseConstraint(recyclerView: Constraint, body: JobParam): ArrayList<*>

    fun parseIntValue(key: Descriptor, path: IntValueMessage): List<A>

    fun parseParameter(
        key: Descriptor,
        prettyString: MessageLiteBuilder,
        key2: TargetKind,
        flags: Int,
        integralValue: ProtoMessage
    ): List<A>

    fun parsePropertyField(key: Descriptor, numberLong: PropertyMessage): List<A>

    fun parseSpec(context: Descriptor.LazyDescriptorSpec): ArrayList<*>

    fun parseMember(key: Descriptor, result: MessageLiteBuilder, numberInt: TargetKind): List<A>

    fun parsePropertyDelegate(key: Descriptor, numberDouble: PropertyMessage): List<A>

    fun parseReceiver(key: Descriptor, numberDecimal: MessageLiteBuilder, numberInt: TargetKind): List<A>

}
