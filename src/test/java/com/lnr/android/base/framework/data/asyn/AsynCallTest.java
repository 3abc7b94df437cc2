/*
 * Runs the app's async calls through AsynCallExecutor against a BackendServer and checks what
 * their callbacks receive. run() binds a call to the current activity as its host, records the
 * first answer or error and whether it came on the main looper, and settles the device until one
 * arrives. The Base64 test applies the decoder straight to a parsed JSON tree. The failure test
 * compares a refusal from the server with a connection that cannot be made.
 */
package com.lnr.android.base.framework.data.asyn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.news.model.NewsCommentModel;
import com.evnedor.xinzhuzhou.api.impl.GetVideoCommentsAsynCall;
import com.evnedor.xinzhuzhou.api.impl.RegisterUserLoginByCodeAsynCall;
import com.lnr.android.base.framework.Framework;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lnr.android.base.framework.data.asyn.core.AsynCallHost;
import com.lnr.android.base.framework.data.asyn.core.AsynCallback;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;

import host.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;

/**
 * The app's async calls run by AsynCallExecutor against the backend stand-in: Base64 answers come
 * decoded, and answers and errors (always an AsynException) arrive on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class AsynCallTest {

    @Test
    @SuppressWarnings("unchecked")
    public void base64AnswerIsDecodedAtEveryDepth() {
        Device device = Device.start();
        List<NewsCommentModel> comments = (List<NewsCommentModel>) run(device, new GetVideoCommentsAsynCall(),
                AsynParams.create().put("videoID", "1").put("dtop", "0"));
        // Both comment texts come back readable, and the user icon starting with the server's
        // address shows that nested fields are handled too.
        assertEquals("风景真好！", comments.get(0).getCommentContent());
        assertEquals("早起的人最美", comments.get(1).getCommentContent());
        assertTrue(comments.get(0).getUserIcon().startsWith("http://127.0.0.1:"));
    }

    @Test
    public void invalidBase64IsLeftAsItIs() {
        JSONObject answer = JSON.parseObject("{\"a\":[{\"b\":\"5qCq5rSy\"}],\"c\":\"not Base64\",\"d\":3}");
        // The decoder changes the parsed object in place: a string inside an array of objects is
        // decoded, while a string that is not valid Base64 and a number keep their values.
        new CallResultDecodeBase64<JSONObject>().apply(answer);
        assertEquals("株洲", answer.getJSONArray("a").getJSONObject(0).getString("b"));
        assertEquals("not Base64", answer.getString("c"));
        assertEquals(3, answer.getIntValue("d"));
    }

    @Test
    public void failuresReachTheCallbackAsAsynException() {
        Device device = Device.start();
        AsynParams login = AsynParams.create().put("Phone", "13800000000").put("Code", "000000").put("InviteCode", "");
        AsynException refused = (AsynException) run(device, new RegisterUserLoginByCodeAsynCall(), login);
        // The server's refusal reaches onCallError with code -200 and the message text the test
        // expects.
        assertEquals(-200, refused.getCode());
        assertEquals("请先获取验证码", refused.getMessage());

        // With nothing listening at that address the call fails in the client: code -1, no
        // message, and the IOException kept as the cause.
        Framework.getInstance().registeUrl("base", "http://127.0.0.1:1/");
        AsynException unreachable = (AsynException) run(device, new RegisterUserLoginByCodeAsynCall(), login);
        assertEquals(-1, unreachable.getCode());
        assertNull(unreachable.getMessage());
        assertTrue(unreachable.getCause() instanceof IOException);
    }

    /** Runs the call for the current screen; returns its answer or error, checking it came on the main thread. */
    public static <T> Object run(Device device, AbstractAsynCall<T> call, AsynParams params) {
        // Slot 0 takes the data or the throwable, slot 1 whether the callback ran on the main
        // looper; an array lets the anonymous callback write both.
        final Object[] answer = new Object[2];
        // The current activity must implement AsynCallHost; its lifecycle binding goes to the
        // executor together with it.
        AsynCallHost host = (AsynCallHost) device.current();
        new AsynCallExecutor(host.bindToLifecycle(), host).excute(call, params, new AsynCallback<T>() {
            @Override
            public void onCallResponse(T data) {
                answer[0] = data;
                answer[1] = Looper.myLooper() == Looper.getMainLooper();
            }

            @Override
            public void onCallError(Throwable throwable) {
                answer[0] = throwable;
                answer[1] = Looper.myLooper() == Looper.getMainLooper();
            }
        }, false);
        // Up to 50 rounds of settle(100) while nothing has arrived; an answer whose data is null
        // keeps it waiting all 50 rounds.
        for (int i = 0; i < 50 && answer[0] == null; i++) {
            device.settle(100);
        }
        // If no callback ran, slot 1 is still null and this fails, so a missing answer is reported
        // here rather than returned as null.
        assertEquals(true, answer[1]);
        return answer[0];
    }
}
