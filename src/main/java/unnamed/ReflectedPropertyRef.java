/*
 * A property reference with no bound receiver; get calls the getter on the object it is given.
 */
package unnamed;

public class ReflectedPropertyRef extends ReflectedPropertyAdapter {
    public ReflectedPropertyRef(DeclarationContainer container, String str, String str2) {
        // The owner class comes from the container's holder class; the last argument is 0 when the
        // container is a TypeDescriptor and 1 otherwise.
        super(CallableRef.NO_RECEIVER, ((ClassHolder2) container).getHolderClass(), str, str2, !(container instanceof TypeDescriptor) ? 1 : 0);
    }

    @Override
    public Object get(Object obj) {
        return getGetter().call(obj);
    }

    public ReflectedPropertyRef(Class cls, String str, String str2, int i) {
        super(CallableRef.NO_RECEIVER, cls, str, str2, i);
    }
}
