/*
 * Serves one of two roles, selected by kind. Built with a JsonValueReader (kind 0), it is a
 * Retrofit converter that parses a response body into a value. Built with the no-arg constructor
 * (kind 1), it is a property delegate whose value must be set before it is read.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;

import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class NotNullDelegate implements Converter, ReadOnlyDelegate {

    public final int kind;
    public Object value;

    public NotNullDelegate(JsonValueReader valueReader) {
        this.kind = 0;
        this.value = valueReader;
    }

    /**
     * When value is null, fails through ErrorReporter with a message naming the property; null is
     * returned only if that call returns normally.
     */
    public Object getValue(Object obj, NearbyFlowModule property) {
        Object value2 = this.value;
        if (value2 != null) {
            return value2;
        }
        ErrorReporter.failWithValues("Property ", property.getName(), " should be initialized before get.");
        return null;
    }

    @Override
    public Object convert(Object obj) throws IOException {
        // Valid only for kind 0, since value is cast to JsonValueReader.
        ResponseBody responseBody = (ResponseBody) obj;
        try {
            JsonValueReader valueReader = (JsonValueReader) this.value;
            Reader reader = responseBody.charStream();
            valueReader.assertNotNull(reader, "r");
            ReaderConfig config = valueReader.config;
            ParserFactory factory = valueReader.parserFactory;
            ParseContext context = factory.createContext(new SourceReference(reader, true), false);
            int defaultCapabilities = CharStreamParser.DEFAULT_CAPABILITIES;
            int parserFeatures = factory.parserFeatures;
            ValueCodec codec = factory.codec;
            SymbolTable rootSymbols = factory.rootSymbols;
            int factoryFeatures = factory.factoryFeatures;
            int seed = rootSymbols.seed;
            SymbolTable.State state = rootSymbols.tableState.get();
            // child symbol table derived from the factory's root table
            SymbolTable childSymbols = new SymbolTable(rootSymbols, factoryFeatures, seed, state);
            CharStreamParser parser = new CharStreamParser(context, parserFeatures, reader, codec, childSymbols);
            // The parser reads from the body's character stream, and the body is closed in finally
            // even when parsing throws.
            return valueReader.readAndClose(parser);
        } finally {
            responseBody.close();
        }
    }

    @Override
    public String toString() {
        // Only kind 1 gets a descriptive string, built from the "NotNullProperty(" prefix, either
        // the value or a not-initialized note, and a closing parenthesis. Kind 0 falls back to
        // Object.toString.
        switch (this.kind) {
            case 1:
                return StringBuilders.finish(new StringBuilder("NotNullProperty("),
                        this.value != null ? "value=" + this.value : "value not initialized yet", ')');
            default:
                return super.toString();
        }
    }

    public NotNullDelegate() {
        this.kind = 1;
    }
}
