// Stand-in for kotlin.jvm.functions.Function1 under the readable name B4.Action1.
package B4;

public interface Action1 extends Function1 {
}
