/*
 * Request base whose tag is always the empty string and whose config stays null unless the
 * constructor is given one.
 */
package unnamed;

public abstract class BaseRequest<T extends BaseRequest<T>> extends RequestBase {
    public final RequestConfig config;

    @Override
    public final String getTag() {
        return "";
    }

    public BaseRequest() {
        this.config = null;
    }

    public BaseRequest(RequestConfig config) {
        this.config = config;
    }
}
