/*
 * Two fixed int tables, filled once in the static block and never rebuilt. Six of the nine values
 * in fallbackAttrs also appear in attrs, and three appear only in fallbackAttrs.
 */
package app.ui;

public final class AttrIds {
    public static final int[] attrs;
    public static final int[] fallbackAttrs;

    static {
        // The order of the values is kept exactly as listed. Any code that reads these tables by
        // index depends on that order.
        attrs = new int[]{
                2130903086,
                2130903096,
                2130903314,
                2130903383,
                2130903456,
                2130903458,
                2130903459,
                2130903460,
                2130903462,
                2130903670,
                2130903671,
                2130903672,
                2130903707,
                2130903751,
                2130903756,
                2130903779,
                2130903780
        };

        fallbackAttrs = new int[]{
                16842948,
                16842964,
                2130903171,
                2130903383,
                2130903670,
                2130903707,
                2130903756,
                2130903779,
                2130903780
        };
    }
}
