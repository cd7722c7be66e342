package c.c.a.b.a;

/** Stand-in for the minified Google Mobile Ads AdError. */
public class a_2 {
    public final int code;
    public final String message;

    public a_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
