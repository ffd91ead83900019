// Stand-in for the calrizo lib's service binder: binds the id service, makes the remote call once, reports to the callback and unbinds.
package com.calrizo.g.a.oaid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.calrizo.device.identifier.ErrorLogger;
import com.calrizo.device.identifier.OaidCallback;
import com.calrizo.device.identifier.OaidException;

class ServiceBinder {

    interface RemoteCall {
        String call(IBinder service) throws RemoteException;
    }

    static void bind(final Context context, Intent intent, final OaidCallback callback, final RemoteCall remoteCall) {
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                try {
                    callback.onOaidResult(remoteCall.call(service));
                } catch (Exception e) {
                    ErrorLogger.log(e);
                    callback.onOaidError(e);
                } finally {
                    context.unbindService(this);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            callback.onOaidError(new OaidException("bind failed: " + intent.getComponent()));
        }
    }
}
