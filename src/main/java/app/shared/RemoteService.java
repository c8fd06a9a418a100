/*
 * Binder interface for three remote calls, each taking an ObjectWrapper: an initialize, a message
 * send that returns a boolean, and a two-string validate.
 */
package app.shared;

import android.os.IInterface;

import com.google.android.gms.dynamic.ObjectWrapper;
import workdata.WorkData;

public interface RemoteService extends IInterface {
    void initialize(ObjectWrapper wrapper);

    boolean sendMessage(ObjectWrapper wrapper, WorkData workData);

    boolean validate(ObjectWrapper wrapper, String str, String str2);
}
