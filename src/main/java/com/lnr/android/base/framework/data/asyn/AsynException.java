package com.lnr.android.base.framework.data.asyn;

/**
 * Error of an async call as callbacks receive it: a code (-200 for a refusal the server explained,
 * -1 for a failure of the call itself) and a message fit to show, or null when there is none.
 */
public class AsynException extends Exception {
    private final int mCode;

    public AsynException(int code, String message) {
        super(message);
        mCode = code;
    }

    public AsynException(int code, String message, Throwable cause) {
        super(message, cause);
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }
}
