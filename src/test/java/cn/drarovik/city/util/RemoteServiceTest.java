/*
 * Exercises the app's two network stacks against the class's stub server: RemoteService, which
 * returns maps keyed by strings, and the Retrofit API reached through GlobalAppComponent, which
 * returns Rx observables. Each test runs a whole flow in order: sign up, reset and log in;
 * publish, list, search and delete a text ad; insert, list, bump and delete a refresh entry.
 * Special characters are chosen to check form and query encoding. A final test points server_url
 * at a closed port and restores it afterwards.
 */
package cn.drarovik.city.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import cn.drarovik.city.TestServer;
import cn.ralsavo.common.base.entity.ad.ImgAdv;
import cn.drarovik.city.entity.RefreshEnt;
import cn.drarovik.city.entity.TextAdv;
import cn.drarovik.city.entity.User;
import cn.ralsavo.common.base.GlobalAppComponent;
import cn.ralsavo.common.base.entity.ad.Adv;
import cn.ralsavo.common.base.entity.user.LoginResult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The first commit's network code (RemoteService, ApiStore) against the server stand-in, read the
 * way its callers read the replies.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteServiceTest {
    @ClassRule
    public static TestServer server = new TestServer();

    /**
     * The address given to every ad, so the list and search filters match only ads made here.
     */
    private static final String CITY = "测试市";
    private RemoteService rs;

    @Before
    public void setUp() {
        // A new RemoteService for each test.
        rs = new RemoteService(RuntimeEnvironment.getApplication());
    }

    /** The SMS code the stand-in issued (it sends none). */
    private String smsCode(String phone) throws Exception {
        // The phone number is digits only, so it goes into the URL without encoding.
        try (InputStream in = new URL(server.url() + "/dev/sms?Telephone=" + phone).openStream()) {
            // Scanner.next takes the first whitespace-delimited token, and the quotes are removed
            // so that a JSON string reply leaves only the code.
            return new Scanner(in).next().replace("\"", "");
        }
    }

    @Test
    public void registerThenResetPasswordThenLogIn() throws Exception {
        String phone = "13912345678";
        // The keys are built as "" + constant because the maps are keyed by strings. Here type 0
        // asks for a sign-up code.
        assertEquals(true, rs.SendMessages(phone, 0).get("" + RemoteMap.SUCCESS));
        // A wrong code must be refused before the real one is accepted.
        assertEquals(false, rs.Verificatio(phone, "x").get("" + RemoteMap.SUCCESS));
        assertEquals(true, rs.Verificatio(phone, smsCode(phone)).get("" + RemoteMap.SUCCESS));
        User user = new User();
        user.setUsername(phone);
        // The space, & and = would split or corrupt an unencoded form body.
        user.setPassword("pw 1&2");
        user.setAddress("测试区");
        user.setType(1);
        assertEquals(true, rs.register(user, 0).get("success"));
        // Registered now: a second registration is refused; a reset code answers with the user id.
        assertEquals(false, rs.SendMessages(phone, 0).get("" + RemoteMap.SUCCESS));
        Map<String, Object> reset = rs.SendMessages(phone, 1);
        assertEquals(true, reset.get("" + RemoteMap.SUCCESS));
        // The reset reply carries the user id under "Date"; "" + turns a number or a string into
        // text for parseInt.
        int id = Integer.parseInt(reset.get("Date") + "");
        assertEquals(true, rs.Verificatio(phone, smsCode(phone)).get("" + RemoteMap.SUCCESS));
        user.setId(id);
        user.setPassword("新密码=2");
        // Mode 1 with the id set changes the password of the existing user instead of creating a
        // new one.
        assertEquals(true, rs.register(user, 1).get("success"));

        // Logs in through the Retrofit stack, blocking for the first emitted result.
        LoginResult login = GlobalAppComponent.getAppComponent().provideApi()
                .login(phone, "新密码=2").toBlocking().first();
        assertTrue(login.isSuccess());
        assertEquals(id, login.getUseridX());
        // The old password must now be refused.
        assertFalse(GlobalAppComponent.getAppComponent().provideApi()
                .login(phone, "pw 1&2").toBlocking().first().isSuccess());
    }

    @Test
    public void textAdPublishListSearchDelete() {
        // A text with the characters that would break a raw form body.
        String words = "出售 A&B=1+1 {\"k\":\"v\"} 100%";
        TextAdv adv = new TextAdv();
        adv.setLatitude("0");
        adv.setAdtypes("0");
        adv.setLongitude("0");
        adv.setPicture("");
        adv.setUserId("1");
        adv.setWrittenWords(words);
        adv.setAdvertisementAddress(CITY);
        adv.setAdvertisementType(4);
        assertEquals(true, rs.addAdvertisement(JSON.toJSONString(adv)).get("" + RemoteMap.SUCCESS));

        // The ad just published comes first on page 1.
        List<TextAdv> ads = textAds(rs.GetAdList("1", "10", CITY));
        TextAdv first = ads.get(0);
        assertEquals(words, first.getWrittenWords());
        assertEquals("1", first.getUserId());
        // The phone number is not set on the ad, so this checks that the server fills it in from
        // user 1's record.
        assertEquals("13800000001", first.getTel());
        assertTrue(first.getTime().contains("T"));

        // The search text includes &, which has to be encoded to reach the server intact; exactly
        // one stored ad contains it.
        List<TextAdv> found = textAds(rs.FindAdContents(1, 10, CITY, "&B"));
        assertEquals(1, found.size());
        assertEquals(first.getId(), found.get(0).getId());

        assertEquals(true, rs.DelAdvertise(first.getId()).get("success"));
        assertEquals(ads.size() - 1, textAds(rs.GetAdList("1", "10", CITY)).size());
        // A second delete of the same id reports failure.
        assertEquals(false, rs.DelAdvertise(first.getId()).get("success"));
    }

    private static List<TextAdv> textAds(Map<String, Object> map) {
        // Fails at once when the reply is not a success, before its "Date" list is parsed.
        assertEquals(true, map.get("" + RemoteMap.SUCCESS));
        return JSON.parseArray(map.get("" + RemoteMap.DATE).toString(), TextAdv.class);
    }

    @Test
    public void refreshAdInsertListBumpDelete() {
        ImgAdv img = new ImgAdv();
        // ?, & and = in the link must survive encoding inside the JSON content.
        img.setLink(server.url() + "/img/fridge.png?size=1&x=2");
        img.setPic("九成新，自提");
        RefreshEnt ent = new RefreshEnt();
        ent.setTitle("转让 冰箱&洗衣机=打包");
        ent.setAddress(CITY + "测试区");
        // The content field holds a JSON array of images as a string, which is parsed again after
        // reading.
        ent.setContent(JSONArray.toJSONString(Collections.singletonList(img)));
        ent.setPrice(2.0);
        ent.setUser_id(1);
        assertEquals(true, rs.insertRefresh(ent).get("success"));

        List<RefreshEnt> list = refreshList(1);
        RefreshEnt mine = list.get(0);
        assertEquals("转让 冰箱&洗衣机=打包", mine.getTitle());
        List<ImgAdv> imgs = JSONArray.parseArray(mine.getContent(), ImgAdv.class);
        assertEquals(img.getLink(), imgs.get(0).getLink());
        assertEquals("九成新，自提", imgs.get(0).getPic());

        // Bump ("refresh") the oldest entry as Refresh_MyListActivity does: it comes first.
        RefreshEnt oldest = list.get(list.size() - 1);
        oldest.setTypeid(0);
        oldest.setPrice(oldest.getPrice() + 2);
        assertEquals(true, rs.insertRefresh(oldest).get("success"));
        assertEquals(oldest.getId(), refreshList(1).get(0).getId());

        assertEquals(true, rs.del_Refresh(mine.getId()).get("success"));
        // Deleting one entry shortens page 1 by one; this holds only while the list fits in a
        // single page of 10.
        assertEquals(list.size() - 1, refreshList(1).size());
        // A page past the end: no success, so the list screens show 暂无数据.
        assertEquals(false, rs.getRefreshList(0, CITY, 9, 10).get("success"));
    }

    private List<RefreshEnt> refreshList(int page) {
        Map<String, Object> map = rs.getRefreshList(0, CITY, page, 10);
        assertEquals(true, map.get("success"));
        // With "Date" missing, the + "" gives "null" to parse instead of throwing a
        // NullPointerException.
        return JSONArray.parseArray(map.get("Date") + "", RefreshEnt.class);
    }

    /** One path, two stacks: RemoteService gets the envelope, ApiStore the bare list. */
    @Test
    public void adsByPlaceReachBothStacksInTheirShape() {
        Map<String, Object> home = rs.GetAdvertiseByWhere(0, 1, 10, 1, CITY);
        assertEquals(true, home.get("" + RemoteMap.SUCCESS));
        List<Adv> carousel = JSON.parseArray(home.get("Date").toString(), Adv.class);
        // The picture field holds several images joined by commas; the first ad has two.
        assertEquals(2, carousel.get(0).getPicture().split(",").length);

        Map<String, String> query = new HashMap<>();
        query.put("modelclass", "1");
        query.put("pageIndex", "1");
        query.put("pageSize", "9");
        // Through the Retrofit stack the same query comes back as a bare list of ads, with no
        // success flag around it.
        query.put("AdvertiseByWhereType", "3");
        query.put("address", CITY);
        List<Adv> banner = GlobalAppComponent.getAppComponent().provideApi()
                .getAdvertiseByWhere(query).toBlocking().first();
        assertEquals(2, banner.size());
        assertEquals(1, banner.get(0).getModuleClass());
    }

    /** No server: HttpUtils gives null and the callers get {success:false}, not an exception. */
    @Test
    public void unreachableServerGivesNoSuccess() throws Exception {
        int port;
        // Binding port 0 and closing the socket yields a port that most likely has no listener, so
        // connections are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("server_url", "http://127.0.0.1:" + port);
        try {
            RemoteService offline = new RemoteService(RuntimeEnvironment.getApplication());
            assertEquals(false, offline.del_Refresh(1).get("success"));
            // SendMessages returns null here, where del_Refresh returns a map with success false.
            assertEquals(null, offline.SendMessages("13912345679", 0));
        } finally {
            // Restoring the URL in finally keeps later tests in this class pointed at the running
            // server.
            System.setProperty("server_url", server.url());
        }
    }
}
