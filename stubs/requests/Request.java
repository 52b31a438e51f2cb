// Stand-in for a library request under a readable name (result what its callbacks get).
package requests;

public class Request {
    public Object result;
}
