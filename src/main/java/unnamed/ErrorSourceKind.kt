/*
 * Enumerates seven kinds of error source, including the parent of an error scope.
 */
package unnamed

enum class ErrorSourceKind {
    ERROR_CLASS,
    ERROR_FUNCTION,
    ERROR_SCOPE,
    ERROR_MODULE,
    ERROR_PROPERTY,
    ERROR_TYPE,
    PARENT_OF_ERROR_SCOPE,
}
