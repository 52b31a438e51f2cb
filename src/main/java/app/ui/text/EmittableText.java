/*
 * A mutable text node holding a modifier, text, style and line limit. EmittableTextFactory creates
 * it and EmittableTextSetter writes its fields one at a time.
 */
package app.ui.text;

import t2.h_2;
import t2.k_2;
import t2.m_2;

public final class EmittableText implements h_2 {
    public m_2 modifier;
    public String text;
    public TextStyle2 style;
    public int maxLines;

    /**
     * Starts with the k_2.a modifier, empty text, no style and Integer.MAX_VALUE lines until the
     * setters fill them in.
     */
    public EmittableText() {
        this.modifier = k_2.a;
        this.text = "";
        this.maxLines = Integer.MAX_VALUE;
    }

    // Creates a copy with the same modifier, text, style and line limit.
    @Override
    public h_2 a() {
        // The copy shares the same style and modifier objects, and its modifier is set through c()
        // like any other update.
        EmittableText copy = new EmittableText();
        copy.c(b());
        copy.text = this.text;
        copy.style = this.style;
        copy.maxLines = this.maxLines;
        return copy;
    }

    // Returns the modifier.
    @Override
    public m_2 b() {
        return this.modifier;
    }

    // Replaces the modifier.
    @Override
    public void c(m_2 modifier) {
        this.modifier = modifier;
    }

    public String toString() {
        return "EmittableText(" + this.text + ", style=" + this.style + ", modifier=" + b() + ", maxLines=" + this.maxLines + ')';
    }
}
