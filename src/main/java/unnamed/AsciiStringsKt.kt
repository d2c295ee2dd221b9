package unnamed

// Upper-cases the first character only when it is an ASCII lower-case letter
fun String.capitalizeFirst() =
    if (isEmpty() || this[0] !in 'a'..'z') this else this[0].uppercaseChar().toString() + substring(1)

/**
 * True when the underlying type is a VerificationProxy, or an AbstractDelegatingType whose
 * delegate is one.
 */
fun KotlinType.isWrappedPrimitive(): Boolean {
    val unwrappedType = underlyingType
    return unwrappedType is ValueExtractor.VerificationProxy
            || (unwrappedType is AbstractDelegatingType && unwrappedType.delegate is ValueExtractor.VerificationProxy)
}

// True when the character at [index] is an ASCII upper-case letter
fun isUpperCaseCharAt(index: Int, string: String): Boolean {
    // Throws for an index outside the string.
    val char = string[index]
    return char in 'A'..'Z'
}

// Lower-cases ASCII upper-case letters only, other characters are kept as they are
fun String.lowercaseAsciiOnly(): String {
    // The output has the input's length, since each character maps to exactly one.
    val builder = StringBuilder(length)
    for (char in this) {
        builder.append(if (char in 'A'..'Z') char.lowercaseChar() else char)
    }
    return builder.toString()
}
