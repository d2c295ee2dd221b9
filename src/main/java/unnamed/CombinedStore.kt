/*
 * Merges AnnotatedDeclaration and NamedElement into one type without members of its own.
 */
package unnamed

interface CombinedStore : AnnotatedDeclaration, NamedElement
