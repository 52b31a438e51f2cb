// Stand-in for Material's MaterialShapeDrawableState (obfuscated): b the elevation overlay provider, l the parent's
// absolute elevation.
package a4;

public class f_2 {
    public U3.a_2 b;
    public float l;
}
