// Stand-in for kotlin.jvm.internal.markers.KMappedMarker (mapping A name D4.a_2).
package D4;

public interface a_2 extends kotlin.jvm.internal.markers.KMappedMarker {
}
