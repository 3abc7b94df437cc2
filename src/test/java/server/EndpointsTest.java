/*
 * Runs the app's and library's async calls against the server the device starts, covering news,
 * videos, phone-code accounts with uploads and scores, and reports with home modules. Each test
 * reads lists first, then logs in, writes, and reads the writes back through other calls. The call
 * helper turns a flat name/value list into AsynParams and runs the call on the device, so each
 * test casts the returned object to the answer type or to AsynException. setUp starts a device
 * before every test.
 */
package server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.evnedor.android.library.account.api.impl.AddUserTaskScoreAsynCall;
import com.evnedor.android.library.account.api.impl.DelUserCollectAsynCall;
import com.evnedor.android.library.account.api.impl.GetCollectByUserGUIDAsynCall;
import com.evnedor.android.library.account.api.impl.GetUserInfoAsynCall;
import com.evnedor.android.library.account.api.impl.NewPhoneRegisterAdAsynCall;
import com.evnedor.android.library.account.api.impl.RegisterUserLoginFunctionAsynCall;
import com.evnedor.android.library.account.api.impl.UpdateUserIconAsynCall;
import com.evnedor.android.library.baoliao.api.impl.AddBaoliaoCommentAsynCall;
import com.evnedor.android.library.baoliao.api.impl.AddRevelationAsynCall;
import com.evnedor.android.library.baoliao.api.impl.AddZanAsynCall;
import com.evnedor.android.library.baoliao.api.impl.GetBaoliaoCommentListAsynCall;
import com.evnedor.android.library.baoliao.api.impl.GetRevelationListShangLaAsynCall;
import com.evnedor.android.library.baoliao.api.impl.GetRevelationListXiaLaAsynCall;
import com.evnedor.android.library.baoliao.model.BaoliaoCommentModel;
import com.evnedor.android.library.baoliao.model.BaoliaoModel;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.AccountModel;
import com.evnedor.android.library.model.models.NewsCollectModel;
import com.evnedor.android.library.news.api.impl.AddNewsCollectAsynCall;
import com.evnedor.android.library.news.api.impl.GetFirstNewsMoreAsynCall;
import com.evnedor.android.library.news.api.impl.GetListAdAsynCall;
import com.evnedor.android.library.news.api.impl.GetNewsDetailAsynCall;
import com.evnedor.android.library.news.api.impl.LoadGetNewsChildUpListAsynCall;
import com.evnedor.android.library.news.api.impl.SearchNewsAsynCall;
import com.evnedor.android.library.news.model.NewsCommentModel;
import com.evnedor.android.library.news.model.NewsDetailModel;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.xinzhuzhou.api.impl.AddVideoCommentAsynCall;
import com.evnedor.xinzhuzhou.api.impl.GetAddNumAsynCall;
import com.evnedor.xinzhuzhou.api.impl.GetAddVideoAsynCall;
import com.evnedor.xinzhuzhou.api.impl.GetIndexMoubleAsynCall;
import com.evnedor.xinzhuzhou.api.impl.GetPersonalCenterCountAsynCall;
import com.evnedor.xinzhuzhou.api.impl.GetPersonalVideosAsynCall;
import com.evnedor.xinzhuzhou.api.impl.GetPhoneRegisterAsynCall;
import com.evnedor.xinzhuzhou.api.impl.GetVideoCommentsAsynCall;
import com.evnedor.xinzhuzhou.api.impl.GetVideoIndexAsynCall;
import com.evnedor.xinzhuzhou.api.impl.GetVideoListAsynCall;
import com.evnedor.xinzhuzhou.api.impl.RegisterUserLoginByCodeAsynCall;
import com.evnedor.xinzhuzhou.api.impl.RegisterUserUpdateInfoAsynCall;
import com.evnedor.xinzhuzhou.api.impl.SearchVideoAsynCall;
import com.evnedor.xinzhuzhou.models.SomeUserCountModel;
import com.evnedor.xinzhuzhou.models.VideoModel;
import com.lnr.android.base.framework.common.upload.Uploader;
import com.lnr.android.base.framework.data.asyn.AsynCallTest;
import com.lnr.android.base.framework.data.asyn.AsynException;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;

import host.Device;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The backend stand-in's endpoints, a test a group, run through the app's and the library's async
 * calls against the server the host application starts: paging, filters, search, writes read back
 * and the errors the callers check. Other tests write to the same server, so pages are compared
 * with the whole list.
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class EndpointsTest {
    /**
     * Account GUIDs the server already knows; loginUser2 checks that password login yields USER2,
     * and report filtering checks USER1's entries.
     */
    private static final String USER1 = "6f1c2a9e-0001-4a5b-9c3d-000000000001";
    private static final String USER2 = "6f1c2a9e-0002-4a5b-9c3d-000000000002";
    private Device mDevice;

    @Before
    public void setUp() {
        mDevice = Device.start();
    }

    @Test
    public void newsPagesBySectionFiltersByChannelSearchesTitlesAndKeepsCollects() {
        // All pages are cut from this first page of ten: "top" is the page size and "dtop" the
        // offset.
        List<NewsListModel> all = (List<NewsListModel>) call(new GetFirstNewsMoreAsynCall(), "NewsType", "13", "top", "10", "dtop", "0");
        // top 2 with dtop 2 must equal items 2 and 3 of the full page. Both sides are compared as
        // JSON text, so field values decide equality.
        assertEquals(JSON.toJSONString(all.subList(2, 4)),
                JSON.toJSONString(call(new GetFirstNewsMoreAsynCall(), "NewsType", "13", "top", "2", "dtop", "2")));
        // Every item of the child list for chid "2" must carry that channel id.
        for (NewsListModel news : (List<NewsListModel>) call(new LoadGetNewsChildUpListAsynCall(), "chid", "2", "top", "10")) {
            assertEquals("2", news.getChID());
        }
        // The title search must find exactly two items, and the second must contain the search
        // word.
        List<NewsListModel> found = (List<NewsListModel>) call(new SearchNewsAsynCall(), "Title", "快讯", "top", "10", "dtop", "0");
        assertEquals(2, found.size());
        assertTrue(found.get(1).getTitle().contains("快讯"));

        loginUser2();
        // The collect is made by the logged-in USER2; the detail then reports it as the string
        // "True", not a boolean.
        assertEquals(true, call(new AddNewsCollectAsynCall(), "ResourceGUID", "news-0005"));
        assertEquals("True", ((NewsDetailModel) call(new GetNewsDetailAsynCall(), "ResourceGUID", "news-0005")).getIsCollect());
        // The first entry of USER2's collects with CollectType "1" is taken as the one just added.
        NewsCollectModel collect = ((List<NewsCollectModel>) call(new GetCollectByUserGUIDAsynCall(), "UserGUID", USER2, "CollectType", "1")).get(0);
        assertEquals("news-0005", collect.getResourceGUID());
        // Deleting needs both the user and the collect's own ID, after which the detail reads
        // "False" again.
        assertEquals(true, call(new DelUserCollectAsynCall(), "UserGUID", USER2, "ID", collect.getID()));
        assertEquals("False", ((NewsDetailModel) call(new GetNewsDetailAsynCall(), "ResourceGUID", "news-0005")).getIsCollect());
        // An unknown GUID comes back as an AsynException carrying the server's message.
        assertEquals("该新闻不存在", ((AsynException) call(new GetNewsDetailAsynCall(), "ResourceGUID", "news-none")).getMessage());
    }

    @Test
    public void videosPageFilterByChannelAndNameAndKeepPublishedVideosCommentsAndLikes() {
        List<VideoModel> all = (List<VideoModel>) call(new GetVideoIndexAsynCall(), "num", "10", "dtop", "0");
        // num 2 with dtop 1 must equal items 1 and 2 of the ten-item index.
        assertEquals(JSON.toJSONString(all.subList(1, 3)), JSON.toJSONString(call(new GetVideoIndexAsynCall(), "num", "2", "dtop", "1")));
        for (VideoModel video : (List<VideoModel>) call(new SearchVideoAsynCall(), "VideoName", "株洲", "num", "10", "dtop", "0")) {
            assertTrue(video.getVideoName().contains("株洲"));
        }

        loginUser2();
        // nanoTime makes the name unique, so later lookups on the shared server find this video
        // and no other.
        String name = "新视频" + System.nanoTime();
        assertEquals(true, call(new GetAddVideoAsynCall(), "VideoName", name, "UserGUID", USER2, "VideoIntro", "", "ChannelID", "3", "VideoUrl", "clip.mp4"));
        // An empty name is refused with false, not with an error.
        assertEquals(false, call(new GetAddVideoAsynCall(), "VideoName", "", "UserGUID", USER2, "VideoIntro", "", "ChannelID", "3", "VideoUrl", "clip.mp4"));
        // The newest of USER2's own videos is taken as the one just added.
        String id = ((List<VideoModel>) call(new GetPersonalVideosAsynCall(), "UserGUID", USER2, "SubmitAdminID", "0", "dtop", "0")).get(0).getID();
        // A video published to channel 3 must not show up in channel 1's list.
        assertFalse(JSON.toJSONString(call(new GetVideoListAsynCall(), "ChannelID", "1", "num", "10", "dtop", "0")).contains(name));
        assertEquals(true, call(new AddVideoCommentAsynCall(), "videoID", id, "comentContent", "拍得好"));
        // Adds a like, which the list later shows as GoodPoint "1" and isZan true.
        assertEquals(true, call(new GetAddNumAsynCall(), "id", id));
        VideoModel mine = ((List<VideoModel>) call(new GetVideoListAsynCall(), "ChannelID", "3", "num", "10", "dtop", "0")).get(0);
        assertEquals(name, mine.getVideoName());
        // The stored "clip.mp4" comes back as a full url under /upload/.
        assertTrue(mine.getVideoUrl().endsWith("/upload/clip.mp4"));
        assertEquals("1", mine.getCommentNum());
        assertEquals("1", mine.getGoodPoint());
        assertTrue(mine.isZan());
        assertEquals("拍得好", ((List<NewsCommentModel>) call(new GetVideoCommentsAsynCall(), "videoID", id, "dtop", "0")).get(0).getCommentContent());
    }

    @Test
    public void codeLoginRegistersThePhoneAndTheProfilePictureAndScoresAreStored() throws Exception {
        // "139" plus eight zero-padded digits of nanoTime mod 10^8 (e.g. …00001234 gives
        // 13900001234) yields a number not yet registered.
        String phone = String.format("139%08d", System.nanoTime() % 100000000);
        // For a new number both entries are true; after registration entry 1 turns false.
        Map<Integer, Boolean> sent = (Map<Integer, Boolean>) call(new GetPhoneRegisterAsynCall(), "Phone", phone);
        assertEquals(true, sent.get(0));
        assertEquals(true, sent.get(1));
        // The register screen's code sender answers with the code.
        String code = (String) call(new NewPhoneRegisterAdAsynCall(), "Phone", phone);
        // Code login registers the phone and logs it in, so the session's user id equals the
        // returned GUID.
        String guid = ((AccountModel) call(new RegisterUserLoginByCodeAsynCall(), "Phone", phone, "Code", code, "InviteCode", "")).getUserGUID();
        assertEquals(guid, AccountHelper.getInstance().getUserId());
        assertEquals(false, ((Map<Integer, Boolean>) call(new GetPhoneRegisterAsynCall(), "Phone", phone)).get(1));

        assertEquals(true, call(new RegisterUserUpdateInfoAsynCall(), "UserGUID", guid, "UserNickName", "炎帝", "UserPhone", phone));
        // Changing the profile to a different phone number is refused with false.
        assertEquals(false, call(new RegisterUserUpdateInfoAsynCall(), "UserGUID", guid, "UserNickName", "炎帝", "UserPhone", "13800000001"));
        assertEquals("炎帝", ((AccountModel) call(new GetUserInfoAsynCall(), "UserGUID", guid)).getUserNickName());
        assertEquals("用户不存在", ((AsynException) call(new GetUserInfoAsynCall(), "UserGUID", "nobody")).getMessage());

        // The phone in the file name keeps each run's upload distinct.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "head-" + phone + ".png");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        // A one-element array lets the anonymous callback record success.
        final boolean[] uploaded = new boolean[1];
        new Uploader().upload(Collections.singletonList(file.getPath()), new Uploader.OnUploadCallback() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onUploading(int total, int progress) {
            }

            @Override
            public void onSucceed() {
                uploaded[0] = true;
            }

            @Override
            public void onFailed(int responseCode, String response) {
                // A failed upload fails the test with the server's response.
                throw new AssertionError(response);
            }
        });
        // Polls the device until onSucceed sets the flag, giving up after 50 rounds.
        for (int i = 0; i < 50 && !uploaded[0]; i++) {
            mDevice.settle(100);
        }
        // Attaches the uploaded file to the account by name and returns the icon url.
        String icon = ((AccountModel) call(new UpdateUserIconAsynCall(), "UserGUID", guid, "FileName", file.getName())).getUserIcon();
        // Downloads the icon over plain OkHttp and expects the three bytes written above.
        assertArrayEquals(new byte[]{1, 2, 3}, new OkHttpClient().newCall(new Request.Builder().url(icon).build()).execute().body().bytes());

        // A task scores once: the repeat comes back as an error, and the fresh account's score is
        // then "5".
        assertEquals(true, call(new AddUserTaskScoreAsynCall(), "UserGUID", guid, "TaskCode", "100102"));
        assertTrue(call(new AddUserTaskScoreAsynCall(), "UserGUID", guid, "TaskCode", "100102") instanceof AsynException);
        assertEquals("5", ((AccountModel) call(new GetUserInfoAsynCall(), "UserGUID", guid)).getUserScore());
    }

    @Test
    public void reportsPageAndFilterByUserKeepPublishedReportsCommentsAndOneLikeEachAndModulesShow() {
        // top and dtop are passed as ints here, which AsynParams accepts as Objects.
        List<BaoliaoModel> all = (List<BaoliaoModel>) call(new GetRevelationListXiaLaAsynCall(), "top", 10);
        // The pull-up list at top 2, dtop 1 must equal items 1 and 2 of the pull-down list.
        assertEquals(JSON.toJSONString(all.subList(1, 3)), JSON.toJSONString(call(new GetRevelationListShangLaAsynCall(), "top", 2, "dtop", 1)));
        for (BaoliaoModel report : (List<BaoliaoModel>) call(new GetRevelationListXiaLaAsynCall(), "top", 10, "UserGUID", USER1)) {
            assertEquals(USER1, report.getUserGUID());
        }

        loginUser2();
        // The count is read first, so the check after adding one report holds whatever other tests
        // wrote.
        int reports = Integer.parseInt(((SomeUserCountModel) call(new GetPersonalCenterCountAsynCall(), "UserGUID", USER2)).getRevelationCount());
        // No UserGUID is sent; the server attributes the report to the logged-in USER2, where the
        // filtered list later finds it.
        assertEquals(true, call(new AddRevelationAsynCall(), "RevelationContent", "桥下积水", "PicUrl", "", "VideoUrl", ""));
        // Content of only a space is refused with the message the screen shows.
        assertEquals("请输入爆料内容！", ((AsynException) call(new AddRevelationAsynCall(), "RevelationContent", " ")).getMessage());
        // The newest report overall is taken as the one just added.
        String id = ((List<BaoliaoModel>) call(new GetRevelationListXiaLaAsynCall(), "top", 1)).get(0).getID();
        assertEquals(true, call(new AddBaoliaoCommentAsynCall(), "ID", id, "content", "已转交"));
        assertEquals(true, call(new AddZanAsynCall(), "ID", id));
        // A second like by the same user is refused, so the report keeps GoodPoint "1".
        assertEquals("您已经赞过了", ((AsynException) call(new AddZanAsynCall(), "ID", id)).getMessage());
        BaoliaoModel mine = ((List<BaoliaoModel>) call(new GetRevelationListXiaLaAsynCall(), "top", 1, "UserGUID", USER2)).get(0);
        assertEquals("桥下积水", mine.getRevelationContent());
        assertEquals("1", mine.getCommentCount());
        assertEquals("1", mine.getGoodPoint());
        // "1" marks that the current user has liked this report.
        assertEquals("1", mine.getIsExsitPoint());
        assertEquals("已转交", ((List<BaoliaoCommentModel>) call(new GetBaoliaoCommentListAsynCall(), "ID", id, "dtop", 0)).get(0).getCommentContent());
        assertEquals(String.valueOf(reports + 1), ((SomeUserCountModel) call(new GetPersonalCenterCountAsynCall(), "UserGUID", USER2)).getRevelationCount());

        // The library's and the app's module calls share a class name, so one is written in full.
        assertTrue(JSON.toJSONString(call(new com.evnedor.android.library.modules.api.impl.GetIndexMoubleAsynCall())).contains("实时路况"));
        assertTrue(JSON.toJSONString(call(new GetIndexMoubleAsynCall())).contains("积分商城"));
        assertTrue(JSON.toJSONString(call(new GetListAdAsynCall(), "Chid", "472")).contains("爆料有奖"));
    }

    private void loginUser2() {
        // Password login as USER2 sets the session that the later writes rely on.
        call(new RegisterUserLoginFunctionAsynCall(), "Phone", "13800000002", "PassWord", "123456");
        assertEquals(USER2, AccountHelper.getInstance().getUserId());
    }

    /** Runs the call with the params given as name, value, name, value...; returns its answer or error. */
    private Object call(AbstractAsynCall<?> call, Object... params) {
        AsynParams asynParams = AsynParams.create();
        // Params go in name/value pairs; names must be Strings, and an odd count throws on the
        // missing value.
        for (int i = 0; i < params.length; i += 2) {
            asynParams.put((String) params[i], params[i + 1]);
        }
        return AsynCallTest.run(mDevice, call, asynParams);
    }
}
