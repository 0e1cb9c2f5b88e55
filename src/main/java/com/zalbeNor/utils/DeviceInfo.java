package com.zalbeNor.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import java.util.Locale;

/**
 * Reads device identifiers from Android system services and checks the available locales for
 * Arabic.
 */
public class DeviceInfo {

	/**
	 * ***********************************************************************************************************
	 * @ This function returns device ID number
	 * @ param ctx
	 * @ return String
	 * ***********************************************************************************************************
	 */
	public String GetDeviceID(Context ctx) {
		// Only a null ctx is handled; a null service or connection info from the system would
		// throw.
		if (ctx == null)
			return null;

		TelephonyManager telephonyManager = (TelephonyManager) ctx.getSystemService(
				Context.TELEPHONY_SERVICE);

		return telephonyManager.getDeviceId();
	}

	/**
	 * ***********************************************************************************************************
	 * @ This function returns the Wifi MAC Address, or null when ctx is null.
	 * @ param ctx
	 * @ return String
	 * ***********************************************************************************************************
	 */
	public String GetWifiMac(Context ctx) {
		if (ctx == null)
			return null;

		WifiManager wifiMan = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
		WifiInfo wifiInf = wifiMan.getConnectionInfo();

		return wifiInf.getMacAddress();
	}

	/**
	 * ***********************************************************************************************************
	 * @ This function returns false if an Arabic locale is available, true otherwise
	 * ***********************************************************************************************************
	 */
	public boolean isArabicSupportEnabled() {
		// Inverted sense: the result is false as soon as any available locale's ISO 639-2 code is
		// "ara", and true only when none is.
		boolean isArabicSupport = true;
		Locale[] Locales = Locale.getAvailableLocales();
		for (int i = 0; i < Locales.length; i++) {
			if (Locales[i].getISO3Language().equals("ara")) {
				isArabicSupport = false;
				break;
			}
		}
		return isArabicSupport;
	}
}
