// Stand-in for CameraX's LiveDataObservable under a readable name (liveData holds the values).
package widgets;

public class CameraRequestHandler {
    public final androidx.lifecycle.MutableLiveData liveData = new androidx.lifecycle.MutableLiveData();
}
