// Stand-in for the YouTube stream-resolver library's result (a value or an error), written from this app's callers.
package core.parse.net.client.http.result;

import app.core.ClientException;
import core.parse.net.client.model.response.SearchResponse;

public class Result<T> {
    private final T value;
    private final ClientException error;

    public Result(T value, ClientException error) {
        this.value = value;
        this.error = error;
    }

    public static Result<SearchResponse> of(ResponseWrapper wrapper) {
        return new Result<>(wrapper.response, null);
    }

    public T value() {
        return value;
    }
}
