/*
 * Builds Kotlin-style signature text for functions and properties using the default renderer
 * preset, in this order: keyword, receivers, name, then parameters and type. Both render methods
 * share appendReceiver, which writes the dispatch receiver type and then the extension receiver
 * type, each followed by a dot.
 */
package unnamed

object CallableSignatureRenderer {
    val java = RendererPresets.DEFAULT

    fun renderFunction(descriptor: FunctionDescriptor) = buildString {
        append("fun ")
        appendReceiver(descriptor, this)

        append(java.renderName(descriptor.name, true))

        // 48 is the default-argument mask of the join call
        CollectionHelpers.joinToBuilder(descriptor.valueParameters, this, ", ", "(", ")", ValueParameterRenderer, 48)

        // The non-null assertion makes a function descriptor without a return type throw here
        // instead of rendering.
        append(": ").append(java.renderType(descriptor.returnType!!))
    }

    fun renderProperty(property: PropertyDescriptor) = buildString {
        append(if (property.isVar) "var " else "val ")
        appendReceiver(property, this)

        append(java.renderName(property.name, true))

        append(": ").append(java.renderType(property.type))
    }

    fun appendReceiver(callable: CallableDescriptor, builder: StringBuilder) {
        val dispatchReceiver = ValueParameter.of(callable)
        val extensionReceiver = callable.extensionReceiver
        val renderer = java
        if (dispatchReceiver != null) {
            builder.append(renderer.renderType(dispatchReceiver.type)).append(".")
        }
        // Only parenthesize the extension receiver when there are multiple receivers
        val includeParenth = dispatchReceiver != null && extensionReceiver != null
        if (includeParenth) builder.append("(")
        if (extensionReceiver != null) {
            builder.append(renderer.renderType(extensionReceiver.type)).append(".")
        }
        if (includeParenth) builder.append(")")
    }
}
