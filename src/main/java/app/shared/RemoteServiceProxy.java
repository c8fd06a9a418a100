/*
 * Client side of RemoteService. Each call writes the wrapper and then its other arguments into a
 * parcel from obtainParcel, and sends it with a fixed transaction code: 1 for validate, 2 for
 * initialize and 3 for sendMessage. These codes and the argument order must match the receiving
 * side.
 */
package app.shared;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.I5;

import binder.BinderProxy;
import com.google.android.gms.dynamic.ObjectWrapper;
import workdata.WorkData;

public final class RemoteServiceProxy extends BinderProxy implements RemoteService {
    public RemoteServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    @Override // app.shared.RemoteService
    public final void initialize(ObjectWrapper wrapper) {
        Parcel data = obtainParcel();
        I5.e(data, wrapper);
        // Sent with sendOneWay, and no reply is read.
        sendOneWay(data, 2);
    }

    @Override // app.shared.RemoteService
    public final boolean validate(ObjectWrapper wrapper, String str, String str2) {
        Parcel data = obtainParcel();
        I5.e(data, wrapper);
        data.writeString(str);
        data.writeString(str2);
        Parcel reply = sendForReply(data, 1);
        // Any nonzero int in the reply means true; the reply is recycled only after that read.
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }

    @Override // app.shared.RemoteService
    public final boolean sendMessage(ObjectWrapper wrapper, WorkData workData) {
        Parcel data = obtainParcel();
        I5.e(data, wrapper);
        I5.c(data, workData);
        Parcel reply = sendForReply(data, 3);
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }
}
