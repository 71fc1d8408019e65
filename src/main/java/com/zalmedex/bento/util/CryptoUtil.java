package com.zalmedex.bento.util;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Crypto Util Class
 *
 * @category Util
 * @package Zalmedex
 */
public class CryptoUtil {
	/**
	 * Char Mapping for Byte To Hex Converison
	 */
    private final static String HEX = "0123456789ABCDEF";
    
    /**
     * Encrypt
     * @param seed
     * @param cleartext
     * @return
     * @throws Exception
     */
    public static String encrypt(String seed, String cleartext) throws Exception {
    	//Get Raw Key
        SecretKeySpec rawKey = getRawKey(seed);
        
        //Encrypt
        byte[] result = encrypt(rawKey, cleartext);
        
        //Return Hex String Result
        return toHex(result);
    }

    /**
     * Decrypt
     * @param seed
     * @param encrypted
     * @return
     * @throws Exception
     */
    public static String decrypt(String seed, String encrypted) throws Exception {
    	//Get Raw Key
        SecretKeySpec rawKey = getRawKey(seed);
        
        //Decrypt
        byte[] enc = decrypt(rawKey, encrypted);
        
        //Return String
        return new String(enc);
    }

    /**
     * Get Raw Key
     * @param seed
     * @return
     * @throws Exception
     */
    private static SecretKeySpec getRawKey(String seed) throws Exception {
    	//Get SHA Digest
        MessageDigest sha = MessageDigest.getInstance("SHA");
        sha.update(seed.getBytes());

        //Get only 128 bits
        byte[] raw = sha.digest();
        byte[] raw128 = new byte[16];
        for(int i=0; i<16; i++) {
        	raw128[i] = raw[i];
        }
        
        //Create Secret Key Spec
        SecretKeySpec skeySpec = new SecretKeySpec(raw128, 0, 16, "AES");
        return skeySpec;
    }

    /**
     * Encrypt
     * @param raw
     * @param clear
     * @return
     * @throws Exception
     */
    private static byte[] encrypt(SecretKeySpec raw, String clear) throws Exception {
    	//Get Cipher
        Cipher cipher = Cipher.getInstance("AES");
        
        //Encrypt
        cipher.init(Cipher.ENCRYPT_MODE, raw);
        byte[] encrypted = cipher.doFinal(clear.getBytes());

        //Return
        return encrypted;
    }

    /**
     * Decrypt
     * @param raw
     * @param encrypted
     * @return
     * @throws Exception
     */
    private static byte[] decrypt(SecretKeySpec raw, String encrypted) throws Exception {
    	//Get encrypted bytes and Cipher
        byte[] encryptedBytes = toByte(encrypted);
        Cipher cipher = Cipher.getInstance("AES");

        //Decrypt
        cipher.init(Cipher.DECRYPT_MODE, raw);
        byte[] decrypted = cipher.doFinal(encryptedBytes);

        //Return
        return decrypted;
    }

    /**
     * Convert HEX string to byte array
     * @param hex
     * @return
     */
    public static byte[] toByte(String hex){
        int len = (hex.length()) / 2;
        byte[] bytes = new byte[len];
        
        for (int i = 0; i < len; i++) {
        	bytes[i] = (Integer.valueOf(hex.substring(2*i, 2*i+2),16)).byteValue();
        }
        
        return bytes;
    }  
    
    /**
     * Convert a byte array to hex string
     * @param buf
     * @return
     */
    public static String toHex(byte[] buf) {
        String result;
    	
    	//Check null
        if (buf == null) {
        	result = "";
        }
        else {
            //Setup String Buffer
        	StringBuffer result_sb = new StringBuffer(2 * buf.length);
            for (int i = 0; i < buf.length; i++) {
                appendHex(result_sb, buf[i]);
            }
            
            //Build final string
            result = result_sb.toString();
        }
        
        //Return
        return result;
    }
    
    /**
     * Append the two hex chars of a byte
     * @param sb
     * @param b
     */
    private static void appendHex(StringBuffer sb, byte b) {
        sb.append(HEX.charAt((b>>4)&0x0f)).append(HEX.charAt(b&0x0f));
    }
}
