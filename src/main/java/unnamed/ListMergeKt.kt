package unnamed

// Maps the type parameters of one holder to the default types of the other's.
fun mapTypeParameters(from: TypeParameterHolder, to: TypeParameterHolder): TypeParameterSubstitution {
    from.typeParameters().size
    to.typeParameters().size
    TypeSubstitutionBase.Companion
    val constructors = from.typeParameters().map { it.typeConstructor() }
    val projections = to.typeParameters().map { TypeArgumentProjection(it.defaultType()) }
    // zip drops surplus parameters when the counts differ. A repeated constructor keeps its last
    // projection.
    val map = constructors.zip(projections).toMap()
    return TypeParameterSubstitution(map)
}
