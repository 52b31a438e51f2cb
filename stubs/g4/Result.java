// Stand-in for zxing's Result: the decoded text.
package g4;

public final class Result {
    public final com.google.zxing.Result result;
    public final String Q;

    public Result(com.google.zxing.Result result) {
        this.result = result;
        this.Q = result.getText();
    }
}
