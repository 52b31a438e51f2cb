// Stand-in for activity's PickVisualMediaRequest: a the media type.
package e;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.PickVisualMediaRequestKt;

import f.c_2;

public final class j_2 {
    public c_2 a = c_2.a;

    public PickVisualMediaRequest request() {
        return PickVisualMediaRequestKt.PickVisualMediaRequest(a.type);
    }
}
