package b.y.a.b_2;

/** Stand-in for a minified AndroidX interface that ValueHolder implements; it has no members. */
public interface i {
}
