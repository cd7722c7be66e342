package c.c.a.b.e.a;

/** Stand-in for the minified Google Mobile Ads fallback initialization status. */
public class om2 {
    public final nm2 settings;

    public om2(nm2 settings) {
        this.settings = settings;
    }
}
