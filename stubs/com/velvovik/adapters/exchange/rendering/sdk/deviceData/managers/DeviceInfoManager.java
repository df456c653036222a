// Stand-in for the MRAID renderer's device-info manager (obfuscated internal).
package com.velvovik.adapters.exchange.rendering.sdk.deviceData.managers;

import android.content.Context;

import device.DeviceInfoProvider;

public class DeviceInfoManager implements DeviceInfoProvider {
    private final Context context;

    public DeviceInfoManager(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }
}
