/*
 * Represents a byte sequence as a binary tree: each ByteRope joins a left and a right v32, and the
 * leaves reached by the iterators are dy9 pieces. Copy, fold and write requests split their range
 * at leftLength and recurse into one or both children. PieceIterator walks the leaves from left to
 * right with an explicit stack, and RopeByteIterator and equals are built on it. RopeBuilder
 * assembles a balanced tree from a stack of pieces, merging them by the Fibonacci thresholds in
 * MIN_LENGTH_BY_DEPTH.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Stack;

public final class ByteRope extends v32 {
    /**
     * Entry d is the smallest size a rope of depth d may have and still pass g(). The table runs
     * 1, 2, 3, 5, 8, 13 and so on, and ends with Integer.MAX_VALUE.
     */
    public static final int[] MIN_LENGTH_BY_DEPTH;
    public final v32 left;
    public final int leftLength;
    public final v32 right;
    public final int totalLength;
    public final int depth;
    /**
     * Lazily computed hash. 0 means not yet computed, which is why hashCode replaces a computed 0
     * with 1.
     */
    public int hash = 0;

    static {
        // Fibonacci numbers up to overflow, then Integer.MAX_VALUE
        ArrayList<Integer> arrayList = new ArrayList();
        int i = 1;
        int i2 = 1;
        // The loop stops once the sum wraps negative on int overflow, so every stored Fibonacci
        // value is positive.
        while (i2 > 0) {
            arrayList.add(Integer.valueOf(i2));
            int next = i + i2;
            i = i2;
            i2 = next;
        }
        // The sentinel gives sizes above the largest Fibonacci int a next threshold to compare
        // against in RopeBuilder.
        arrayList.add(Integer.MAX_VALUE);
        MIN_LENGTH_BY_DEPTH = new int[arrayList.size()];
        int i3 = 0;
        while (true) {
            int[] iArr = MIN_LENGTH_BY_DEPTH;
            if (i3 >= iArr.length) {
                break;
            }
            iArr[i3] = ((Integer) arrayList.get(i3)).intValue();
            i3++;
        }
    }

    public ByteRope(v32 left, v32 right) {
        this.left = left;
        this.right = right;
        this.leftLength = left.size();
        this.totalLength = right.size() + this.leftLength;
        // The depth is one more than the deeper child's f(), so a rope is always deeper than both
        // of its children.
        this.depth = Math.max(left.f(), right.f()) + 1;
    }

    @Override
    public final void e(byte[] bArr, int i, int i2, int i3) {
        // Routes a range of i3 bytes starting at rope offset i in one of three ways: entirely to
        // the left child, entirely to the right child with the offset reduced by leftLength, or
        // split at the boundary. Example: leftLength 10, i 8 and i3 5 give left.e(bArr, 8, i2, 2)
        // and then right.e(bArr, 0, i2 + 2, 3).
        int i4 = this.leftLength;
        if (i + i3 <= i4) {
            this.left.e(bArr, i, i2, i3);
        } else if (i >= i4) {
            this.right.e(bArr, i - i4, i2, i3);
        } else {
            int i5 = i4 - i;
            this.left.e(bArr, i, i2, i5);
            this.right.e(bArr, 0, i2 + i5, i3 - i5);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof v32)) {
            return false;
        }
        v32 other = (v32) obj;
        int size = other.size();
        int i = this.totalLength;
        if (i != size) {
            return false;
        }
        if (i == 0) {
            return true;
        }
        // If both sides have a cached hash and the two differ, the ropes cannot be equal. A zero
        // on either side means the hash was not computed, so the check is skipped.
        if (this.hash != 0) {
            int n = other.n();
            if (n != 0 && this.hash != n) {
                return false;
            }
        }
        // Walks both leaf sequences in step. i3 and i4 are the offsets into the current leaf on
        // each side, and i5 counts the bytes already matched.
        PieceIterator pieceIterator = new PieceIterator(this);
        dy9 next = pieceIterator.next();
        PieceIterator pieceIterator2 = new PieceIterator(other);
        dy9 next2 = pieceIterator2.next();
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        while (true) {
            int length = next.b.length - i3;
            int length2 = next2.b.length - i4;
            int min = Math.min(length, length2);
            // Each run covers the smaller of the bytes left in the two current leaves. The leaf at
            // offset 0 is the receiver of s, and the other leaf is passed with its offset.
            // Example: pieces of sizes 3 and 5 against pieces of 4 and 4 give runs of 3, 1 and 4
            // bytes, stopping when i5 reaches 8.
            boolean s = i3 == 0 ? next.s(next2, i4, min) : next2.s(next, i3, min);
            if (!s) {
                return false;
            }
            i5 += min;
            int i6 = this.totalLength;
            // Reaching exactly totalLength returns true. Going past it is handed to
            // IllegalStateThrower.raise.
            if (i5 >= i6) {
                if (i5 == i6) {
                    return true;
                }
                IllegalStateThrower.raise();
                return false;
            }
            // Only a side whose current leaf is used up moves to its next piece. The other side
            // keeps its offset.
            if (min == length) {
                next = pieceIterator.next();
                i3 = 0;
            } else {
                i3 += min;
            }
            if (min == length2) {
                next2 = pieceIterator2.next();
                i4 = 0;
            } else {
                i4 += min;
            }
        }
    }

    @Override
    public final int f() {
        return this.depth;
    }

    @Override
    public final int n() {
        return this.hash;
    }

    @Override
    public final int hashCode() {
        int i = this.hash;
        if (i == 0) {
            int i2 = this.totalLength;
            // The hash is folded over every byte through l, using the length as the seed.
            i = l(i2, 0, i2);
            if (i == 0) {
                i = 1;
            }
            this.hash = i;
        }
        return i;
    }

    @Override
    public final boolean g() {
        // The rope counts as balanced when its length reaches the Fibonacci minimum for its depth,
        // so depth 3, for example, needs at least 5 bytes. RopeBuilder.push splits any node for
        // which this is false.
        return this.totalLength >= MIN_LENGTH_BY_DEPTH[this.depth];
    }

    @Override
    public final boolean h() {
        int i = this.leftLength;
        // Runs m over the left child and feeds its result into the right child. The check passes
        // only when the final value is 0.
        return this.right.m(this.left.m(0, 0, i), 0, this.right.size()) == 0;
    }

    @Override
    public final Iterator iterator() {
        return new RopeByteIterator();
    }

    @Override
    public final v32.a i_3() {
        return new RopeByteIterator();
    }

    @Override
    public final int l(int i, int i2, int i3) {
        // Uses the same range routing as e. When a range spans both children, the left child's
        // result is passed as the first argument to the right child, so the fold runs in byte
        // order.
        int i4 = this.leftLength;
        if (i2 + i3 <= i4) {
            return this.left.l(i, i2, i3);
        }
        if (i2 >= i4) {
            return this.right.l(i, i2 - i4, i3);
        }
        int i5 = i4 - i2;
        return this.right.l(this.left.l(i, i2, i5), 0, i3 - i5);
    }

    @Override
    public final int m(int i, int i2, int i3) {
        // Uses the same routing and result threading as l.
        int i4 = this.leftLength;
        if (i2 + i3 <= i4) {
            return this.left.m(i, i2, i3);
        }
        if (i2 >= i4) {
            return this.right.m(i, i2 - i4, i3);
        }
        int i5 = i4 - i2;
        return this.right.m(this.left.m(i, i2, i5), 0, i3 - i5);
    }

    @Override
    public final int size() {
        return this.totalLength;
    }

    @Override
    public final String o() throws UnsupportedEncodingException {
        byte[] bArr;
        int i = this.totalLength;
        // An empty rope uses the shared yn8.a array instead of allocating a new one.
        if (i == 0) {
            bArr = yn8.a;
        } else {
            bArr = new byte[i];
            e(bArr, 0, 0, i);
        }
        return new String(bArr, "UTF-8");
    }

    @Override
    public final void r(OutputStream outputStream, int i, int i2) throws IOException {
        // Uses the same routing as e. When the range spans both children, the left part is written
        // first so the bytes stay in order.
        int i3 = this.leftLength;
        if (i + i2 <= i3) {
            this.left.r(outputStream, i, i2);
        } else if (i >= i3) {
            this.right.r(outputStream, i - i3, i2);
        } else {
            int i4 = i3 - i;
            this.left.r(outputStream, i, i4);
            this.right.r(outputStream, 0, i2 - i4);
        }
    }

    /**
     * Yields each byte boxed as a Byte, leaf by leaf. remaining counts down from totalLength, so
     * hasNext does not depend on the leaf iterators.
     */
    public final class RopeByteIterator implements v32.a {
        public final PieceIterator pieces = new PieceIterator(ByteRope.this);
        public dy9.a byteIterator;
        public int remaining;

        public RopeByteIterator() {
            dy9 piece = this.pieces.next();
            this.byteIterator = piece.new a();
            this.remaining = ByteRope.this.totalLength;
        }

        @Override
        public final boolean hasNext() {
            return this.remaining > 0;
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException();
        }

        @Override
        public final Object next() {
            // When the current leaf's iterator runs dry, next() switches to the following leaf.
            // This also steps past an empty first leaf, which the PieceIterator constructor does
            // not skip.
            if (!this.byteIterator.hasNext()) {
                dy9 piece = this.pieces.next();
                this.byteIterator = piece.new a();
            }
            this.remaining--;
            return Byte.valueOf(this.byteIterator.nextByte());
        }
    }

    public static final class PieceIterator implements Iterator<dy9> {
        /**
         * Holds the ByteRope nodes whose right subtree has not been visited yet, with the deepest
         * node on top.
         */
        public final Stack<ByteRope> stack = new Stack<>();
        public dy9 currentPiece;

        public PieceIterator(v32 piece) {
            // Descends the left spine so that the first leaf is the leftmost one. If the argument
            // is already a leaf, the stack stays empty.
            while (piece instanceof ByteRope) {
                ByteRope byteRope = (ByteRope) piece;
                this.stack.push(byteRope);
                piece = byteRope.left;
            }
            // currentPiece is the leaf that next() will return, and null marks the end.
            this.currentPiece = (dy9) piece;
        }

        @Override
        public final boolean hasNext() {
            return this.currentPiece != null;
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException();
        }

        @Override
        public final dy9 next() {
            dy9 nextPiece;
            // Returns the leaf computed earlier, then looks ahead by popping an ancestor and
            // descending the left spine of its right child.
            dy9 current = this.currentPiece;
            if (current == null) {
                NoElementThrower.raise();
                return null;
            }
            while (true) {
                if (this.stack.isEmpty()) {
                    nextPiece = null;
                    break;
                }
                v32 piece = this.stack.pop().right;
                while (piece instanceof ByteRope) {
                    ByteRope byteRope = (ByteRope) piece;
                    this.stack.push(byteRope);
                    piece = byteRope.left;
                }
                nextPiece = (dy9) piece;
                // skip empty leaves
                if (nextPiece.b.length != 0) {
                    break;
                }
            }
            this.currentPiece = nextPiece;
            return current;
        }
    }

    public static final class RopeBuilder {
        /**
         * Holds pending pieces in text order from bottom to top. Popping therefore yields earlier
         * text, which becomes the left operand of each new ByteRope.
         */
        public final Stack<v32> pieceStack;

        public RopeBuilder() {
            this.pieceStack = new Stack<>();
        }

        // Pushes a piece, merging smaller pieces on the stack to keep the rope balanced
        public final void push(v32 piece) {
            // An unbalanced rope is broken into its children so that only balanced pieces reach
            // the stack. An unbalanced piece that is not a rope goes to CoroutineErrors.fail.
            if (!piece.g()) {
                if (piece instanceof ByteRope) {
                    ByteRope byteRope = (ByteRope) piece;
                    push(byteRope.left);
                    push(byteRope.right);
                    return;
                }
                String valueOf = String.valueOf(piece.getClass());
                CoroutineErrors.fail(StringUtils.concat(new StringBuilder(valueOf.length() + 49), "Has a new type of ByteString been created? Found ", valueOf));
                return;
            }
            int size = piece.size();
            int[] iArr = ByteRope.MIN_LENGTH_BY_DEPTH;
            // Finds the largest index whose threshold is at most size: a miss returns -(insertion
            // point) - 1, which is turned into insertion point - 1. Example: size 6 falls between
            // 5 and 8, giving index 3, so i2 is 5 and i is 8.
            int binarySearch = Arrays.binarySearch(iArr, size);
            if (binarySearch < 0) {
                binarySearch = (-(binarySearch + 1)) - 1;
            }
            int i = iArr[binarySearch + 1];
            Stack<v32> stack = this.pieceStack;
            // If the top piece is at least as large as the next threshold, the new piece is pushed
            // unchanged.
            if (stack.isEmpty() || stack.peek().size() >= i) {
                stack.push(piece);
                return;
            }
            int i2 = iArr[binarySearch];
            v32 pop = stack.pop();
            // Stacked pieces smaller than i2 are first combined with each other, each popped piece
            // becoming the left child, before they join the new piece.
            while (!stack.isEmpty() && stack.peek().size() < i2) {
                pop = new ByteRope(stack.pop(), pop);
            }
            ByteRope byteRope2 = new ByteRope(pop, piece);
            // The merged rope keeps absorbing the top of the stack while that piece is smaller
            // than the threshold above the merged size.
            while (!stack.isEmpty()) {
                int binarySearch2 = Arrays.binarySearch(ByteRope.MIN_LENGTH_BY_DEPTH, byteRope2.size());
                if (binarySearch2 < 0) {
                    binarySearch2 = (-(binarySearch2 + 1)) - 1;
                }
                if (stack.peek().size() >= ByteRope.MIN_LENGTH_BY_DEPTH[binarySearch2 + 1]) {
                    break;
                }
                byteRope2 = new ByteRope(stack.pop(), byteRope2);
            }
            stack.push(byteRope2);
        }
    }
}
