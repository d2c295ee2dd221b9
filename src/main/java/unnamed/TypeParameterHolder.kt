/*
 * Builds a single descriptor for an abstract public class. It uses the built-in class name in the
 * built-in package on an error module, with one contravariant type parameter T at index 0.
 */
package unnamed

internal object TypeParameterHolder {

    val descriptor: EditableClassDescriptor = EditableClassDescriptor(
        StubLayoutNode(ErrorTypes.errorModule, BuiltinNames.packageFqName),
        BuiltinNames.classFqName.shortName(),
        LazyValueState.DEFAULT
    ).apply {
        modality = ClassModality.ABSTRACT
        visibility = VisibilityKinds.publicVisibility
        setTypeParameters(
            listOf(
                TypeParameterInfo.create(
                    this,
                    SourceVariance.IN_VARIANCE,
                    Name.of("T"),
                    0,
                    LazyValueState.DEFAULT
                )
            )
        )
    }
}
