/*
 * Lazily loads the annotations of one property. It looks up the descriptor for the context's
 * containing declaration and asks the annotation source for the property proto's delegate
 * annotations when reverse is true, or its field annotations otherwise. The result is copied into
 * a list, and an empty list is returned when no descriptor is found.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ListSupplier implements Function0 {
    public final /* synthetic */ DescriptorHost host;
    public final /* synthetic */ boolean reverse;
    public final /* synthetic */ PropertyProto filter;

    public /* synthetic */ ListSupplier(DescriptorHost host, boolean reverse, PropertyProto filter) {
        this.host = host;
        this.reverse = reverse;
        this.filter = filter;
    }

    public final Object invoke() {
        DescriptorHost host = this.host;
        DeserializationContext context = host.context;
        Descriptor descriptor = host.findDescriptor(context.containingDeclaration);
        List annotations;

        if (descriptor != null) {
            Components components = context.components;
            PropertyProto property = this.filter;
            if (reverse) {
                // toList copies the loaded Iterable into a List, so the caller receives a list
                // whatever collection type the loader returned.
                annotations = CollectionsKt.toList((Iterable)components.annotationSource.loadDelegateAnnotations(descriptor, property));
            } else {
                annotations = CollectionsKt.toList((Iterable)components.annotationSource.loadFieldAnnotations(descriptor, property));
            }
        } else {
            annotations = null;
        }

        // A missing descriptor yields EmptyList instead of null, so callers never get null.
        return annotations == null ? EmptyList.INSTANCE : annotations;
    }
}
