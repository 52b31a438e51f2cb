// Stand-in for Compose (ui graphics), mapping A: GraphicsLayer (the layer a graphicsLayer element draws into).
package B2;

public class j_2 {
}
