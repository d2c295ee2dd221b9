/*
 * Serves as a shared base whose single storage object changes meaning with kind. The one-argument
 * constructor creates a list for kind 2, a map for kind 4 and a deque otherwise, while the
 * two-argument constructor accepts any object. Each accessor casts storage to the type it expects,
 * so callers may use only the methods that match how the instance was built. The keyframe methods
 * read storage as a list, putEntry as a map of bit flags, and offerItem as a queue capped at 20
 * items.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult;

public abstract class BaseCollector implements KeyframeSource {

    public final int kind;
    public final Object storage;

    public BaseCollector(int i) {
        this.kind = i;
        switch (i) {
            case 2: {
                this.storage = new ArrayList();
                return;
            }
            case 4: {
                this.storage = new HashMap();
                return;
            }
            default: {
                char[] cArr = CharTables.CHARS;
                this.storage = new ArrayDeque(20);
                return;
            }
        }
    }

    public FraudMonCheckResult getFraudCheckResult() {
        return (FraudMonCheckResult) this.storage;
    }

    /**
     * Values are powers of two in insertion order: the first, second and third keys get 1, 2 and
     * 4. A repeated key is overwritten with the bit for the current size. From the 65th key on,
     * the shift count wraps, because Java masks long shift counts to six bits.
     */
    public void putEntry(String str) {
        HashMap hashMap = (HashMap) this.storage;
        // each new entry gets the next free bit
        hashMap.put(str, 1L << hashMap.size());
    }

    /**
     * Searches depth first. A location matches only by reference, and nested groups are searched
     * recursively. Any other child type goes to throwIllegalState, and false is returned if that
     * call returns. A group with a null children list counts as containing the object.
     */
    public boolean containsSource(SourceInfoGroup group, Object obj) {
        ArrayList arrayList = group.children;
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                Object obj2 = arrayList.get(i);
                if (obj2 instanceof SourceLocation) {
                    if (obj2 == obj) {
                        return true;
                    }
                } else if (obj2 instanceof SourceInfoGroup) {
                    if (containsSource((SourceInfoGroup) obj2, obj)) {
                        return true;
                    }
                } else {
                    BillingResultUtils.throwIllegalState(obj2, "Unexpected child source info ");
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    public void offerItem(QueuedItem item) {
        ArrayDeque arrayDeque = (ArrayDeque) this.storage;
        // Items offered while 20 are already queued are dropped without notice.
        if (arrayDeque.size() < 20) {
            arrayDeque.offer(item);
        }
    }

    public void checkSource(SourceInfoGroup group, Object obj) {
        if (group != null && obj != null) {
            containsSource(group, obj);
        }
    }

    @Override
    public boolean isStatic() {
        List list = (List) this.storage;
        // Static when there are no keyframes, or exactly one keyframe that is itself static.
        return list.isEmpty() || (list.size() == 1 && ((Keyframe) list.get(0)).isStatic());
    }

    @Override
    public List getKeyframes() {
        return (List) this.storage;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0: {
                StringBuilder sb = new StringBuilder();
                List list = (List) this.storage;
                // Kind 0 prints values= followed by the list, or an empty string when the list is
                // empty; other kinds fall back to Object.toString.
                if (!list.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(list.toArray()));
                }
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }

    public BaseCollector(Object obj, int i) {
        this.kind = i;
        this.storage = obj;
    }
}
