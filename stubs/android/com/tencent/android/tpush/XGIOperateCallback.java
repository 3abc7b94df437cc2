package com.tencent.android.tpush;

/**
 * Stand-in for Tencent XG push's XGIOperateCallback (the XG push SDK is not served by any registry
 * here): the result of a register or bind call.
 */
public interface XGIOperateCallback {
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
