// Stand-in for the kotlin.Deprecated annotation (mapping A name n4.a_2).
package n4;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface a_2 {
}
