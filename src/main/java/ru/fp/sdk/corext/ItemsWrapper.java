/*
 * Wraps a list of items as a Batch whose equality and hash follow the list's contents, so wrappers
 * over equal lists compare equal.
 */
package ru.fp.sdk.corext;

import java.util.List;
import java.util.UUID;

public final class ItemsWrapper implements Batch {

    public final List items;

    public ItemsWrapper(List items) {
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ItemsWrapper) {
                ItemsWrapper that = (ItemsWrapper) other;
                return this.items.equals(that.items);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    @Override
    public String toString() {
        // Returns a new random UUID on each call, so the text shows nothing of the items and
        // differs from call to call.
        return UUID.randomUUID().toString();
    }
}
