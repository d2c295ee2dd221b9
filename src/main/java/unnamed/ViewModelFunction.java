package unnamed;

import kotlin.jvm.functions.Function1;
public final class ViewModelFunction implements Function1 {
    public final Owner.Holder holder;

    public ViewModelFunction(Owner.Holder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object annotationVisitor2) {
        TypeTransformerBase annotationVisitor = (TypeTransformerBase) annotationVisitor2;
        // The visitor is attached to the holder's owner before the factory runs. The factory's
        // result must be an AnnotatedTypeBase, or the cast throws.
        annotationVisitor.attach(this.holder.this$0);
        return (AnnotatedTypeBase) this.holder.this$0.factory.invoke();
    }
}
