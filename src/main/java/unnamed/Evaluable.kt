/*
 * Contract for checks that report whether they apply, then evaluate a type.
 */
package unnamed

interface Evaluable {
    fun isApplicable(): Boolean

    fun evaluate(type: AbstractKotlinType): EvaluationResult
}
