/*
 * Holds a single int, fixed at construction, as an implementation of b.y.a.b_2.i.
 */
package app.ui;

public class ValueHolder implements b.y.a.b_2.i {
    public final int value;

    public ValueHolder(int value) {
        this.value = value;
    }
}
