// Stand-in for activity's ActivityResult: P the result code, Q the data.
package e;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class a_2 {
    public final int P;
    public final Intent Q;

    public a_2(ActivityResult result) {
        this.P = result.getResultCode();
        this.Q = result.getData();
    }
}
