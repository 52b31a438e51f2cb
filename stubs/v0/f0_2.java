// Stand-in for Compose (runtime), mapping A: ProduceStateScope, the state that produceState's producer sets.
package v0;

public interface f0_2 extends b0_2, androidx.compose.runtime.ProduceStateScope, M4.C_2 {
}
