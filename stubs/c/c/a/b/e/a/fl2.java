package c.c.a.b.e.a;

import android.os.RemoteException;

import c.c.a.b.c.b_2;

/** Stand-in for the minified Google Mobile Ads settings service; there is no service to call. */
public class fl2 {
    public na adapterCreator;
    public boolean initialized;

    public void s3(na adapterCreator) throws RemoteException {
        this.adapterCreator = adapterCreator;
    }

    public void t0() throws RemoteException {
        initialized = true;
    }

    public void r6(String appId, b_2<?> callback) throws RemoteException {
    }
}
