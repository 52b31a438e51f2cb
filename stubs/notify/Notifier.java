// Stand-in for WorkManager's foreground notifier under a readable name: active while it shows, builder its lazily
// made notification builder.
package notify;

public class Notifier {
    public boolean active;
    public final kotlin.Lazy builder;

    public Notifier(kotlin.Lazy builder) {
        this.builder = builder;
    }
}
