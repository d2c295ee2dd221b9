package unnamed

/**
 * Thrown when fields required for a type with a given serial name were missing.
 */
public class MissingFieldException internal constructor(
    public val missingFields: List<String>,
    message: String?,
    cause: MissingFieldException?
) : SerializationException(message, cause) {
    /**
     * One missing field is quoted by name; otherwise the list prints whole, e.g. [a, b], even when
     * empty.
     */
    public constructor(serialName: String, missingFields: ArrayList<String>)
            : this(
        missingFields,
        if (missingFields.size == 1) "Field '${missingFields[0]}' is required for type with serial name '$serialName', but it was missing"
        else "Fields $missingFields are required for type with serial name '$serialName', but they were missing", null
    )
}
