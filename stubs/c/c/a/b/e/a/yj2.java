package c.c.a.b.e.a;

/** Stand-in for the minified Google Mobile Ads flag reader: j.f.a(flag) gives the flag's value. */
public class yj2 {
    public static final yj2 j = new yj2();
    public final Flags f = new Flags();

    public static class Flags {
        public <T> T a(r<T> flag) {
            return flag.a;
        }
    }
}
