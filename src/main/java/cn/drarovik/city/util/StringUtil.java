package cn.drarovik.city.util;

/**
 * String checks for the register and password screens.
 */
public class StringUtil {

    /** A mainland mobile number: 11 digits starting with 1 and a second digit 3-9. */
    public static boolean IsPhone(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
