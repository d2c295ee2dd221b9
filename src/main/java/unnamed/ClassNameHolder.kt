/*
 * Holds a shared ScopeId for the name java.lang.Class.
 */
package unnamed

object ClassNameHolder {
    val classType = ScopeId("java.lang.Class")
}
