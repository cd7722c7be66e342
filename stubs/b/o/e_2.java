package b.o;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the minified AndroidX Lifecycle: keeps each observer's generated adapter, made from
 * the observer's class name plus "_LifecycleAdapter", and dispatches events through them.
 */
public class e_2 {
    public enum a_2 {
        ON_START
    }

    final List<d_2> adapters = new ArrayList<>();

    public void a(h observer) {
        r.i.attach();
        try {
            adapters.add((d_2) Class.forName(observer.getClass().getName() + "_LifecycleAdapter")
                    .getConstructor(observer.getClass()).newInstance(observer));
        } catch (ReflectiveOperationException e) {
            // Observers without a generated adapter are refused, whereas AndroidX falls back to
            // reflection.
            throw new IllegalArgumentException("No generated adapter for " + observer.getClass(), e);
        }
    }

    void dispatch(i owner, a_2 event) {
        n logger = new n();
        for (d_2 adapter : new ArrayList<>(adapters)) {
            adapter.a(owner, event, false, logger);
            adapter.a(owner, event, true, logger);
        }
    }
}
