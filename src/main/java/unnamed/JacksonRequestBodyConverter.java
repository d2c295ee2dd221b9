/*
 * Turns an outgoing value into a JSON request body. The value is serialised through the mapper
 * into a byte accumulator backed by the mapper factory's buffer recycler, and the working block is
 * then handed back to that recycler.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class JacksonRequestBodyConverter<T> implements BodyConverter {

    /**
     * One media type for every body this converter creates.
     */
    public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

    public final com.fasterxml.jackson.databind.b mapper;

    public JacksonRequestBodyConverter(com.fasterxml.jackson.databind.b mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object convert(Object value) throws IOException {
        com.fasterxml.jackson.databind.b writer = mapper;
        GeneratorFactory factory = writer.d;
        ByteAccumulator output = new ByteAccumulator(factory.getBufferRecycler());
        try {
            OutputGenerator generator = factory.createGenerator(output);
            // The mapper's a call gets the generator before c writes the value into it.
            writer.a(generator);
            writer.c(generator, value);
            // The bytes are copied out before reset, which clears the accumulator.
            byte[] bytes = output.toByteArray();
            output.reset();
            // hand the current block back to the recycler
            BufferPool pool = output.recycler;
            if (pool != null) {
                byte[] block = output.currentBlock;
                if (block != null) {
                    pool.buffers.set(2, block);
                    // Clearing the reference after returning the block stops this accumulator from
                    // using the pooled buffer again.
                    output.currentBlock = null;
                }
            }
            return RequestBody.create(JSON_MEDIA_TYPE, bytes);
        }
        catch (ProcessingException e) {
            throw e;
        } catch (IOException e) {
            throw MappingException.wrap(e);
        }
    }

}
