package c.c.a.b.c;

/** Stand-in for the minified Google Mobile Ads object wrapper. */
public class b_2<T> {
    public final T a;

    public b_2(T a) {
        this.a = a;
    }
}
