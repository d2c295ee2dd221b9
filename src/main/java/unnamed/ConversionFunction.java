package unnamed;

import kotlin.jvm.functions.Function1;
public final class ConversionFunction implements Function1 {
    public final LazyAnnotations binder;

    public ConversionFunction(LazyAnnotations lazyAnnotations) {
        this.binder = lazyAnnotations;
    }

    @Override
    public final Object invoke(Object obj) {
        DescribedClass describedClass = (DescribedClass) obj;
        NameKey name = AnnotationMapping.MESSAGE_KEY;
        LazyAnnotations lazyAnnotations = this.binder;
        return AnnotationMapping.createMapper(describedClass, lazyAnnotations.context, lazyAnnotations.includeInherited);
    }
}
