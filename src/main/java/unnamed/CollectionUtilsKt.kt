/*
 * Small collection helpers: copying the non-null items of a list, joining a list to text with bit
 * flags choosing defaults, and throwing standard exceptions.
 */
package unnamed

fun <T : Any> ArrayList<T?>.filterNotNullToArrayList(): ArrayList<T> {
    // Capacity is set to the source size, so the list never needs to grow, and items keep their
    // order.
    val list = ArrayList<T>(size)
    val count = size
    for (index in 0 until count) {
        val item = get(index)
        if (item != null) {
            list.add(item)
        }
    }
    return list
}

/**
 * Joins [list] into a string. Bits of [defaults] select the default separator (1),
 * an empty prefix (2), an empty postfix (4) and no transform (0x20).
 */
fun joinListToString(
    list: List<*>,
    separator: String,
    transform: ((Any?) -> CharSequence)?,
    defaults: Int
): String {
    val actualSeparator = if ((defaults and 1) != 0) ", " else separator
    val prefix = if ((defaults and 2) != 0) "" else "[\n\t"
    val postfix = if ((defaults and 4) != 0) "" else "\n]"
    val actualTransform = if ((defaults and 0x20) != 0) null else transform

    val builder = StringBuilder()
    builder.append(prefix)
    var count = 0
    for (index in 0 until list.size) {
        val item = list[index]
        // The separator goes before every item except the first. With defaults 0, separator ";"
        // and items a and b, the result is "[\n\ta;b\n]"; with defaults 7 it is "a, b".
        if (++count > 1) {
            builder.append(actualSeparator)
        }
        when {
            actualTransform != null -> builder.append(actualTransform(item))
            // A null item appends the text null through StringBuilder.
            item == null || item is CharSequence -> builder.append(item as CharSequence?)
            item is Char -> builder.append(item)
            else -> builder.append(item.toString())
        }
    }
    builder.append(postfix)
    return builder.toString()
}

fun throwNoSuchElement(message: String): Nothing {
    throw NoSuchElementException(message)
}

fun throwUnsupportedOperation(message: String) {
    throw UnsupportedOperationException(message)
}
