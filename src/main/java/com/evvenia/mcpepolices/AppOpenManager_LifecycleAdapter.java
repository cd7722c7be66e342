/*
 * Passes lifecycle events on to AppOpenManager. Only ON_START reaches it, and an optional logger's
 * per-method bit mask prevents calling onStart twice for the same dispatch.
 */
package com.evvenia.mcpepolices;

import b.o.d_2;
import b.o.e_2;
import b.o.i;
import b.o.n;

public class AppOpenManager_LifecycleAdapter implements d_2 {
    public final AppOpenManager manager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(i owner, e_2.a_2 event, boolean onAny, n logger) {
        boolean hasLogger = logger != null;
        // Calls that are flagged onAny never reach the manager.
        if (onAny) {
            return;
        }

        if (event == e_2.a_2.ON_START) {
            if (hasLogger) {
                // Skip the call if onStart was already dispatched through this logger.
                Integer previous = logger.a.get("onStart");
                int previousMask = previous != null ? previous : 0;
                boolean wasCalled = (previousMask & 1) != 0;
                // The bit mask works like this. On the first call, previous is null, so the mask
                // is 0, wasCalled is false, 1 is stored and onStart runs. On a second call,
                // previous is 1, so wasCalled is true and the call returns.
                logger.a.put("onStart", previousMask | 1);
                if (wasCalled) {
                    return;
                }
            }
            // When there is no logger, every ON_START reaches onStart.
            this.manager.onStart();
        }
    }
}
