// Stand-in for WorkManager's Configuration (obfuscated): j the limit of enqueued content-uri-triggered workers.
package Z2;

public class a_2 {
    public int j = 8;
}
