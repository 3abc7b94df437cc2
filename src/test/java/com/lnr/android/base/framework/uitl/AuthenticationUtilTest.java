/*
 * Checks that the live channel screen hands its player plain urls when the channel's
 * authentication flag is "0" and signed urls when it is "1". playUrls builds a channel model,
 * routes to the live screen with it, lets the device settle, then reads the url list from the
 * VideoPlayerFragment's arguments. md5 recomputes each expected signature, so whole url strings
 * can be compared.
 */
package com.lnr.android.base.framework.uitl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.video.model.LiveChannelModel;
import com.evnedor.android.library.video.ui.player.VideoPlayerFragment;

import host.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

/**
 * The live screen plays its channel's urls signed (auth_key=T-md5("path-T-rand")) only when the
 * channel's Authenticationflag is "1".
 */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationUtilTest {
    private static final String LIVE = "http://live.example.com/zz/news.m3u8";
    private static final String VIDEO = "http://live.example.com/zz/news.mp4?from=app";

    @Test
    public void playUrlsAreSignedOnlyForFlagOne() throws Exception {
        Device device = Device.start();
        assertEquals(Arrays.asList(LIVE, VIDEO), playUrls(device, "0"));

        List<String> signed = playUrls(device, "1");
        // The signing time is read back from the url, because the screen signed at its own moment:
        // it is the text after "auth_key=" (9 characters) up to the first "-".
        String time = signed.get(0).substring(signed.get(0).indexOf("auth_key=") + 9).split("-")[0];
        // Seconds since the epoch, required to be within a minute of the test's clock.
        assertTrue(Math.abs(Long.parseLong(time) - System.currentTimeMillis() / 1000) < 60);
        // The live url has no query, so the key follows "?"; the video url already has
        // "?from=app", so it follows "&". Only the path, without host or query, goes into the
        // hash.
        assertEquals(Arrays.asList(
                LIVE + "?auth_key=" + time + "-" + md5("/zz/news.m3u8-" + time + "-" + AuthenticationUtil.rand),
                VIDEO + "&auth_key=" + time + "-" + md5("/zz/news.mp4-" + time + "-" + AuthenticationUtil.rand)),
                signed);
    }

    private static List<String> playUrls(Device device, String flag) {
        LiveChannelModel model = new LiveChannelModel();
        model.setLiveChannelName("株洲新闻综合");
        model.setLiveLink(LIVE);
        model.setVideoUrl(VIDEO);
        model.setAuthenticationflag(flag);
        device.navigate(ARouter.getInstance().build("/app/video/live/main").withSerializable("model", model));
        // Gives the screen time to attach its fragments before they are read.
        device.settle(300);
        // The first VideoPlayerFragment found supplies the urls; if there is none, the test fails
        // with the current screen named.
        for (Fragment fragment : ((FragmentActivity) device.current()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof VideoPlayerFragment) {
                return fragment.getArguments().getStringArrayList(VideoPlayerFragment.ARG_URLS);
            }
        }
        throw new AssertionError("no player on " + device.current());
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        // Signum 1 keeps the digest positive, and "%032x" zero-pads to 32 hex digits, so a digest
        // starting with byte 0x0f prints as "0f…" rather than losing the leading zero.
        return String.format("%032x", new BigInteger(1, digest));
    }
}
