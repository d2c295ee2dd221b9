/*
 * Lazily computed value: when invoked, it merges the store's current type qualifiers with the
 * declaration's annotations through the qualifier resolver. The getClass calls throw if the store
 * or the annotation list is null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AnnotationsProvider implements Function0 {
    public final CatalogStore component;
    public final AnnotatedDeclaration property;

    public AnnotationsProvider(CatalogStore component, AnnotatedDeclaration property) {
        this.component = component;
        this.property = property;
    }

    @Override
    public final Object invoke() {
        AnnotatedDeclaration property = this.property;
        AnnotationsList annotations = property.getAnnotations();
        CatalogStore component = this.component;
        component.getClass();
        annotations.getClass();
        return component.api.qualifierResolver.mergeQualifiers((TypeQualifiers) component.items.getValue(), annotations);
    }
}
