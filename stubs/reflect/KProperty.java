// Stands in for kotlin.reflect.KProperty (made-up name).
package reflect;

public interface KProperty extends kotlin.reflect.KProperty {
}
