package com.evnedor.android.library.account;

/**
 * Settings of the account module that the app may change at start (ApplicationImpl): which
 * verification-code requests are used and how the phone number is signed in them.
 */
public class AccountComponentConstant {
    /**
     * True: the register and forget-password screens ask for codes through the signed requests
     * (NewPhoneRegisterAd / NewPhoneRegisterWdAd) instead of the plain ones.
     */
    public static boolean USE_MESSAGE_NEW = false;
    /**
     * Seconds added to the current time in a signed phone number ("PHONE-TIME-MD5").
     */
    public static int MESSAGE_INTERVAL = 0;
    /**
     * Key hashed into the signature of a signed phone number; never sent itself.
     */
    public static String MESSAGE_KEY = "YOUR_MESSAGE_KEY";
}
