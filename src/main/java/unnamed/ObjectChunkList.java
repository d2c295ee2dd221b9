/*
 * Grows an object buffer in chunks. The caller fills a working array, hands it to appendChunk when
 * it is full and gets a bigger one back, while filled chunks stay linked from head to tail. On the
 * final call, the partly filled working array is passed back as tail with its count. toArray,
 * toTypedArray and drainTo join chunks and tail in order, then recycle, which keeps the last chunk
 * as the pool for the next buffer.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;

public final class ObjectChunkList {
    public LinkedNode head;

    /**
     * Spare array handed out by obtainPool and replacePool; at least 12 entries when they create
     * it.
     */
    public Object[] pool;

    public LinkedNode tail;
    /**
     * Total length of all linked chunks, not counting the caller's working array.
     */
    public int size;

    /**
     * target must hold at least size + tailSize entries. Chunks are copied whole, since each
     * linked chunk was full when appended.
     */
    public final void copyInto(int expectedSize, int tailSize, Object target, Object[] tail) {
        int dstPos = 0;
        for (
                LinkedNode current = head;
                current != null;
                current = (LinkedNode) current.next
        ) {
            Object[] chunk = (Object[]) current.value;
            int copyLength = chunk.length;
            System.arraycopy(chunk, 0, target, dstPos, copyLength);
            dstPos += copyLength;
        }
        System.arraycopy(tail, 0, target, dstPos, tailSize);
        dstPos += tailSize;
        // A mismatch means size does not agree with the linked chunks plus tailSize, for example
        // when expectedSize was not computed as size + tailSize.
        if (dstPos != expectedSize) {
            ErrorBuilder.fail(MessageBuilder.build(expectedSize, "Should have gotten ", dstPos, " entries, got "));
        }
    }

    public final void recycle() {
        // The last chunk is kept as the pool. head, tail and size are then reset, so the list is
        // empty.
        if (tail != null) {
            pool = (Object[]) tail.value;
        }

        tail = null;
        head = null;
        size = 0;
    }

    public final Object[] appendChunk(Object[] arr) {
        Object[] newArr;
        newArr = null;
        LinkedNode newNode = new LinkedNode(arr, null);
        if (head == null) {
            tail = newNode;
            head = newNode;
        } else {
            // tail must be the last node. If it already has a successor, fail is called and null
            // is returned if fail returns.
            if ((LinkedNode) tail.next != null) {
                ErrorUtils.fail();
                return newArr;
            }
            tail.next = newNode;
            tail = newNode;
        }

        int length = arr.length;
        this.size += length;
        int newSize = length;
        // Grow by 100% for small chunks, by 25% for medium ones, not at all for large ones
        if (length < 16384) {
            // For example, a 100-entry chunk yields a 200-entry array, 20000 yields 25000, and
            // 300000 yields another 300000.
            newSize += length;
        } else if (length < 262144) {
            newSize += length >> 2;
        }

        newArr = new Object[newSize];
        return newArr;
    }

    /**
     * Appends every chunk element in insertion order, then the first tailSize entries of the
     * working array, and resets the list.
     */
    public final void drainTo(Object[] tail, int tailSize, ArrayList out) {
        for (LinkedNode current = head; current != null; current = (LinkedNode) current.next) {
            Object[] chunk = (Object[]) current.value;
            int index = 0;
            int i = chunk.length;

            for (; index < i; index++) {
                out.add(chunk[index]);
            }
        }

        for (int tailIndex = 0; tailIndex < tailSize; tailIndex++) {
            out.add(tail[tailIndex]);
        }
        this.recycle();
    }

    public final Object[] toArray(int tailSize, Object[] tail) {
        int newArrLength = this.size + tailSize;
        Object[] newArr = new Object[newArrLength];

        this.copyInto(newArrLength, tailSize, newArr, tail);
        this.recycle();
        return newArr;
    }

    public final <T> T[] toTypedArray(Object[] tail, int tailSize, Class<T> klass) {
        int newArrLength = this.size + tailSize;
        Object[] newArr = (Object[]) Array.newInstance(klass, newArrLength);

        this.copyInto(newArrLength, tailSize, newArr, tail);
        this.recycle();
        return (T[]) newArr;
    }

    /**
     * Starts a new buffer. After resetting, it returns the kept pool, or a new 12-entry array if
     * there is none.
     */
    public final Object[] obtainPool() {
        this.recycle();
        if (this.pool == null) {
            this.pool = new Object[12];
        }

        Object[] p = this.pool;
        return p;
    }

    public final Object[] replacePool(int tailSize, Object[] tail) {
        Object[] pool;

        this.recycle();
        pool = this.pool;
        // The pool is replaced when it is missing or too small; for example, tailSize 20 with a
        // 12-entry pool gives a new 20-entry array. The tail's entries are then copied to its
        // start.
        if (pool == null || pool.length < tailSize) {
            int initSize = Math.max(12, tailSize);
            this.pool = new Object[initSize];
        }

        System.arraycopy(tail, 0, this.pool, 0, tailSize);
        return this.pool;
    }

}
