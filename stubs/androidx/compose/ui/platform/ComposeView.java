// Stand-in for Compose (ui platform): ComposeView. While attached to a window it runs one composition of its
// content, with the android composition locals provided; nothing is drawn.
package androidx.compose.ui.platform;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.compose.runtime.Composition;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.functions.Function2;

public class ComposeView extends FrameLayout {
    private Function2 content;
    private Composition composition;
    private Object parent;

    public ComposeView(Context context) {
        this(context, null);
    }

    public ComposeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setParentCompositionContext(Object parent) {
        this.parent = parent;
    }

    public void setContent(Function2 content) {
        this.content = content;
        if (isAttachedToWindow()) createComposition();
    }

    /** The composition, once the view was attached (null before). */
    public Composition getComposition() {
        return composition;
    }

    /**
     * No check is made here; Compose throws when the view is neither attached nor given a parent
     * context.
     */
    public void createComposition() {
        if (content == null) return;
        if (composition == null) composition = new Composition(locals(), null);
        composition.setContent(content);
    }

    public void disposeComposition() {
        if (composition != null) composition.dispose();
        composition = null;
    }

    protected Map<Object, Object> locals() {
        Map<Object, Object> m = new HashMap<>();
        if (parent instanceof v0.n_2) m.putAll(((v0.n_2) parent).locals.values);
        m.put(AndroidCompositionLocals_androidKt.b, getContext());
        m.put(AndroidCompositionLocals_androidKt.a, getResources().getConfiguration());
        m.put(AndroidCompositionLocals_androidKt.f, this);
        // The context is given as the lifecycle owner; Compose provides the lifecycle owner found
        // in the view tree.
        m.put(AndroidCompositionLocals_androidKt.g, getContext());
        m.put(h1.j0_2.f, new B1.b_2(getResources().getDisplayMetrics().density, getResources().getConfiguration().fontScale));
        h1.h_2 platform = new h1.h_2(getContext());
        m.put(h1.j0_2.c, platform);
        m.put(h1.j0_2.d, platform);
        return m;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (composition == null) createComposition();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposeComposition();
    }
}
