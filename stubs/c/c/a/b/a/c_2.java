package c.c.a.b.a;

/** Stand-in for the minified Google Mobile Ads AdListener: o closed, s failed to load, y loaded. */
public abstract class c_2 {
    public void o() {
    }

    public void s(n error) {
    }

    public void y() {
    }
}
