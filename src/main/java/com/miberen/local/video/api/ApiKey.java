package com.miberen.local.video.api;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

public class ApiKey {
    private static ApiKey mInstance;

    /**
     * Loads the library behind getApiKeyPart, once per instance.
     */
    private ApiKey(){
        // load the library
        System.loadLibrary("native-lib");
    }

    public static ApiKey getInstance() {
        if (mInstance == null) {
            mInstance = new ApiKey();
        }
        return mInstance;
    }

    /**
     * Returns the 32 character hex MD5 digest of the given string, or null if MD5 is unavailable.
     */
    public static String getMd5EncryptedString(String algomd5) {
        MessageDigest md = null;
        String hash = null;

        try {
            md = MessageDigest.getInstance("MD5");
            md.reset();
            md.update(algomd5.getBytes());

            byte[] digest = md.digest();
            BigInteger bigInt = new BigInteger(1, digest);
            hash = bigInt.toString(16);

            // BigInteger drops leading zeros, so short results are padded back to 32 hex digits.
            while (hash.length() < 32) {
                hash = "0" + hash;
            }

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return hash;
    }

    // Prefixes a random position (2-8) and inserts the native key part into the MD5 digest at that position.
    public String getKey(String msg) {
        String md5 = getMd5EncryptedString(msg);
        // nextInt(7) yields 0-6, so num1 is 2-8 and always a single digit.
        int num1 = new Random().nextInt(7) + 2;
        int z = num1 - 1;
        String str = md5.substring(z);
        String firstPart = md5.substring(0, z);
        String secondPart = getApiKeyPart();
        // With num1 3: "3", two digest characters, the native part, then the other 30.
        String apiKey = num1 + firstPart + secondPart + str;
        return apiKey;
    }

    // native method
    public native String getApiKeyPart();

}
