/*
 * Adapts a stream-based serializer to the okio-based DataSerializer. Writes go through the sink's
 * OutputStream and reads through the source's InputStream, with the coroutine continuation passed
 * along. writeTo and readFrom cast the untyped delegate to StreamSerializer, so they need an
 * instance built with one. The static encode and decode helpers instead use the EncodingCodec made
 * by the no-argument constructor. The default value comes from StateFlowFactory.createReplayFlow.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import okio.BufferedSink;
import okio.BufferedSource;

public final class StringCodec implements DataSerializer {

    public final Object delegate;

    public StringCodec(StreamSerializer delegate) {
        this.delegate = delegate;
    }

    public StringCodec() {
        this.delegate = new EncodingCodec(-1, null, true);
    }

    public static byte[] encode(String str) {
        // Each call builds a new codec, so nothing is kept between calls.
        return ((EncodingCodec) new StringCodec().delegate).encode(str);
    }

    public static String decode(byte[] bytes) {
        return ((EncodingCodec) new StringCodec().delegate).decode(bytes);
    }

    public StringCodec(final ConfigStore configStore) {
        if (configStore == null) {
            throw new NullPointerException();
        }
        this.delegate = configStore;
    }

    @Override
    public Object writeTo(Object obj, BufferedSink bufferedSink, Continuation continuation) {
        Object result = ((StreamSerializer) delegate).writeTo(obj, bufferedSink.outputStream(), (SuspendContinuation4) continuation);
        // A suspended write hands the marker back to the caller unchanged.
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        // Any completed write is reported as Unit, and the delegate's own return value is dropped.
        return Unit.INSTANCE;
    }

    @Override
    public Object readFrom(BufferedSource bufferedSource, Continuation continuation) {
        return ((StreamSerializer) delegate).readFrom(bufferedSource.inputStream(), (SuspendContinuation4) continuation);
    }

    @Override
    public Object getDefaultValue() {
        return StateFlowFactory.createReplayFlow();
    }

}
