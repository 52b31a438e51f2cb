// Stand-in for PreviewView's surface holder under a readable name: the current surface request, the surface pending
// for it and the scan context released with it.
package preview;

public class ScanHolder {
    public camera.ProxyResult surfaceRequest;
    public Object pendingSurface;
    public Object scanContext;
}
