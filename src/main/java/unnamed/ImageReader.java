/*
 * Reads image type, orientation and pixels from three kinds of source (a ByteBuffer, a
 * ParcelFileDescriptor and a rewindable input stream) behind one interface. Each reader holds a
 * list of header parsers and an ArrayPool. Type, orientation and decode can all be called on one
 * source, so every reader rewinds or resets its source before each read. The descriptor reader,
 * and the byte-buffer orientation lookup, try the parsers in list order and stop at the first
 * answer other than UNKNOWN or -1; the remaining lookups pass the list to ImageHeaderParserUtils.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public interface ImageReader {
    /**
     * Each implementation first moves its source back to the start, so earlier header reads do not
     * shift where decoding begins.
     */
    Bitmap decode(BitmapFactory.Options options) throws IOException;

    /**
     * Only the stream reader does work here; the buffer and descriptor readers have empty bodies.
     */
    void fixMarkLimit();

    /**
     * -1 means no orientation was found; the loops below read it as "try the next parser".
     */
    int getImageOrientation() throws IOException;

    ImageHeaderParser.ImageType getImageType() throws IOException;

    /**
     * Reads from an in-memory buffer; every operation starts from a rewound buffer, so no mark
     * handling is needed and fixMarkLimit stays empty.
     */
    final class ByteBufferImageReader implements ImageReader {
        public final ByteBuffer buffer;
        public final List<ImageHeaderParser> parsers;
        public final ArrayPool arrayPool;

        public ByteBufferImageReader(ByteBuffer byteBuffer, ArrayList arrayList, ArrayPool arrayPool) {
            this.buffer = byteBuffer;
            this.parsers = arrayList;
            this.arrayPool = arrayPool;
        }

        @Override
        public void fixMarkLimit() {
        }

        @Override
        public Bitmap decode(BitmapFactory.Options options) {
            // BitmapFactory has no ByteBuffer overload, so the rewound buffer is wrapped as a
            // stream.
            return BitmapFactory.decodeStream(new ByteBufferUtils.ByteBufferStream(ByteBufferUtils.rewind(buffer)), null, options);
        }

        @Override
        public ImageHeaderParser.ImageType getImageType() throws IOException {
            return ImageHeaderParserUtils.getType(parsers, ByteBufferUtils.rewind(buffer));
        }

        @Override
        public int getImageOrientation() throws IOException {
            ByteBuffer rewind = ByteBufferUtils.rewind(buffer);
            ArrayPool arrayPool = this.arrayPool;
            // A null from rewind is reported with the same -1 as an unknown orientation.
            if (rewind == null) {
                return -1;
            }
            List<ImageHeaderParser> list = parsers;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ImageHeaderParser imageHeaderParser = list.get(i);
                int orientation;
                try {
                    orientation = imageHeaderParser.getOrientation(rewind, arrayPool);
                } finally {
                    // Rewinding in finally puts the next parser, and any later decode, back at the
                    // start even if a parser throws or stops partway through.
                    ByteBufferUtils.rewind(rewind);
                }
                if (orientation != -1) {
                    return orientation;
                }
            }
            return -1;
        }
    }

    /**
     * Reads from a file descriptor; the rewinder moves it back to the start before each use, so
     * each parser gets a fresh stream over the same file.
     */
    final class FileDescriptorImageReader implements ImageReader {
        public final ArrayPool arrayPool;
        public final List<ImageHeaderParser> parsers;
        public final ParcelFileDescriptorRewinder rewinder;

        public FileDescriptorImageReader(ParcelFileDescriptor parcelFileDescriptor, ArrayList arrayList, ArrayPool arrayPool) {
            // A null pool or parser list fails here instead of later in a read.
            Preconditions.checkNotNull(arrayPool, "Argument must not be null");
            this.arrayPool = arrayPool;
            Preconditions.checkNotNull(arrayList, "Argument must not be null");
            this.parsers = arrayList;
            this.rewinder = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
        }

        @Override
        public final void fixMarkLimit() {
        }

        @Override
        public final Bitmap decode(BitmapFactory.Options options) throws IOException {
            return BitmapFactory.decodeFileDescriptor(this.rewinder.rewindAndGet().getFileDescriptor(), null, options);
        }

        @Override
        public final ImageHeaderParser.ImageType getImageType() throws IOException {
            ParcelFileDescriptorRewinder parcelFileDescriptorRewinder = this.rewinder;
            ArrayPool arrayPool = this.arrayPool;
            List<ImageHeaderParser> list = this.parsers;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ImageHeaderParser imageHeaderParser = list.get(i);
                RecyclableInputStream recyclableInputStream = null;
                ImageHeaderParser.ImageType type;
                try {
                    // A new pooled stream is opened on the rewound descriptor for each parser,
                    // because a parser may consume any amount of it.
                    recyclableInputStream = new RecyclableInputStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), arrayPool);
                    type = imageHeaderParser.getType(recyclableInputStream);
                } catch (Throwable e) {
                    if (recyclableInputStream != null) {
                        recyclableInputStream.release();
                    }
                    parcelFileDescriptorRewinder.rewindAndGet();
                    throw e;
                }
                // The same cleanup on the normal path, so the next parser or a decode starts at
                // the beginning.
                recyclableInputStream.release();
                parcelFileDescriptorRewinder.rewindAndGet();
                // If the first parser answers UNKNOWN and the second answers JPEG, JPEG is
                // returned after two passes over the file.
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            }
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        @Override
        public final int getImageOrientation() throws IOException {
            ParcelFileDescriptorRewinder parcelFileDescriptorRewinder = this.rewinder;
            ArrayPool arrayPool = this.arrayPool;
            List<ImageHeaderParser> list = this.parsers;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ImageHeaderParser imageHeaderParser = list.get(i);
                RecyclableInputStream recyclableInputStream = null;
                int orientation;
                try {
                    // Same per-parser stream and rewind pattern as getImageType, with -1 as the
                    // "not found" value.
                    recyclableInputStream = new RecyclableInputStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), arrayPool);
                    orientation = imageHeaderParser.getOrientation(recyclableInputStream, arrayPool);
                } catch (Throwable e) {
                    if (recyclableInputStream != null) {
                        recyclableInputStream.release();
                    }
                    parcelFileDescriptorRewinder.rewindAndGet();
                    throw e;
                }
                recyclableInputStream.release();
                parcelFileDescriptorRewinder.rewindAndGet();
                if (orientation != -1) {
                    return orientation;
                }
            }
            return -1;
        }
    }

    /**
     * Reads a one-shot stream made rewindable by InputStreamRewinder; each read calls reset to
     * return to the marked start instead of reopening the source.
     */
    final class StreamImageReader implements ImageReader {
        public final ArrayPool arrayPool;
        public final List<ImageHeaderParser> parsers;
        public final InputStreamRewinder rewinder;

        public StreamImageReader(StreamSource streamSource, ArrayList arrayList, ArrayPool arrayPool) {
            Preconditions.checkNotNull(arrayPool, "Argument must not be null");
            this.arrayPool = arrayPool;
            Preconditions.checkNotNull(arrayList, "Argument must not be null");
            this.parsers = arrayList;
            this.rewinder = new InputStreamRewinder(streamSource, arrayPool);
        }

        @Override
        public final void fixMarkLimit() {
            // Works on the rewinder's shared stream and locks on that stream while the limit
            // changes.
            RecyclableInputStream recyclableInputStream = this.rewinder.a;
            // Let a mark stay valid over the whole current buffer.
            synchronized (recyclableInputStream) {
                recyclableInputStream.markLimit = recyclableInputStream.buffer.length;
            }
        }

        @Override
        public final Bitmap decode(BitmapFactory.Options options) throws IOException {
            RecyclableInputStream recyclableInputStream = this.rewinder.a;
            // reset returns to the marked start, so decoding also sees the header bytes already
            // read by the type or orientation lookups.
            recyclableInputStream.reset();
            return BitmapFactory.decodeStream(recyclableInputStream, null, options);
        }

        @Override
        public final ImageHeaderParser.ImageType getImageType() throws IOException {
            RecyclableInputStream recyclableInputStream = this.rewinder.a;
            // Reset first for the same reason as decode; the parser utilities then read the header
            // from the mark.
            recyclableInputStream.reset();
            return ImageHeaderParserUtils.getType(this.parsers, recyclableInputStream, this.arrayPool);
        }

        @Override
        public final int getImageOrientation() throws IOException {
            RecyclableInputStream recyclableInputStream = this.rewinder.a;
            recyclableInputStream.reset();
            return ImageHeaderParserUtils.getOrientation(this.parsers, recyclableInputStream, this.arrayPool);
        }
    }
}
