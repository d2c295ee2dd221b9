/*
 * Abstract BaseMessage subtype that also implements Settable; its three constructors pass their
 * arguments unchanged to the matching BaseMessage constructors.
 */
package unnamed;

public abstract class AbstractTypedMessage extends BaseMessage implements Settable {
    public AbstractTypedMessage() {
    }

    public AbstractTypedMessage(Object obj) {
        super(obj);
    }

    public AbstractTypedMessage(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
