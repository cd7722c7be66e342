package b.o;

/** Stand-in for the minified AndroidX lifecycle observer marker. */
public interface h {
}
