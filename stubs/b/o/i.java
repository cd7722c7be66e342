package b.o;

/** Stand-in for the minified AndroidX lifecycle owner. */
public interface i {
}
