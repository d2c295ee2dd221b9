/*
 * Decodes values against a stack of element names, leaving each conversion from a raw value to a
 * typed result to subclasses. readSerializable and readNullableSerializable push the element name,
 * run decodeSerializable and then unwind the stack, with pending recording whether the nested
 * decode already popped. No-argument reads pop the top entry, while index-based reads pass the
 * element name straight to the same converters. Only the no-argument constructor builds a stack;
 * in name mode each stack operation throws ClassCastException, since content is a String.
 */
package unnamed

import java.io.Serializable

abstract class AbstractDecoder : ValueDecoder, FieldValueCodec {

    /**
     * 0 when [content] holds a tag stack, 1 when it holds a name.
     */
    val kind: Int

    /**
     * Either the tag stack (`ArrayList`) or the name (`String`), depending on [kind].
     */
    val content: Serializable

    /**
     * Set once a value has been popped from the tag stack.
     */
    var pending = false

    /**
     * Name mode: the string is what toString and getObject return, and pending starts from the
     * caller's value.
     */
    constructor(
        content: String,
        pending: Boolean
    ) {
        kind = 1
        this.content = content
        this.pending = pending
    }

    constructor() {
        kind = 0
        content = ArrayList<Any?>()
    }

    /**
     * Removes one entry and sets pending, so an enclosing readSerializable does not pop its own
     * pushed name a second time.
     */
    open fun popValue(): Any? {
        val it = content as ArrayList<Any?>
        val result = it.removeAt(ListFactory.lastIndexOf(it))
        pending = true
        return result
    }

    // Name of the element at the given index of the descriptor.
    open fun getNameAt(descriptor: Range, index: Int): String = descriptor.nameAt(index)

    open fun getObject(): String {return content as String}

    open fun currentDecoder(): AbstractDecoder {return this}

    // The current tag is looked up but the element name alone is returned.
    open fun nextName(descriptor: Range, index: Int): String {
        val name = getNameAt(descriptor, index)
        (content as ArrayList<String>).lastOrNull()
        return name
    }

    /**
     * Renders the stack as a dotted path rooted at "$": an empty stack gives "$", and a stack of
     * "user" then "address" gives "$.user.address".
     */
    open fun tagPath(): String {
        val stack = content as ArrayList<Any?>
        if (stack.isEmpty()) {
            return "\$"
        }
        return stack.joinToString(".", "\$.")
    }

    /**
     * Uses RankTable.ranks: the same instance gives 0, ranks 5 and 2 give 3, and a missing rank or
     * equal ranks give null instead of a tie.
     */
    open fun compare(other: AbstractDecoder): Int? {
        if (this === other) {
            return 0
        }
        val ranks = RankTable.ranks
        val rank = ranks[this]
        val otherRank = ranks[other]
        if (rank != null && otherRank != null && rank != otherRank) {
            return rank - otherRank
        }
        return null
    }

    override fun readByte(): Byte {return readByte(popValue())}
    override fun readShort(): Short {return readShort(popValue())}
    override fun readInt(): Int {return readInt(popValue())}
    override fun readLong(): Long {return readLong(popValue())}
    override fun readFloat(): Float {return readFloat(popValue())}
    override fun readDouble(): Double {return readDouble(popValue())}
    override fun readBoolean(): Boolean {return readBoolean(popValue())}
    override fun readChar(): Char {return readChar(popValue())}
    override fun readString(): String {return readString(popValue())}
    override fun readEnum(descriptor: Range): Int {return readEnum(popValue(), descriptor)}
    /**
     * Index-based reads leave the stack alone; the converter receives the element name from
     * nextName as its value.
     */
    override fun readByte(schema: Schema, index: Int): Byte {return readByte(nextName(schema, index))}

    override fun readShort(schema: Schema, index: Int): Short {return readShort(nextName(schema, index))}
    override fun readInt(range: Range, index: Int): Int {return readInt(nextName(range, index))}
    override fun readLong(range: Range, index: Int): Long {return readLong(nextName(range, index))}
    override fun readFloat(schema: Schema, index: Int): Float {return readFloat(nextName(schema, index))}
    override fun readDouble(schema: Schema, index: Int): Double {return readDouble(nextName(schema, index))}
    override fun readBoolean(range: Range, index: Int): Boolean {return readBoolean(nextName(range, index))}
    override fun readChar(schema: Schema, index: Int): Char {return readChar(nextName(schema, index))}
    override fun readString(range: Range, index: Int): String {return readString(nextName(range, index))}


    override fun readNested(schema: Schema, index: Int): ValueDecoder = readNested(nextName(schema, index), schema.nestedAt(index))

    override fun readSerializable(
        descriptor: Range,
        index: Int,
        strategy: ValueStrategy,
        previous: Any?
    ): Any? {
        val name = nextName(descriptor, index)
        (content as ArrayList<String>).add(name)
        val result = decodeSerializable(strategy)
        // If decodeSerializable popped nothing, the pushed name is removed here, so [a, b] returns
        // to [a]; pending is then reset so it does not carry into the next element.
        if (!pending) {
            popValue()
        }
        pending = false
        return result
    }

    override fun readNullableSerializable(
        descriptor: Range,
        index: Int,
        strategy: DescribedStrategy,
        previous: Any?
    ): Any? {
        val name = nextName(descriptor, index)
        (content as ArrayList<String>).add(name)
        // readNotNullMark is consulted only for a non-nullable descriptor. When it returns false,
        // the result is null and decodeSerializable is skipped, and the name is still popped below
        // because pending stays false.
        val result = if (!strategy.descriptor.isNullable && !readNotNullMark()) null else decodeSerializable(strategy)
        if (!pending) {
            popValue()
        }
        pending = false
        return result
    }

    override fun toString(): String {
        return when (kind) {
            1 -> getObject()
            else -> super.toString()
        }
    }

    abstract override fun decodeSerializable(strategy: ValueStrategy): Any?

    abstract fun readBoolean(value: Any?): Boolean

    abstract fun readByte(value: Any?): Byte

    abstract fun readChar(value: Any?): Char

    abstract fun readDouble(value: Any?): Double

    abstract fun readEnum(value: Any?, descriptor: Range): Int

    abstract fun readFloat(value: Any?): Float

    abstract fun readNested(value: Any?, descriptor: Range): ValueDecoder

    abstract fun readInt(value: Any?): Int

    abstract fun readLong(value: Any?): Long

    abstract fun readShort(value: Any?): Short

    abstract fun readString(value: Any?): String
}
