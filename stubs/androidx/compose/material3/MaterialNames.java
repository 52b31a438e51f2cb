// Stand-in for Compose, mapping A: the Material3 components under the readable names the app calls them by (each readable holder extends this).
package androidx.compose.material3;

public class MaterialNames {
    /**
     * Draws nothing, unlike Material3's Text, which lays out and paints the string; the lower-case
     * text and annotated variants below are empty too.
     */
    public static void Text(Object text, androidx.compose.ui.Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, v0.Composer composer, int changed, int changed1, int mask) {
    }

    public static void text(Object text, androidx.compose.ui.Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, v0.Composer composer, int changed, int changed1, int mask) {
    }

    public static void annotated(Object text, androidx.compose.ui.Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, v0.Composer composer, int changed, int changed1, int mask) {
    }

    /** Text(AnnotatedString, ..., inlineContent, onTextLayout, style): the inline-content overload. */
    public static void annotated(Object text, androidx.compose.ui.Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout, Object style, v0.Composer composer, int changed, int changed1, int mask) {
        // inlineContent is dropped, so placeholders in the string stay empty, whereas Material3's
        // Text fills them with the given composables.
        annotated(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask);
    }

    public static void Button(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding, Object interactionSource, Object content, v0.Composer composer, int changed, int mask) {
        s0.P0_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, mask);
    }

    public static void button(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding, Object interactionSource, Object content, v0.Composer composer, int changed, int mask) {
        s0.P0_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, mask);
    }

    public static void TextButton(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding, Object interactionSource, Object content, v0.Composer composer, int changed, int mask) {
        s0.P0_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, mask);
    }

    public static void textButton(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding, Object interactionSource, Object content, v0.Composer composer, int changed, int mask) {
        s0.P0_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, mask);
    }

    public static void OutlinedButton(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding, Object interactionSource, Object content, v0.Composer composer, int changed, int mask) {
        s0.P0_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, mask);
    }

    public static void outlinedButton(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding, Object interactionSource, Object content, v0.Composer composer, int changed, int mask) {
        s0.P0_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, mask);
    }

    /**
     * This Scaffold and scaffold take a button's arguments and make the same forwarding call as
     * Button; Material3's Scaffold takes top and bottom bars and a content slot, as the overload
     * further down does.
     */
    public static void Scaffold(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding, Object interactionSource, Object content, v0.Composer composer, int changed, int mask) {
        s0.P0_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, mask);
    }

    public static void scaffold(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding, Object interactionSource, Object content, v0.Composer composer, int changed, int mask) {
        s0.P0_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, mask);
    }

    public static void IconButton(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object colors, Object interactionSource, Object content, v0.Composer composer, int changed, int mask) {
        s0.P0_2.e(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, mask);
    }

    public static void iconButton(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object colors, Object interactionSource, Object content, v0.Composer composer, int changed, int mask) {
        s0.P0_2.e(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, mask);
    }

    /**
     * Surface and surface take IconButton's arguments and make the same forwarding call as
     * IconButton, while Material3's Surface takes shape, color, contentColor and elevation
     * parameters.
     */
    public static void Surface(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object colors, Object interactionSource, Object content, v0.Composer composer, int changed, int mask) {
        s0.P0_2.e(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, mask);
    }

    public static void surface(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object colors, Object interactionSource, Object content, v0.Composer composer, int changed, int mask) {
        s0.P0_2.e(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, mask);
    }

    /**
     * Icon, icon, draw and CircularProgress all draw nothing, unlike Material3's Icon, which
     * paints the vector tinted with tint.
     */
    public static void Icon(Object imageVector, String contentDescription, androidx.compose.ui.Modifier modifier, long tint, v0.Composer composer, int changed, int mask) {
    }

    public static void icon(Object imageVector, String contentDescription, androidx.compose.ui.Modifier modifier, long tint, v0.Composer composer, int changed, int mask) {
    }

    public static void draw(Object imageVector, String contentDescription, androidx.compose.ui.Modifier modifier, long tint, v0.Composer composer, int changed, int mask) {
    }

    public static void CircularProgress(Object imageVector, String contentDescription, androidx.compose.ui.Modifier modifier, long tint, v0.Composer composer, int changed, int mask) {
    }

    public static void Content(androidx.compose.ui.Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, v0.Composer composer, int changed) {
    }

    /**
     * Draws nothing, whereas Material3's CircularProgressIndicator animates an arc in color over
     * trackColor; Content above has the same empty body.
     */
    public static void CircularProgressIndicator(androidx.compose.ui.Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, v0.Composer composer, int changed) {
    }

    public static void label(Object text, v0.Composer composer) {
    }

    public static void labelRes(int id, v0.Composer composer) {
    }

    /**
     * Draws nothing, unlike a Material3 divider, which paints a line of the given thickness and
     * color.
     */
    public static void divider(androidx.compose.ui.Modifier modifier, float thickness, long color, v0.Composer composer, int changed) {
    }

    public static s0.A_2 tintColor(long checked, long unchecked, v0.Composer composer, int changed) {
        return s0.P0_2.j(checked, unchecked, composer, changed);
    }

    /**
     * Draws nothing and never calls onCheckedChange, unlike Material3's Switch, which calls it
     * with the new value when toggled.
     */
    public static void Switch(boolean checked, Object onCheckedChange, androidx.compose.ui.Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, v0.Composer composer, int changed, int mask) {
    }

    public static void Scaffold(androidx.compose.ui.Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets, Object content, v0.Composer composer, int changed) {
        s0.a2_2.a(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor, contentColor,
                contentWindowInsets, content, composer, changed);
    }

    public static void alertDialog(Object onDismissRequest, Object confirmButton, androidx.compose.ui.Modifier modifier, Object dismissButton,
            Object icon, Object title, Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, float tonalElevation, Object properties, v0.Composer composer, int changed, int changed1, int mask) {
        s0.P0_2.a(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor, iconContentColor,
                titleContentColor, textContentColor, tonalElevation, properties, composer, changed, changed1, mask);
    }

    public static void AlertDialog(Object onDismissRequest, Object confirmButton, androidx.compose.ui.Modifier modifier, Object dismissButton,
            Object icon, Object title, Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, float tonalElevation, Object properties, v0.Composer composer, int changed, int changed1, int mask) {
        s0.P0_2.a(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor, iconContentColor,
                titleContentColor, textContentColor, tonalElevation, properties, composer, changed, changed1, mask);
    }

    public static void dropdownMenu(boolean expanded, Object onDismissRequest, androidx.compose.ui.Modifier modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, float shadowElevation, Object border, Object content,
            v0.Composer composer, int changed, int mask) {
        s0.m_2.a(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation, shadowElevation,
                border, content, composer, changed, mask);
    }

    public static void DropdownMenu(boolean expanded, Object onDismissRequest, androidx.compose.ui.Modifier modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, float shadowElevation, Object border, Object content,
            v0.Composer composer, int changed, int mask) {
        s0.m_2.a(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation, shadowElevation,
                border, content, composer, changed, mask);
    }

    public static void DropdownMenuItem(Object text, Object onClick, androidx.compose.ui.Modifier modifier, Object leadingIcon, Object trailingIcon,
            boolean enabled, Object colors, Object contentPadding, Object interactionSource, v0.Composer composer, int changed) {
        s0.m_2.b(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, interactionSource, composer, changed);
    }

    public static void dropdownMenuBox(boolean expanded, Object onExpandedChange, androidx.compose.ui.Modifier modifier, Object content,
            v0.Composer composer, int changed, int mask) {
        s0.w0_2.a(expanded, onExpandedChange, modifier, content, composer, changed, mask);
    }

    public static void textField(String value, Object onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix,
            Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine,
            int maxLines, int minLines, Object interactionSource, Object shape, Object colors, v0.Composer composer, int changed, int changed1,
            int changed2, int mask) {
        s0.M1_2.a(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix,
                supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource,
                shape, colors, composer, changed, changed1, changed2, mask);
    }

    public static void TextField(String value, Object onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix,
            Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine,
            int maxLines, int minLines, Object interactionSource, Object shape, Object colors, v0.Composer composer, int changed, int changed1,
            int changed2, int mask) {
        textField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix,
                supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource,
                shape, colors, composer, changed, changed1, changed2, mask);
    }

    public static void SegmentedButton(Object scope, boolean selected, Object onClick, Object shape, androidx.compose.ui.Modifier modifier,
            boolean enabled, Object colors, Object border, Object interactionSource, Object icon, Object label, v0.Composer composer, int changed,
            int changed1, int mask) {
        s0.k2_2.a(scope, selected, onClick, shape, modifier, enabled, colors, border, interactionSource, icon, label, composer, changed, changed1, mask);
    }

    public static void SingleChoiceSegmentedButtonRow(androidx.compose.ui.Modifier modifier, float space, Object content, v0.Composer composer, int changed) {
        s0.k2_2.b(modifier, space, content, composer, changed);
    }

    public static O0.U_2 itemShape(int index, int count, v0.Composer composer) {
        return s0.f2_2.e(index, count, composer);
    }

    public static s0.c2_2 colors(long activeContainerColor, long activeContentColor, v0.Composer composer) {
        return s0.f2_2.c(activeContainerColor, activeContentColor, composer);
    }

    public static s0.r_2 primaryColors(v0.Composer composer) {
        return new s0.r_2(O0.v_2.b, O0.v_2.c);
    }
}
