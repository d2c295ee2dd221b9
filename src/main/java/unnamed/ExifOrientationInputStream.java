/*
 * Wraps an input stream and splices extra bytes into it. The first two bytes come from the wrapped
 * stream. Then the 29 EXIF_HEADER bytes and one orientation byte are produced without consuming
 * the source. After that, reads pass straight through to the source. The bytesRead counter alone
 * decides which phase a read is in.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifOrientationInputStream extends FilterInputStream {
    public final byte orientation;
    /**
     * Counts the bytes handed to the caller, synthetic ones included. Positions 2 to 30 map to
     * EXIF_HEADER[bytesRead - 2], and position 31 is the orientation byte.
     */
    public int bytesRead;

    public static final byte[] EXIF_HEADER = new byte[] {
            (byte) 0xFF,
            (byte) 0xE1,
            (byte) 0x00,
            (byte) 0x1C,
            'E', 'x', 'i', 'f', '\0', '\0',
            'M', 'M', 0x00, 0x00, 0x00, 0x00, 0x00,
            0x08, 0x00, 0x01, 0x01, 0x12, 0x00,
            0x02, 0x00, 0x00, 0x00, 0x01, 0x00};

    /**
     * Position of the orientation byte: 2 source bytes plus 29 header bytes.
     */
    public static final int EXIF_SEGMENT_LENGTH = 31;

    public ExifOrientationInputStream(InputStream is, int orientation) {
        super(is);
        // Accepts -1 through 8; the value is then stored as a single byte.
        if (orientation < -1 || orientation > 8) {
            ErrorHelper.throwIllegalArgument(TextUtil.concat(orientation, "Cannot add invalid orientation: "));
            throw null;
        }
        this.orientation = (byte) orientation;
    }

    /**
     * Marking is refused because a reset could not rewind bytesRead, so the inserted bytes would
     * land in the wrong place.
     */
    @Override
    public final void mark(int readLimit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    /**
     * A bulk read never crosses a phase boundary, so callers may get fewer bytes than they asked
     * for. Example: at bytesRead 2 with room for 100, 29 header bytes are copied and bytesRead
     * becomes 31. The next call returns only the orientation byte, and later calls read from the
     * source.
     */
    @Override
    public final int read(byte[] buffer, int byteOffset, int byteConstant) throws IOException {
        int bytesToRead;
        if (bytesRead > EXIF_SEGMENT_LENGTH) {
            bytesToRead = super.read(buffer, byteOffset, byteConstant);
        } else if (bytesRead == EXIF_SEGMENT_LENGTH) {
            buffer[byteOffset] = orientation;
            bytesToRead = 1;
        } else if (bytesRead < 2) {
            // Before the header, only the bytes still missing from the first two are requested
            // from the source.
            bytesToRead = super.read(buffer, byteOffset, 2 - bytesRead);
        } else {
            bytesToRead = Math.min(EXIF_SEGMENT_LENGTH - bytesRead, byteConstant);
            System.arraycopy(EXIF_HEADER, this.bytesRead - 2, buffer, byteOffset, bytesToRead);
        }
        // A -1 end-of-stream result leaves the counter unchanged.
        if (bytesToRead > 0) {
            bytesRead += bytesToRead;
        }
        return bytesToRead;
    }

    @Override
    public final void reset() throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        // Skipped source bytes advance the same counter as bytes that were read.
        long skipped = super.skip(byteCount);
        if (skipped > 0) {
            bytesRead = (int)(bytesRead + skipped);
        }
        return skipped;
    }

    @Override
    public final int read() throws IOException {
        int bytesRead;
        if (this.bytesRead < 2 || this.bytesRead > EXIF_SEGMENT_LENGTH) {
            bytesRead = super.read();
        } else if (this.bytesRead == EXIF_SEGMENT_LENGTH) {
            bytesRead = orientation;
        } else {
            bytesRead = EXIF_HEADER[this.bytesRead - 2] & 0xFF;
        }
        if (bytesRead != -1) {
            this.bytesRead++;
        }
        return bytesRead;
    }
}
