// Stand-in for kotlin.reflect.KProperty under the readable name reflect.Property.
package reflect;

public interface Property extends kotlin.reflect.KProperty {
}
