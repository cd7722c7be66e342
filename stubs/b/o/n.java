package b.o;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the minified AndroidX MethodCallsLogger: the calls made in one dispatch, by name. */
public class n {
    public final Map<String, Integer> a = new HashMap<>();
}
