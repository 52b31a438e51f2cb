// Stand-in for Compose (ui text), mapping A: a provider type the app names (no member of it is used).
package R0;

public interface c_2 {
}
