/*
 * Produces a list for the owner: it resolves a descriptor from the owner's deserialization
 * context, asks that context's a.e for the list for the given scope and source, and yields g95.a
 * in place of null.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ResultListProvider implements Function0 {
    public final mxa owner;
    public final f0b scope;
    public final en0 source;

    public ResultListProvider(mxa owner, f0b scope, en0 source) {
        this.owner = owner;
        this.scope = scope;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        mxa owner = this.owner;
        qn4 deserializationContext = owner.a_6;
        qde descriptor = owner.a(deserializationContext.c);
        List<jo0> list;
        if (descriptor != null) {
            list = deserializationContext.a.e.g(descriptor, scope, source);
        } else {
            list = null;
        }
        // Both a missing descriptor and a null answer end in g95.a.
        return list == null ? g95.a : list;
    }
}
