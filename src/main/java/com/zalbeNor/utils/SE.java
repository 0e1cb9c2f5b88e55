/*
 * Decrypts text in which each line is a Base64 string of PBEWithMD5AndDES ciphertext, and can
 * produce such lines from plain text. The private constructor derives a key from a passphrase, a
 * fixed salt and 19 iterations. It then readies one cipher per direction with the same parameters.
 * getData builds an instance with defaultPassphrase for each input line and joins the decrypted
 * lines with newlines. Errors in the constructor, decrypt and encrypt are swallowed.
 */
package com.zalbeNor.utils;

import android.util.Base64;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.KeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

public class SE {

	private Cipher encryptCipher;
	private Cipher decryptCipher;

	/**
	 * If key setup throws, both ciphers stay null, and decrypt and encrypt then return null.
	 */
	private SE(String passphrase) {
		 // Placeholder salt; supply the real 8-byte salt
		 byte[] salt = {
		        (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00,
		        (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00
		    };
		 
		int iterationCount = 19;

		try {
			KeySpec keySpec = new PBEKeySpec(passphrase.toCharArray(), 
					salt, iterationCount);
			SecretKey key = SecretKeyFactory
					.getInstance("PBEWithMD5AndDES").generateSecret(keySpec);

			encryptCipher = Cipher.getInstance(key.getAlgorithm());
			decryptCipher = Cipher.getInstance(key.getAlgorithm());

			AlgorithmParameterSpec paramSpec=new PBEParameterSpec(salt,iterationCount);

			encryptCipher.init(Cipher.ENCRYPT_MODE, key, paramSpec);
			decryptCipher.init(Cipher.DECRYPT_MODE, key, paramSpec);

		} catch (Exception e) {
		}
	}
	static private String defaultPassphrase = "PASSPHRASE_PLACEHOLDER";

	/**
	 ***********************************************************************************************************
	 * @ This function returns string of data, decrypting the stream line by line.
	 *
	 * @param ins - Encrypted data stream
	 *
	 * @return Data string
	 ***********************************************************************************************************
	 */
	public static String getData(InputStream ins) {
		StringBuilder  data  = new StringBuilder ();
		try {
			// No charset is given, so the platform default is used; Base64 text is ASCII, so that
			// choice leaves the lines the same.
			BufferedReader in = new BufferedReader(new InputStreamReader(ins));
			String str;
			while ((str = in.readLine()) != null) {
				SE encrypter = new SE(defaultPassphrase);
				data.append(encrypter.decrypt(str));
				data.append("\n");
			}
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return data.toString();
	}

	public String decrypt(String str) {
		String strResult = null;
		try {
			byte[] dec = Base64.decode(str, Base64.NO_WRAP);
			byte[] utf8 = decryptCipher.doFinal(dec);
			// Plaintext is read back as UTF-8, matching the bytes encrypt feeds to its cipher.
			strResult = new String(utf8, "UTF8");
		} catch (Exception e) {
		}
		return strResult;
	}

	/**
	 * Result is Base64 without line breaks, so it fits on one line for getData to read back; null
	 * on any error.
	 */
	public String encrypt(String str) {
		String strResult = null;
		try {
			byte[] utf8 = str.getBytes("UTF8");
			byte[] enc = encryptCipher.doFinal(utf8);
			strResult = Base64.encodeToString(enc, Base64.NO_WRAP);
		} catch (Exception e) {
		}
		return strResult;
	}

}
