// Stand-in for WorkManager's Scheduler (obfuscated).
package a3;

public interface h_2 {
}
