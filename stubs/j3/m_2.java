// Stand-in for WorkManager's WorkForegroundUpdater (obfuscated): b the processor, c the work spec dao.
package j3;

public class m_2 {
    public final a3.f_2 b;
    public final i3.t_2 c;

    public m_2(a3.f_2 processor, i3.t_2 workSpecDao) {
        this.b = processor;
        this.c = workSpecDao;
    }
}
