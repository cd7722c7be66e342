package ad;

/**
 * Wall-clock time, so it moves if the device clock is changed.
 */
public final class Clock {
    /**
     * The current time in milliseconds.
     */
    public static double now() {
        return (double) System.currentTimeMillis();
    }
}
