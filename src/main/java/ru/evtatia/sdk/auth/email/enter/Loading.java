/*
 * Immutable state that wraps a Content, so the entered email and its validity stay available in
 * this state; equality and hash delegate to that Content.
 */
package ru.evtatia.sdk.auth.email.enter;

import kotlin.jvm.internal.Intrinsics;

public final class Loading extends State {
    public final Content content;

    public Loading(Content content) {
        super();
        this.content = content;
    }

    @Override
    public int hashCode() {
        // content must be non-null, as it is dereferenced here.
        return this.content.hashCode();
    }

    @Override
    public String toString() {
        return "Loading(content=" + this.content + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Loading) && Intrinsics.areEqual(this.content, ((Loading) obj).content);
    }
}
