/*
 * Function0 whose variant selects an action on one target. Variant 0 sets a SettableState to FALSE
 * and variant 1 sets it to null. Any other variant collects the descriptors of the type-parameter
 * serializers from a PluginClassDescriptor's generated serializer and hands them to
 * DescriptorArrays.compact.
 */
package unnamed;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class StateSerializerFunction implements Function0 {
    public final int variant;
    public final Object target;

    public StateSerializerFunction(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Object obj = this.target;
        ArrayList list = null;
        switch (i) {
            case 0:
                ((SettableState) obj).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                ((SettableState) obj).setValue(null);
                return Unit.INSTANCE;
            default:
                ReadOnlyStateHolder[] typeParametersSerializers;
                GeneratedClassSerializer generatedSerializer = ((PluginClassDescriptor) obj).serializableClass;
                // If the generated serializer or its array is null, list stays null and is passed
                // to compact as-is.
                if (generatedSerializer != null && (typeParametersSerializers = generatedSerializer.typeParametersSerializers()) != null) {
                    // The list is presized to the array length and keeps the serializers' order.
                    list = new ArrayList(typeParametersSerializers.length);
                    for (ReadOnlyStateHolder serializer : typeParametersSerializers) {
                        list.add(serializer.getDescriptor());
                    }
                }
                return DescriptorArrays.compact(list);
        }
    }
}
