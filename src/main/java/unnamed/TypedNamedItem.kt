/*
 * Annotated declaration that exposes a name, a type reference and whether the item is optional.
 */
package unnamed

public interface TypedNamedItem : AnnotatedDeclaration {
    public val name: Name
    public val isOptional: Boolean
    public val type: TypeReference
}
