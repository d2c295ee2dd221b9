/*
 * Lists the error types, each carrying a lowercase string form in named.
 */
package sid.sdk.global.models

enum class SIDErrorTypes(val named: String) {
    NONE("none"),
    TYPE_1("type1"),
    TYPE_2("type2"),
    TYPE_3("type3")
}
