package binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a binder interface: builds each call's Parcel under the interface descriptor and
 * sends it to the remote binder; kind tells the proxies apart.
 */
public class BinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public BinderProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    public Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        // The descriptor must match the remote interface, which checks it before reading any
        // arguments.
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    /** Sends the call and returns the reply, past its exception header; the caller recycles it. */
    public Parcel sendForReply(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException e) {
            reply.recycle();
            // The reply is recycled before the rethrow, so on failure the caller has nothing to
            // free.
            throw e.rethrowAsRuntimeException();
        } finally {
            // data is always recycled here; callers must not reuse it after sending.
            data.recycle();
        }
    }

    /** Sends the call without waiting for it. */
    public void sendOneWay(Parcel data, int code) {
        try {
            // One-way: there is no reply parcel, and the remote side's exceptions are not reported
            // back.
            this.remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw e.rethrowAsRuntimeException();
        } finally {
            data.recycle();
        }
    }
}
