/*
 * A string constant argument, typed as the module's built-in String and printed in quotes.
 */
package unnamed

class StringValue(value: String) : ConstantArgument<String>(value) {
    override fun resolve(module: ModuleDescriptor): AbstractKotlinType = module.builtInTypes().stringType()
    override fun toString(): String = "\"$value\""
}
