// Stand-in for the Samsung device ID service interface (local binders only: the device service is not rebuilt).
package calrizo.com.samsung.android.deviceidservice;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IDeviceIdService extends IInterface {
    String getOAID() throws RemoteException;

    final class Stub {
        private Stub() {
        }

        /** The service's binder, when it is a local one. */
        public static IDeviceIdService asInterface(IBinder binder) {
            return binder instanceof IDeviceIdService ? (IDeviceIdService) binder : null;
        }
    }
}
