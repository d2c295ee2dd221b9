/*
 * Growable bit sequence packed into 32-bit int words, where bit i sits at bit (i mod 32) of word
 * i/32. Bits are only appended, either singly or as the low bits of an int written most
 * significant first, and the word array grows on demand. equals and hashCode use both the bit
 * count and the whole word array, and toString draws each bit as X or dot in groups of eight.
 */
package unnamed;

import java.util.Arrays;

public final class BitBuffer implements Cloneable {
  /**
   * Backing words, possibly with spare capacity beyond size. Positions past size stay zero because
   * only appended positions are ever set.
   */
  public int[] bits;
  /**
   * Number of bits appended so far, which is also the index the next bit is written to.
   */
  public int size;

  public BitBuffer() {
    this.size = 0;
    this.bits = new int[1];
  }

  public final void appendBit(boolean bit) {
    ensureCapacity(this.size + 1);
    if (bit) {
      int[] words = this.bits;
      int index = this.size;
      int wordIndex = index / 32;
      // Example: index 37 lands in word 1 at bit 5. A false bit needs no write, because new
      // positions are already zero.
      words[wordIndex] = (1 << (index & 31)) | words[wordIndex];
    }
    this.size++;
  }

  // Appends the lowest numBits bits of value, most significant first.
  public final void appendBits(int value, int numBits) {
    // numBits 0 appends nothing. A count outside 0..32 goes to CoroutineErrors.fail and nothing is
    // appended.
    if (numBits < 0 || numBits > 32) {
      CoroutineErrors.fail("Num bits must be between 0 and 32");
      return;
    }
    // Reserves the whole count up front, so the per-bit capacity checks inside the loop find room
    // already there.
    ensureCapacity(this.size + numBits);
    while (numBits > 0) {
      // Example: value 0b101 with numBits 3 appends true, false, true.
      appendBit(((value >> (numBits - 1)) & 1) == 1);
      numBits--;
    }
  }

  public final void ensureCapacity(int capacity) {
    int wordCount;
    // Capacity is compared against words times 32. Growth is to exactly the words needed, so
    // appending bit by bit can reallocate once per new word.
    if (capacity > (this.bits.length << 5)) {
      // Rounds up: 33 bits need 2 words.
      wordCount = (capacity + 31) / 32;
      int[] newBits = new int[wordCount];
      int[] oldBits = this.bits;
      System.arraycopy(oldBits, 0, newBits, 0, oldBits.length);
      this.bits = newBits;
    }
  }

  @Override
  public final Object clone() throws CloneNotSupportedException {
    // The clone gets its own copy of the word array, so later appends to either buffer leave the
    // other unchanged.
    int[] copy = this.bits.clone();
    int bitCount = this.size;
    // Uses the constructor that allocates nothing, since the storage is assigned right after.
    BitBuffer bitBuffer = new BitBuffer(0);
    bitBuffer.bits = copy;
    bitBuffer.size = bitCount;
    return bitBuffer;
  }

  public final boolean get(int index) {
    return (this.bits[index / 32] & (1 << (index & 31))) != 0;
  }

  public final int getSizeInBytes() {
    // Rounds up: 9 bits take 2 bytes.
    return (this.size + 7) / 8;
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof BitBuffer)) {
      return false;
    }
    BitBuffer bitBuffer = (BitBuffer) obj;
    // The word arrays must match in length as well, so equal bits held with different capacity
    // compare unequal.
    return this.size == bitBuffer.size && Arrays.equals(this.bits, bitBuffer.bits);
  }

  @Override
  public final int hashCode() {
    return (this.size * 31) + Arrays.hashCode(this.bits);
  }

  @Override
  public final String toString() {
    // Sized for one char per bit, one space per group of eight, plus one.
    StringBuilder sb = new StringBuilder((this.size / 8) + this.size + 1);
    for (int index = 0; index < this.size; index++) {
      // A space comes before every group of eight, including the first; 10 bits with only the last
      // set print as " ........ .X".
      if ((index & 7) == 0) {
        sb.append(' ');
      }
      sb.append(get(index) ? 'X' : '.');
    }
    return sb.toString();
  }

  // Leaves the storage unset; the caller assigns it.
  public BitBuffer(int unused) {
  }
}
