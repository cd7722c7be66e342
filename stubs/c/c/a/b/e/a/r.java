package c.c.a.b.e.a;

/** Stand-in for a minified Google Mobile Ads flag with its value. */
public class r<T> {
    public final T a;

    public r(T a) {
        this.a = a;
    }
}
