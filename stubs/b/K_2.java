// Stand-in for activity (obfuscated b.K_2): a callback type whose e() two merged lambda kinds run.
package b;

public interface K_2 {
    void e();
}
