/*
 * Wraps another al1 and forwards g, h, k and l to it unchanged, keeping a target Class alongside.
 * The i call wraps the delegate's own result again, so the class stays bound after each i step.
 */
package unnamed;

public final class ClassBoundSerializer extends al1 {
    public final al1 delegate;
    public final Class<?> targetClass;

    public ClassBoundSerializer(al1 al1Var, Class<?> clazz) {
        super(al1Var);
        this.delegate = al1Var;
        this.targetClass = clazz;
    }

    @Override // unnamed.al1
    public final void g(o39<Object> o39Var) {
        this.delegate.g(o39Var);
    }

    @Override // unnamed.al1
    public final void h(o39<Object> o39Var) {
        this.delegate.h(o39Var);
    }

    @Override // unnamed.al1
    public final al1 i(pob pobVar) {
        return new ClassBoundSerializer(this.delegate.i(pobVar), this.targetClass);
    }

    @Override // unnamed.al1
    public final void k(Object obj, h19 jsonGenerator, jwf serializerProvider) throws Exception {
        // getClass makes a null provider throw NullPointerException before the delegate writes
        // anything.
        serializerProvider.getClass();
        this.delegate.k(obj, jsonGenerator, serializerProvider);
    }

    @Override // unnamed.al1
    public final void l(Object obj, h19 jsonGenerator, jwf serializerProvider) throws Exception {
        serializerProvider.getClass();
        this.delegate.l(obj, jsonGenerator, serializerProvider);
    }
}
