// Stand-in for a library callback under a readable name (onResult gets a request's result).
package callbacks;

public interface Callback {
    void onResult(Object result);
}
