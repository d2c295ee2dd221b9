/*
 * Groups three kinds of standalone @JvmStatic helpers. One kind rebuilds a function descriptor's
 * value parameters for a new owner. Another walks class supertypes to find a member scope. The
 * third checks whether a location provider is enabled and whether coarse location permission is
 * granted. The methods share no state and need no call order.
 */
package unnamed

import androidx.core.content.ContextCompat

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager

object LocationUtils2 {
    @JvmStatic
    fun copyValueParameters(
        newValueParametersTypes: ArrayList<AbstractType>,
        oldValueParameters: Collection<ValueParameterDescriptor>,
        newOwner: FunctionDescriptor
    ): ArrayList<ValueParameterCopy> {
        // zip pairs types with old parameters by position and stops at the shorter list, so extra
        // entries on either side are dropped.
        val valueParametersMerged =
            newValueParametersTypes.zip(oldValueParameters)
                .map {
                    val (type, oldParameter) = it
                    ValueParameterCopy(
                        newOwner =  newOwner,
                        original =  null,
                        index =  oldParameter.index,
                        annotations =  oldParameter.annotations,
                        name = oldParameter.name,
                        outType =  type,
                        declaresDefaultValue =  oldParameter.declaresDefaultValue(),
                        isCrossinline =  oldParameter.isCrossinline,
                        isNoinline =  oldParameter.isNoinline,
                        varargElementType =  if (oldParameter.varargElementType != null) {
                            ModuleUtils.getModule(newOwner).builtIns().getArrayElementType(type)
                        } else {
                            null
                        },
                        source =  oldParameter.source,
                    )
                }
        return ArrayList(valueParametersMerged)
    }

    @JvmStatic
    fun getEnclosingClassScope(classDescriptor: ClassDescriptor2): ClassMemberScope? {
        val defaultType = classDescriptor.defaultType()
        // Picks the first supertype that is not Any or Any? and that resolves to a class or an
        // enum class.
        val superClass = defaultType.getBaseName().supertypes().firstNotNullOfOrNull { item ->
            item.takeIf { !TypeChecks.isAnyOrNullableAny(it) }
                ?.getBaseName()
                ?.declarationDescriptor()
                ?.takeIf { ModuleUtils.isKind(it, ClassifierKind.CLASS) || ModuleUtils.isKind(it, ClassifierKind.ENUM_CLASS) }
        } as ClassDescriptor2?
        val staticScope = superClass?.staticScope()
        // No such superclass gives null; otherwise the recursion climbs until a superclass exposes
        // a ClassMemberScope as its static scope.
        return when {
            superClass == null -> null
            staticScope is ClassMemberScope -> staticScope
            else -> getEnclosingClassScope(superClass)
        }
    }

    @JvmStatic
    fun isLocationEnabled(context: Context): Boolean {
        // A missing LocationManager service counts as disabled.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            ?: return false
        // Either the GPS or the network provider being on is enough.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    @JvmStatic
    fun hasCoarseLocationPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
    }
}
