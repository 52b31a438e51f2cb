/*
 * Shared c_2 wrapping PreviewContent, drawn inside RowContent's status block.
 */
package statusui;

import D0.c_2;

public abstract class ContentHolder {
    public final static c_2 content = new c_2(-187499314, PreviewContent.INSTANCE, false);

}
