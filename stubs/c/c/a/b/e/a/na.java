package c.c.a.b.e.a;

/** Stand-in for the minified Google Mobile Ads adapter creator. */
public class na {
}
