package com.zalbeNor.utils;

import android.util.Base64;

/**
 * Text form of SE's cipher bytes: Base64 on a single line, so each encrypted line of a file reads
 * back with readLine.
 */
public class TextCodec {

	public static String encode(byte[] bytes) {
		return Base64.encodeToString(bytes, Base64.NO_WRAP);
	}

	public static byte[] decode(String text) {
		return Base64.decode(text, Base64.NO_WRAP);
	}
}
