package c.c.a.b.a;

/** Stand-in for the minified Google Mobile Ads LoadAdError. */
public class n extends a_2 {
    public n(int code, String message) {
        super(code, message);
    }
}
