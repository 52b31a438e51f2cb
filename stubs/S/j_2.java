// Stand-in for CameraX's PreviewView (obfuscated): a plain view that takes the preview's surface requests.
package S;

import android.content.Context;
import android.widget.FrameLayout;

public final class j_2 extends FrameLayout {
    public j_2(Context context) {
        super(context);
    }

    public final Object getSurfaceProvider() {
        // Returns the view itself, not a CameraX SurfaceProvider.
        return this;
    }
}
