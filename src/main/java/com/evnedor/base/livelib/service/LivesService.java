/*
 * Runs as an IntentService, so intents are handled one after another on its worker thread and
 * nothing returns to the caller directly. Results go back as Messages through Messengers the
 * caller put in the intent, and the post's failures appear as toasts posted to the main looper.
 * onHandleIntent chooses the work by "api", request performs the HTTP exchange, and send and toast
 * deliver the outcome. An "api" value other than 74 or 108 does nothing.
 */
package com.evnedor.base.livelib.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.video.model.LiveCommentModel;
import com.evnedor.resource.api.API;
import com.lnr.android.base.framework.uitl.JsonUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * The live chat's requests, one at a time off the main thread, by "api":
 * 74 loads the page at "url" and sends what 200 with the page as the first element of the
 * parcelable list "list" (what 404 when it fails) to the Messenger under
 * API.GET_LIVE_COMMENT_MESSENGER; 108 posts a comment ("lid" the live, "content" already
 * URL-encoded, "userid", "stld") to "url" and sends what 6 to the Messenger under LivesAPI.ADD
 * once the server took it, else shows the server's reason.
 */
public class LivesService extends IntentService {

    public LivesService() {
        super("LivesService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A missing "api" reads as 0, which matches neither branch.
        int api = intent.getIntExtra("api", 0);
        String url = intent.getStringExtra("url");
        if (api == 74) {
            // One Message is filled for success or failure and sent in both cases, so the caller
            // hears back either way.
            Message message = Message.obtain();
            try {
                ArrayList<Object> list = new ArrayList<>();
                // The "CommentList" field of the answer, parsed to LiveCommentModel and copied
                // into an ArrayList, becomes the list's single element; a failed request or bad
                // JSON ends in the catch with what 404.
                list.add(new ArrayList<>(JsonUtil.parseArray(JSON.parseObject(request(url, null)).getString("CommentList"), LiveCommentModel.class)));
                Bundle data = new Bundle();
                // The raw cast lets the list of lists pass as a parcelable list.
                data.putParcelableArrayList("list", (ArrayList) list);
                message.what = 200;
                message.setData(data);
            } catch (Exception e) {
                message.what = 404;
            }
            send(intent, API.GET_LIVE_COMMENT_MESSENGER, message);
        } else if (api == 108) {
            try {
                // lid, userid and stld are URL-encoded here (null becomes empty), while content is
                // inserted as given.
                JSONObject answer = JSON.parseObject(request(url, "LiveID=" + encode(intent.getStringExtra("lid"))
                        + "&UserGUID=" + encode(intent.getStringExtra("userid"))
                        + "&CommentContent=" + intent.getStringExtra("content")
                        + "&StID=" + encode(intent.getStringExtra("stld"))));
                // Only a Result of exactly "Succ" counts as taken; otherwise the server's Message
                // field is toasted and nothing is sent.
                if ("Succ".equals(answer.getString("Result"))) {
                    send(intent, LivesAPI.ADD, Message.obtain(null, 6));
                } else {
                    toast(answer.getString("Message"));
                }
            } catch (Exception e) {
                // Any network, HTTP status or parse failure shows one fixed toast and sends
                // nothing.
                toast("评论失败");
            }
        }
    }

    /**
     * Form-encodes as UTF-8, so "a b" becomes "a+b".
     */
    private static String encode(String value) throws IOException {
        return URLEncoder.encode(value == null ? "" : value, "utf-8");
    }

    /**
     * The answer of url as text: a GET, or a form POST of body.
     */
    private static String request(String url, String body) throws IOException {
        // A non-null body turns the request into a form POST through setDoOutput; without one the
        // connection stays a GET.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // Any status other than 200 is thrown as an IOException, so callers handle it like a
            // network failure.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                // Reads in 4 KB chunks until read returns no more bytes.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
            }
            // Decodes as UTF-8 regardless of the charset the server declares.
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            // Runs on success and on every exception.
            connection.disconnect();
        }
    }

    private static void send(Intent intent, String key, Message message) {
        // The caller chooses the extra's key for each request; a missing Messenger means the
        // message is dropped.
        Messenger messenger = intent.getParcelableExtra(key);
        try {
            if (messenger != null) {
                messenger.send(message);
            }
        } catch (RemoteException e) {
            // A failed delivery is only logged.
            e.printStackTrace();
        }
    }

    private void toast(final String text) {
        // Toasts are shown on the main thread, while onHandleIntent runs on the service's worker
        // thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
