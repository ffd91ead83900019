/*
 * Asks the Samsung device ID service app for the OAID. isSupported checks that the service's
 * package is installed. requestOaid builds an explicit intent for that package's DeviceIdService
 * and passes it, the callback and a RemoteCall to ServiceBinder.bind. The RemoteCall turns the
 * bound IBinder into IDeviceIdService and returns its getOAID result.
 */
package com.calrizo.g.a.oaid;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.IBinder;
import android.os.RemoteException;

import com.calrizo.device.identifier.ErrorLogger;
import com.calrizo.device.identifier.OaidCallback;
import com.calrizo.device.identifier.OaidException;
import com.calrizo.device.identifier.OaidProvider;

import calrizo.com.samsung.android.deviceidservice.IDeviceIdService;

class SamsungOaidProvider implements OaidProvider {

	private final Context context;

	public SamsungOaidProvider(final Context context) {
		this.context = context;
	}

	@Override
	public boolean isSupported() {
		if(context == null) return false;
		try {
			// A missing package makes getPackageInfo throw; the catch logs it and reports false.
			PackageInfo pi = context.getPackageManager().getPackageInfo("com.samsung.android.deviceidservice", 0);
			return pi != null;
		} catch (Exception e) {
			ErrorLogger.log(e);
			return false;
		}
	}

	@Override
	public void requestOaid(final OaidCallback callback) {
		// With a null context or callback nothing is bound and the callback is never reached.
		if(context == null || callback == null) return;
		Intent intent = new Intent();
		intent.setClassName("com.samsung.android.deviceidservice",
				"com.samsung.android.deviceidservice.DeviceIdService");
		ServiceBinder.bind(context, intent, callback, new ServiceBinder.RemoteCall() {
			@Override
			public String call(final IBinder service) throws RemoteException {
				final IDeviceIdService idService = IDeviceIdService.Stub.asInterface(service);
				// A null interface is raised as OaidException rather than returned as a null
				// identifier.
				if (idService == null) {
					throw new OaidException("IDeviceIdService is null");
				}
				return idService.getOAID();
			}
		});
	}
}
