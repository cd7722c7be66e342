package c.b.a;

/** Stand-in for the rating dialog's callback. */
public class a_2 {
}
