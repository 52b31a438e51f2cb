// Stand-in for kotlin.jvm.functions.Function0 under the readable name B4.Action0.
package B4;

public interface Action0 extends Function0 {
}
