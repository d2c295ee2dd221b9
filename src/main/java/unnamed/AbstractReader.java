/*
 * Narrows a readable byte window the way a protocol-buffer coded input does. pushLimit sets a new
 * limit measured from the start, hides the bytes past it by moving position back, and returns the
 * previous limit so a caller can restore it later. Because start and startOffset both come from
 * the same constructor argument and never change, the offset arithmetic always reduces to the
 * limit itself.
 */
package unnamed;

public abstract class AbstractReader {

    public static final class ByteReader extends AbstractReader {

        public final int start;
        public final int startOffset;
        public int bufferPosition;
        public int position;
        public int currentLimit;

        public ByteReader(byte[] buffer, int start, int length, boolean readLimited) {
            // Starting at Integer.MAX_VALUE means the first push can fail only on a negative size.
            this.currentLimit = Integer.MAX_VALUE;
            this.position = start + length;
            this.start = start;
            this.startOffset = start;
        }

        public final int pushLimit(int limit) throws ProtocolParseException {
            if (limit < 0) {
                throw new ProtocolParseException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
            }
            int newLimit = limit + this.start - this.startOffset;
            if (newLimit < 0) {
                throw new ProtocolParseException("Failed to parse the message.");
            }
            int oldLimit = currentLimit;
            // A nested limit may not reach past the enclosing one: with a current limit of 30,
            // pushing 50 throws here.
            if (newLimit > oldLimit) {
                throw new ProtocolParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
            } else {
                currentLimit = newLimit;
                // Adds back the bytes hidden by the previous push, so the buffer end is recomputed
                // from the full range.
                this.position += bufferPosition;
                final int bufferEnd = position - this.startOffset;

                // Example: start 0 and length 100 give position 100, and pushing 30 gives
                // bufferPosition 70 and position 30.
                if (bufferEnd > newLimit) {
                    // Limit is in current buffer.
                    this.bufferPosition = bufferEnd - currentLimit;
                    this.position -= bufferPosition;
                } else {
                    // When the limit is at or past the buffer end, nothing is hidden.
                    this.bufferPosition = 0;
                }

                return oldLimit;
            }
        }
    }
}
