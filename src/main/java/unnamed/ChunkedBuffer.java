/*
 * Grows an array buffer in chunks. append links a filled chunk at the tail and returns a larger
 * empty buffer to fill next. concatenate copies every chunk plus a final partial buffer into one
 * exact-size array, and drain resets the list. Subclasses decide what allocate creates.
 */
package unnamed;

public abstract class ChunkedBuffer<T> {
  public T value;

  public ChunkedBuffer.Chunk<T> head;
  public ChunkedBuffer.Chunk<T> tail;

  public int size;

  public final Object append(int length, Object value) {
    ChunkedBuffer.Chunk chunk = new ChunkedBuffer.Chunk<>(value, length);

    if (head == null) {
      this.tail = chunk;
      head = chunk;
    } else {
      ChunkedBuffer.Chunk<T> t = tail;
      if (t.next != null) {
        ErrorUtils.fail();
        return null;
      }

      t.next = chunk;
      tail = chunk;
    }
    size += length;
    // Small chunks double and large ones grow by a quarter: length 100 yields 200, and length
    // 20000 yields 25000.
    return allocate(length < 16384 ? length + length : length + (length >> 2));
  }

  public final Object concatenate(int length, Object dest) {
    int newSize = size + length;
    T result = allocate(newSize);
    ChunkedBuffer.Chunk<T> chunk = head;
    int currPos = 0;
    while (chunk != null) {
      Object value = chunk.data;
      int valLength = chunk.length;
      System.arraycopy(value, 0, result, currPos, valLength);
      currPos += valLength;
      chunk = chunk.next;
    }
    System.arraycopy(dest, 0, result, currPos, length);
    currPos += length;

    // For example, chunks of 4 and 8 with length 3 give newSize 15; the chunk lengths must sum to
    // size for this check to pass.
    if (currPos != newSize) {
      CoroutineErrors.fail(MessageBuilder.build(newSize, "Should have gotten ", currPos, " entries, got "));
      return null;
    }
    return result;
  }

  public final T drain() {
    ChunkedBuffer.Chunk<T> t = tail;
    if (t != null) {
      value = t.data;
    }
    tail = null;
    head = null;
    size = 0;
    if (value == null) {
      return allocate(12);
    }
    return value;
  }

  public abstract T allocate(int size);

  public static final class Chunk<T> {
    public final T data;
    public final int length;

    public ChunkedBuffer.Chunk<T> next;

    public Chunk(T data, int length) {
      this.data = data;
      this.length = length;
    }
  }
}
