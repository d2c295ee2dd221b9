/*
 * Only forwards the parser and the string to RequestBase.
 */
package unnamed;

public final class NamedRequest extends RequestBase {
    public NamedRequest(JsonParser2 parser, String str) {
        super(parser, str);
    }
}
