package com.lnr.android.base.framework.common.upload;

import android.os.Handler;
import android.os.Looper;

import com.lnr.android.base.framework.Framework;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Uploads local files to the app's server, one after the other: each is a multipart POST (part
 * "file", named by the file's own name) to UPLOAD_PATH on the "base" url. The callback hears, on
 * the main thread, when it begins, the progress over all files, and that all succeeded or which
 * response failed. cancel() stops the upload in progress without a callback.
 */
public class Uploader {
    /**
     * Path of the upload endpoint, relative to the "base" url.
     */
    public static final String UPLOAD_PATH = "Interface/UploadAPI.ashx?action=UploadFile";

    public interface OnUploadCallback {
        void onBegin();

        /**
         * total is the byte size of all the files, progress the part sent so far in percent.
         */
        void onUploading(int total, int progress);

        void onSucceed();

        /**
         * responseCode is the HTTP status, or -1 when no answer came (the file could not be read
         * or the server not reached).
         */
        void onFailed(int responseCode, String response);
    }

    private final OkHttpClient mClient = new OkHttpClient();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Call mCall;
    /**
     * Bumped by every upload and cancel; answers of an older upload are dropped.
     */
    private int mGeneration;

    public void upload(List<String> filePaths, final OnUploadCallback callback) {
        cancel();
        final int generation = mGeneration;
        final List<File> files = new ArrayList<>();
        long total = 0;
        for (String path : filePaths) {
            File file = new File(path);
            files.add(file);
            total += file.length();
        }
        callback.onBegin();
        next(files, 0, 0, total, generation, callback);
    }

    private void next(final List<File> files, final int index, final long sentBefore, final long totalBytes,
                      final int generation, final OnUploadCallback callback) {
        if (index >= files.size()) {
            callback.onSucceed();
            return;
        }
        final File file = files.get(index);
        if (!file.isFile()) {
            callback.onFailed(-1, "文件不存在：" + file.getPath());
            return;
        }
        RequestBody fileBody = new ProgressBody(RequestBody.create(MediaType.parse("application/octet-stream"), file)) {
            private int mLastPercent = -1;

            @Override
            void onWritten(long written) {
                long sent = sentBefore + written;
                final int percent = totalBytes <= 0 ? 100 : (int) Math.min(100, sent * 100 / totalBytes);
                // Only changes of the percentage reach the main thread.
                if (percent == mLastPercent) {
                    return;
                }
                mLastPercent = percent;
                post(generation, new Runnable() {
                    @Override
                    public void run() {
                        callback.onUploading((int) totalBytes, percent);
                    }
                });
            }
        };
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), fileBody)
                .build();
        Request request = new Request.Builder()
                .url(Framework.getInstance().getUrl(Framework.URL_BASE) + UPLOAD_PATH)
                .post(body)
                .build();
        mCall = mClient.newCall(request);
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                if (call.isCanceled()) {
                    return;
                }
                post(generation, new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailed(-1, String.valueOf(e.getMessage()));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int code = response.code();
                final String text = response.body() == null ? "" : response.body().string();
                final boolean ok = response.isSuccessful();
                response.close();
                post(generation, new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            next(files, index + 1, sentBefore + file.length(), totalBytes, generation, callback);
                        } else {
                            callback.onFailed(code, text);
                        }
                    }
                });
            }
        });
    }

    private void post(final int generation, final Runnable runnable) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (generation == mGeneration) {
                    runnable.run();
                }
            }
        });
    }

    /**
     * Stops the upload in progress; its callback hears nothing more.
     */
    public void cancel() {
        mGeneration++;
        if (mCall != null) {
            mCall.cancel();
            mCall = null;
        }
    }

    /**
     * Cancels and lets go of pending callbacks; the owner calls it when it is done with uploads.
     */
    public void release() {
        cancel();
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * A body that reports how many of its bytes were written.
     */
    private abstract static class ProgressBody extends RequestBody {
        private final RequestBody mBody;

        ProgressBody(RequestBody body) {
            mBody = body;
        }

        abstract void onWritten(long written);

        @Override
        public MediaType contentType() {
            return mBody.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return mBody.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long mWritten;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    mWritten += byteCount;
                    onWritten(mWritten);
                }
            });
            mBody.writeTo(counting);
            counting.flush();
        }
    }
}
