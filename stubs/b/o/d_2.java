package b.o;

/** Stand-in for the minified AndroidX GeneratedAdapter, which an observer's _LifecycleAdapter is. */
public interface d_2 {
    void a(i owner, e_2.a_2 event, boolean onAny, n logger);
}
