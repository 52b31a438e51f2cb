// Stand-in for Compose (ui viewinterop), mapping A: FocusGroupPropertiesNode under a readable name: the embedded
// view, its host (owner) and the child that has focus in it.
package viewinterop;

public class FocusGroupNode {
    public android.view.View view;
    public Object owner;
    public android.view.View focusedChild;
}
