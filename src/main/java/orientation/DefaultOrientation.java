/*
 * An OrientationHelper whose extras start as the empty LinkedHashMap from the no-argument
 * constructor; every orientation query throws AbstractMethodError, so only its extras are usable.
 */
package orientation;

import android.view.View;

public final class DefaultOrientation extends OrientationHelper {
    public DefaultOrientation(){
        super();
    }

    /**
     * One shared instance, so every caller that reads or writes its extras sees the same map.
     */
    public static final DefaultOrientation instance = new DefaultOrientation();

    // this variant only carries extras; the orientation queries have no implementation
    @Override
    public int getDecoratedEnd(View itemView) {
        throw new AbstractMethodError();
    }

    @Override
    public int getDecoratedStart(View itemView) {
        throw new AbstractMethodError();
    }

    @Override
    public int getEndAfterPadding() {
        throw new AbstractMethodError();
    }

    @Override
    public int getStartAfterPadding() {
        throw new AbstractMethodError();
    }

    @Override
    public int getTotalSpace() {
        throw new AbstractMethodError();
    }
}
