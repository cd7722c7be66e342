package c.c.a.b.a;

/** Stand-in for the minified Google Mobile Ads AdRequest and its builder a_2. */
public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
