// Stand-in for kotlin.jvm.internal.MutablePropertyReference1Impl (mapping A name C4.m_2).
package C4;

public class m_2 extends kotlin.jvm.internal.MutablePropertyReference1Impl implements I4.d_2 {
    public m_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
