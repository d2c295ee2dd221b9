/*
 * Computes a lower and an upper type that bound a given type. approximateCaptured handles three
 * kinds of input: delegating types, whose two flexible bounds it approximates separately and then
 * intersects; types whose constructor is a ScopedRouteState, bounded from the projection's
 * snapshot; and types whose arguments match their constructor's parameters, bounded per argument.
 * In the last case it recurses into each argument that is not ready. createApproximation then
 * turns the collected argument bounds back into a type with projected arguments.
 */
package unnamed

import java.util.ArrayList

object CapturedTypeApproximator {
  /**
   * Returns null when a ScopedRouteState projection has an unexpected snapshot ordinal or an
   * argument variance matches no branch; callers below unwrap recursive results with !!, so such a
   * null nested inside an argument throws there.
   */
  @JvmStatic
  fun approximateCaptured(type: AbstractKotlinType): ApproximationBounds<AbstractKotlinType>? =
      if (type.underlyingType is AbstractDelegatingType) {
        // Each flexible bound is approximated on its own; the result's lower type is built from
        // the two lower approximations and its upper type from the two upper ones.
        val lowerBounds = approximateCaptured(FlexibleTypes.lowerBound(type))!!;
        val upperBounds = approximateCaptured(FlexibleTypes.upperBound(type))!!;
        val lower = AnnotationsUtils.withAnnotations(
            intersectTypes(FlexibleTypes.lowerBound(lowerBounds.lower),
                FlexibleTypes.upperBound(upperBounds.lower)), type);
        val upper = AnnotationsUtils.withAnnotations(
            intersectTypes(FlexibleTypes.lowerBound(lowerBounds.upper),
                FlexibleTypes.upperBound(upperBounds.upper)), type);
        ApproximationBounds(lower, upper)
      } else {
        val typeConstructor = type.baseName
        // The projected type, given the original type's nullability, becomes one side of the
        // bounds and the member scope supplies the other side.
        if (typeConstructor is ScopedRouteState) {
          val projection = typeConstructor.routeState
          val projectedType = projection.type
          val capturedType = TypeNullability.withNullability(projectedType, type.isNullable)
          when (projection.snapshot.ordinal) {
            // Ordinal 1 bounds from the captured type up to nullableAny; ordinal 2 bounds from
            // declarationDescriptor (with the type's nullability) up to the captured type; any
            // other ordinal reports a failure and yields null.
            1     -> {
              val nullableAny = TypeUtils.getMemberScope(type).nullableAny
              ApproximationBounds(capturedType, nullableAny)
            };2   -> {
              val bottom = TypeUtils.getMemberScope(type).declarationDescriptor
              val bottomWithNullability = TypeNullability.withNullability(bottom, type.isNullable)
              ApproximationBounds(bottomWithNullability, capturedType)
            };
            else  -> {
              AssertionHelper.failWithMessage(projection, "Only nontrivial projections should have been captured, not: ")
              null
            }
          }
        } else if (!type.parameters.isEmpty() && type.parameters.size == typeConstructor.parameters.size) {
          val lowerArguments = ArrayList<ParameterBounds>()
          val upperArguments = ArrayList<ParameterBounds>()
          val arguments = type.parameters
          val parameters = typeConstructor.parameters
          for (pair in CollectionUtils2.zip(arguments, parameters)) {
            val argument = pair.first
            val parameter = pair.second
            val parameterVariance = parameter.variance
            val defaultChecker = VarianceChecker.defaultInstance
            // A ready argument is treated as OUT_VARIANCE; otherwise the parameter's declared
            // variance is combined with the argument's snapshot.
            val variance = if (argument.isReady) SourceVariance.OUT_VARIANCE else VarianceChecker.projectionVariance(parameterVariance, argument.snapshot)
            // Ordinal 0 pins both bounds to the argument type, 1 widens the upper bound to the
            // parameter's nullableAny, and 2 lowers the lower bound to its declarationDescriptor.
            val bounds = when (variance.ordinal) {
              0      -> {
                ParameterBounds(parameter, argument.type, argument.type)
              };1    -> {
                ParameterBounds(parameter, argument.type, Filters.boundsOf(parameter).nullableAny)
              };2    -> {
                ParameterBounds(parameter, Filters.boundsOf(parameter).declarationDescriptor, argument.type)
              };
              else   -> {
                Failures.noBranchMatched();
                return null
              }
            }
            // Ready arguments keep the same bounds in both the lower and the upper result.
            if (argument.isReady) {
              lowerArguments.add(bounds);
              upperArguments.add(bounds)
            } else {
              val lowerApproximation = approximateCaptured(bounds.lower)!!;
              val lowerOfLower = lowerApproximation.lower;
              val upperOfLower = lowerApproximation.upper;
              val upperApproximation = approximateCaptured(bounds.upper)!!;
              val lowerOfUpper = upperApproximation.lower;
              val upperOfUpper = upperApproximation.upper;
              val typeParameter = bounds.typeParameter;
              // If the lower bound approximates to (L1, U1) and the upper to (L2, U2), the narrow
              // bounds are (U1, L2) for the lower type and the wide bounds (L1, U2) for the upper
              // type.
              val narrowBounds = ParameterBounds(typeParameter, upperOfLower, lowerOfUpper);
              val wideBounds = ParameterBounds(typeParameter, lowerOfLower, upperOfUpper);
              lowerArguments.add(narrowBounds)
              upperArguments.add(wideBounds)
            }
          }
          // The lower type is rebuilt only when every narrow bound pair matches under the
          // comparator, which an empty list satisfies trivially; otherwise it falls back to the
          // member scope's declarationDescriptor.
          val lowerType = if (lowerArguments.isEmpty() || lowerArguments.all { TypeComparatorProvider.defaultInstance.matches(it.lower, it.upper) }) {
            createApproximation(type, lowerArguments)
          } else {
            TypeUtils.getMemberScope(type).declarationDescriptor
          }
          val upperType = createApproximation(type, upperArguments)
          ApproximationBounds(lowerType, upperType)
        } else {
          ApproximationBounds(type, type)
        }
      }

  /**
   * Builds one TypeArgument per ParameterBounds, in list order, and substitutes them into the type
   * through replaceArgumentsAndAnnotations.
   */
  @JvmStatic
  fun createApproximation(type: AbstractKotlinType, list: ArrayList<ParameterBounds>): AbstractKotlinType {
    type.parameters.size;
    list.size;
    val newArguments = ArrayList<TypeArgument>(CollectionUtils.collectionSizeOrDefault(list, 10))
    for (bounds in list) {
      val upper = bounds.upper;
      val lower = bounds.lower;
      val parameter = bounds.typeParameter;
      TypeComparatorProvider.defaultInstance.matches(lower, upper);
      val argument: TypeArgument
      // Equal bounds, or a parameter declared IN_VARIANCE, keep the lower type as a plain
      // argument; otherwise a projection is chosen below.
      if (lower != upper && parameter.variance != SourceVariance.IN_VARIANCE) {
        val lowerIsNothing = NullabilityChecks.isNothing(lower);
        val inVariance = SourceVariance.IN_VARIANCE;
        val outVariance = SourceVariance.OUT_VARIANCE;
        val invariant = SourceVariance.INVARIANT;
        if (lowerIsNothing && parameter.variance != SourceVariance.IN_VARIANCE) {
          // A projection that would repeat the parameter's own declared variance becomes
          // INVARIANT, so an out parameter receives the upper type unprojected.
          argument = TypeArgument(upper, if (outVariance == parameter.variance) invariant else outVariance)
        } else if (NullabilityChecks.isCapturedNullable(upper) && upper.isNullable) {
          argument = TypeArgument(lower, if (inVariance == parameter.variance) invariant else inVariance)
        } else {
          argument = TypeArgument(upper, if (outVariance == parameter.variance) invariant else outVariance)
        }
      } else {
        argument = TypeArgument(lower)
      }
      newArguments.add(argument)
    }
    return TypeUtilsKt.replaceArgumentsAndAnnotations(type, newArguments)
  }

}
