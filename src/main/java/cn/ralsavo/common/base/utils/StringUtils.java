package cn.ralsavo.common.base.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class StringUtils {

    /**
     * Two decimals, half up on the decimal value the double prints as: 2.2 gives "2.20" and
     * 1.005 gives "1.01" (rounding the binary value with BigDecimal(double) would give 2.21 for
     * 2.2 with UP, or 1.00 for 1.005 with HALF_UP).
     */
    public static String formatDouble2(double d) {
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Lower-case hex MD5 of the UTF-8 bytes.
     */
    public static String stringToMD5(String string) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(string.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Throws an Exception carrying the message when the condition is false; callers show the
     * message.
     */
    public static void checkArgument(boolean expression, String errorMessage) throws Exception {
        if (!expression) {
            throw new Exception(errorMessage);
        }
    }
}
