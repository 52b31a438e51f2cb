// Stand-in for kotlin.reflect.KProperty (mapping A name I4.d_2).
package I4;

public interface d_2 extends kotlin.reflect.KProperty, reflect.KProperty, reflect.Property {
}
