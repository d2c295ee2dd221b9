/*
 * Collects method signatures into a map keyed by owner, name and a JVM-style descriptor. A
 * MethodScope fixes the owner. addFunction runs a builder lambda that records parameter types and
 * a return type, each with optional qualifiers indexed by position, and then stores the entry.
 * Adding the same key again replaces the earlier entry.
 */
package unnamed

class FunctionRegistry {
    val functions = mutableMapOf<String, FunctionEntry>()

    inner class MethodScope(val owner: String) {

        fun addFunction(name: String, desc: String, fx: MethodBuilder.() -> Unit) {
            functions += mkFunctionEntry(name, desc, fx)
        }

        inner class MethodBuilder(methodName: String, desc: String) {
            val name = methodName
            val parameters: ArrayList<Pair<String, TypeReference?>> = ArrayList()
            var returnType: Pair<String, TypeReference?> = Pair("V", null)

            fun addParameter(name: String, vararg qualifiers: JavaTypeQualifiers) {
                val paramQualifiers = if (qualifiers.isNotEmpty())
                    // Qualifiers are mapped by position, so two qualifiers give {0: first, 1:
                    // second}; with no qualifiers the parameter gets null.
                    TypeReference(qualifiers.withIndex().associateBy({ it.index }, { it.value }))
                else null
                parameters += Pair(name, paramQualifiers)
            }

            fun setReturnTypeFrom(source: TypeSource) {
                // Only the descriptor is taken, so the return type's qualifiers stay null.
                returnType = Pair(source.desc, null)
            }

            fun setReturnTypeAnnotated(rt: String, vararg qualifiers: JavaTypeQualifiers) {
                returnType = Pair(rt, TypeReference(qualifiers.withIndex().associateBy({ it.index }, { it.value })))
            }
        }

        private fun mkFunctionEntry(name: String, desc: String, f: MethodBuilder.() -> Unit): Pair<String, FunctionEntry> {
            val methodBuilder = MethodBuilder(name, desc)
                .apply(f)

            // Type names longer than one character are written as object descriptors
            val descriptor = "(${methodBuilder.parameters.map { it.first }.joinToString("") { if (it.length > 1) "L$it;" else it }})${
                methodBuilder.returnType.first
                    .let { if (it.length > 1) "L$it;" else it }
            }"

            return "$owner.$name$descriptor" to FunctionEntry(
                methodBuilder.returnType.second,
                methodBuilder.parameters.map { it.second },
                methodBuilder.name
            )
        }
    }
}
