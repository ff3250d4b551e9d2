/*
 * Drives the live-class screens end to end under Robolectric, checking both what each screen shows
 * and what the live platform recorded through the LiveApi handle. Each test signs in through
 * AppHost and opens a list, detail or room screen, then acts on its views. Server-side moves, such
 * as ending a live, starting a roll call or answering a raised hand, are made through that handle
 * while the screen is open, and waitUntil polls until the app has caught up. The room tests share
 * the room and roomScreen fields: enterRoom fills them and leave clears them. endRun leaves any
 * room still open, then logs IM out and stops the host.
 */
package com.elsavan.examination;

import static com.elsavan.examination.AppHost.click;
import static com.elsavan.examination.AppHost.follow;
import static com.elsavan.examination.AppHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavan.examination.mvp.ui.activity.MainActivity;
import com.elsavan.examination.mvp.ui.activity.live.ui.LiveActivity;
import com.elsavan.examination.mvp.ui.activity.live.ui.LiveDetailActivity;
import com.elsavan.examination.mvp.ui.activity.live.ui.LiveListActivity;
import com.elsavan.examination.mvp.ui.activity.live.ui.LiveMainListActivity;
import com.elsavan.examination.mvp.ui.activity.live.ui.LiveReviewActivity;
import com.elsavan.examination.mvp.ui.activity.live.ui.fragments.ChatFragment;
import com.elsavan.examination.mvp.ui.activity.live.ui.fragments.MembersListFragment;
import com.elsavan.examination.mvp.ui.fragments.HomeFragment;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.LiveApi;

/** V1-V5 (B1-B8, B12-B15): live classes, their detail, the live room with chat, signals and members, playback. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LiveTest {

    /**
     * Handle over the platform that AppHost.start returns, rebuilt in setUp for each test; the
     * tests read server records and make server-side moves through it.
     */
    private LiveApi live;

    @Before
    public void setUp() {
        live = LiveApi.of(AppHost.start());
    }

    @After
    public void endRun() {
        // leave the room as the user would, so its heartbeat and IM poll end with the test
        if (room != null) AppHost.ending(this::leave);
        // Logout comes after leaving, so the room's own teardown runs first; passing null means no
        // callback waits on the outcome.
        com.tencent.imsdk.TIMManager.getInstance().logout(null);
        AppHost.stop();
    }

    /**
     * The room opened by enterRoom, or null when none is open; endRun checks it to decide whether
     * the user still has to leave.
     */
    private LiveActivity room;
    /**
     * Controller of that room, kept so leave can take the finished activity through pause, stop
     * and destroy.
     */
    private org.robolectric.android.controller.ActivityController<LiveActivity> roomScreen;

    // ---- V1 lists

    @Test
    public void v1_listsShowMineRecommendedAndPlayback_andSignUp() {
        LiveMainListActivity main = openLiveMain();
        RecyclerView rv = main.findViewById(R.id.rvLiveClass);
        // Both live titles must be listed before any check; the playback title is then expected
        // absent here, because it belongs to the list reached through tvRight.
        waitUntil(() -> text(rv, "安全生产月直播课") != null && text(rv, "应急处置演练直播") != null);
        assertEquals(null, text(rv, "设备巡检要点回放"));

        // sign up for the recommended one from the list
        TextView sign = text(rv, "报名");
        // The tap is confirmed twice: first on the server, where live-soon is signed up for u-1,
        // then in the list, where a row's text turns to 已报名.
        sign.performClick();
        waitUntil(() -> live.isSignedUp("live-soon", "u-1"));
        waitUntil(() -> text(rv, "已报名") != null);
        // once signed up it is one of mine: its row reads 直播中 only while it is live
        LiveMainListActivity again = AppHost.open(LiveMainListActivity.class, new android.content.Intent(AppHost.app(), LiveMainListActivity.class));
        RecyclerView mine = again.findViewById(R.id.rvLiveClass);
        waitUntil(() -> text(mine, "应急处置演练直播") != null && text(mine, "安全生产月直播课") != null);
        // showsLiving climbs from each title to its own row, so each check looks only at the badge
        // inside that row.
        assertTrue(showsLiving(mine, "安全生产月直播课"));
        assertFalse(showsLiving(mine, "应急处置演练直播"));

        // the playback list
        click(main, R.id.tvRight);
        // follow waits for the started intent, checks its class and creates the playback screen
        // from it.
        LiveListActivity playback = follow(LiveListActivity.class);
        RecyclerView list = playback.findViewById(R.id.rvLiveClass);
        waitUntil(() -> text(list, "设备巡检要点回放") != null);
        assertEquals(null, text(list, "安全生产月直播课"));
    }

    // ---- V2 detail

    @Test
    public void v2_detailCountsDownAndSignsUp() {
        // live-soon is opened as a recommended class, so its button offers sign-up.
        LiveDetailActivity detail = openDetail("live-soon", true);
        Button btn = detail.findViewById(R.id.btnSign);
        waitUntil(() -> "报名".equals(btn.getText().toString()));
        TextView counting = detail.findViewById(R.id.tvCounting);
        // The countdown keeps ticking while the test polls, so the text after this prefix changes
        // between polls and only the prefix is compared.
        waitUntil(() -> counting.getText().toString().startsWith("离直播开始：00天23小时5"));
        RecyclerView rv = detail.findViewById(R.id.rvLiveDetail);
        waitUntil(() -> text(rv, "应急处置演练直播") != null);
        // the lecturer and the description below the header are drawn too
        waitUntil(() -> text(rv, "周老师") != null && text(rv, "应急预案与现场演练。") != null);

        // The button's text changes only once the sign-up call has returned; the server record and
        // the disabled button are checked after that.
        btn.performClick();
        waitUntil(() -> "已报名".equals(btn.getText().toString()));
        assertTrue(live.isSignedUp("live-soon", "u-1"));
        assertFalse(btn.isEnabled());
    }

    @Test
    public void v2_anEndedLiveHasItsLecturerRatedOnce() {
        // The live is ended on the server before the detail opens, so the detail loads it in its
        // ended state and offers 去评分.
        live.endLive("live-run");
        LiveDetailActivity detail = openDetail("live-run", false);
        Button rate = detail.findViewById(R.id.btnGoRate);
        waitUntil(() -> "去评分".equals(rate.getText().toString()));
        // the lecturers to rate arrive after the detail
        waitUntil(() -> {
            // Until the lecturers have arrived a tap shows no rating list, so the tap is repeated
            // on each poll until a window holds rvTeacherRating.
            rate.performClick();
            return AppHost.inWindows(root -> root.findViewById(R.id.rvTeacherRating)) != null;
        });
        RecyclerView lecturers = (RecyclerView) AppHost.shown(R.id.rvTeacherRating);
        // The window's root is kept because the submit button sits outside the list.
        View window = lecturers.getRootView();
        // The popup's list is measured and laid out by hand at 720 by 1280 pixels, the xhdpi size
        // of the 360 by 640 dp screen in @Config, so its rows exist as children; one child means
        // one lecturer to rate.
        lecturers.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        lecturers.layout(0, 0, 720, 1280);
        assertEquals(1, lecturers.getChildCount());
        // no zero rating is sent: ensure waits for the stars
        TextView ensure = window.findViewById(R.id.btnEnsure);
        assertEquals("提交", ensure.getText().toString());
        assertFalse(ensure.isEnabled());
        // four stars: a tap on the fourth (stars 16dp apart by 4dp)
        View stars = lecturers.getChildAt(0).findViewById(R.id.rbHost);
        // Stars 16dp wide with 4dp gaps put the fourth star at 60 to 76dp, so 68dp is its middle;
        // at xhdpi density 2 that is 136 pixels, plus the bar's left padding.
        float x = 68 * stars.getResources().getDisplayMetrics().density + stars.getPaddingLeft();
        // A single ACTION_UP at that x, y 10, with down and event times 0, sets the rating here;
        // the next assert checks that it enabled submit.
        stars.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, x, 10, 0));
        assertTrue(ensure.isEnabled());
        ensure.performClick();
        // The detail's button reads 已评分 once the rating has been sent.
        waitUntil(() -> "已评分".equals(rate.getText().toString()));
    }

    // ---- V5 playback

    @Test
    public void v5_anEndedLivePlaysItsRecording() {
        // live-past has ended, so its detail offers playback instead of sign-up or entry.
        LiveDetailActivity detail = openDetail("live-past", false);
        Button btn = detail.findViewById(R.id.btnSign);
        waitUntil(() -> "观看回放".equals(btn.getText().toString()));
        btn.performClick();
        LiveReviewActivity review = follow(LiveReviewActivity.class);
        // the playback of this live, kept out of screenshots
        cn.jzvd.Jzvd player = review.findViewById(R.id.player);
        // The player's source is the platform's media path for this live id.
        assertEquals(AppHost.platform.url() + "/media/live-past.mp4", player.jzDataSource.getCurrentUrl().toString());
        // FLAG_SECURE on the window keeps the video out of screenshots and screen recordings.
        assertTrue((review.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_SECURE) != 0);
    }

    // ---- V3 / V4 the live room

    @Test
    public void v3_enterTheRoom_signInToARollCall_goOnMicAndGetTakenOff_rateAtTheEnd() {
        LiveActivity room = enterRoom();
        // The moves below are sent only after the app's IM id 10001 has joined the signal group,
        // so the app is there to receive them.
        waitUntil(() -> live.im().members("signal_880001").contains("10001"));

        // The returned signId is used to look up who signed in to this roll call.
        String signId = live.startRollCall("live-run", 60);
        // waitForPopup polls the latest popup until one holding btnSignIn is showing.
        PopupWindow popup = waitForPopup(R.id.btnSignIn);
        popup.getContentView().findViewById(R.id.btnSignIn).performClick();
        waitUntil(() -> live.signedIn(signId).contains("u-1"));

        // the lecturer shares the screen and their camera; the camera's row names the lecturer
        TRTCCloud trtc = TRTCCloud.sharedInstance(room);
        // The remote streams are announced only after inRoom, so they reach a room the app has
        // entered.
        waitUntil(trtc::inRoom);
        trtc.remoteUserStreams("share_501", true, false);
        trtc.remoteUserStreams("501", true, true);
        RecyclerView connectors = room.findViewById(R.id.rvConnectors);
        // row idles the main looper briefly before each look, so the list has laid out its latest
        // update.
        waitUntil(() -> row(connectors, "[讲师] 陈老师") != null);

        // the raised hand is accepted: the app speaks as an anchor with its microphone on, in its own row
        fragment(room, ChatFragment.class).getView().findViewById(R.id.btnRaise).performClick();
        waitUntil(() -> live.im().hands("880001").contains("10001"));
        // Before the hand is answered, the app is still an audience member.
        assertEquals(TRTCCloudDef.TRTCRoleAudience, trtc.role());
        live.answerHand("live-run", "10001", true);
        // One wait covers all three effects of an accepted hand: anchor role, local audio on, and
        // the user's own row in the connectors list, matched with its leading space.
        waitUntil(() -> trtc.role() == TRTCCloudDef.TRTCRoleAnchor && trtc.isLocalAudioOn() && row(connectors, " 张三") != null);
        // the share's streams, all told by now, left the lecturer's row named
        assertTrue(row(connectors, "[讲师] 陈老师") != null);

        // the lecturer takes the app off the mic
        live.kickOffMic("live-run", "10001");
        waitUntil(() -> "你已被讲师踢下麦".equals(ShadowToast.getTextOfLatestToast()));
        // Being taken off the mic undoes all three: audience role, audio off, and the user's row
        // gone.
        waitUntil(() -> trtc.role() == TRTCCloudDef.TRTCRoleAudience && !trtc.isLocalAudioOn() && row(connectors, " 张三") == null);

        // the lecturer ends the live: the lecturers' rating opens
        live.endLive("live-run");
        // AppHost.shown finds the rating list in a window, which shows the rating opened when the
        // live ended.
        AppHost.shown(R.id.rvTeacherRating);
        assertEquals("直播已结束", ((TextView) room.findViewById(R.id.tvHint)).getText().toString());
    }

    @Test
    public void v4_twoMembersChatAndSeeEachOther_raiseHand_leave() {
        // A second member, u-2, enters the live and joins both IM groups before the app does, so
        // the room already holds someone else when it opens.
        live.enter("live-run", "u-2", 3);
        live.im().join("10002", "880001");
        live.im().join("10002", "signal_880001");
        LiveActivity room = enterRoom();
        ChatFragment chat = fragment(room, ChatFragment.class);
        waitUntil(() -> live.im().members("880001").contains("10001"));

        // the app's message reaches the room, another member's message reaches the app
        EditText input = chat.getView().findViewById(R.id.etChatInput);
        input.setText("老师好");
        // onEditorAction with IME_ACTION_SEND acts as the keyboard's send key.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitUntil(() -> live.im().chatTexts("880001").contains("老师好"));
        // The other member's message goes into the room's chat group from 10002 under the name 李四.
        live.im().sendChat("880001", "10002", "李四", "大家好");
        RecyclerView msgs = chat.getView().findViewById(R.id.rvMsg);
        // shown reads the adapter's messages as name:text, so both directions are checked in one
        // wait, whatever their order.
        waitUntil(() -> shown(msgs).containsAll(java.util.Arrays.asList("李四:大家好", "张三:老师好")));
        // the list has room: both are drawn
        waitUntil(() -> msgs.getChildCount() >= 2);
        // btnCloseMic stays hidden while the user is not on the mic.
        assertEquals(View.GONE, chat.getView().findViewById(R.id.btnCloseMic).getVisibility());

        // the teacher shares the screen; raising a hand sends the request to them
        waitUntil(TRTCCloud.sharedInstance(room)::inRoom);
        TRTCCloud.sharedInstance(room).remoteUserStreams("share_501", true, false);
        // The main looper is idled after the stream event and again after the tap, so their posted
        // work runs before the next step.
        ShadowLooper.idleMainLooper();
        chat.getView().findViewById(R.id.btnRaise).performClick();
        ShadowLooper.idleMainLooper();
        waitUntil(() -> live.im().hands("880001").contains("10001"));
        // While the request is pending, the cancel-request control is shown.
        AppHost.shown(R.id.btnCancelConnect);

        // the members tab lists them with the lecturer
        MembersListFragment members = fragment(room, MembersListFragment.class);
        ListView lv = members.getView().findViewById(R.id.lvMembers);
        // Names come in list order: the app's own user, the lecturer, then the other member.
        waitUntil(() -> rowNames(lv).equals(java.util.Arrays.asList("张三", "陈老师", "李四")));
        // others enter: each pull on the list shows who is in the room then
        live.enter("live-run", "u-3", 3);
        // A 1000-pixel pull on the refresh layout reloads the members, picking up u-3, who entered
        // after the list first loaded.
        AppHost.drag(members.getView().findViewById(R.id.refreshLayout), 1000);
        waitUntil(() -> rowNames(lv).contains("王五"));
        live.enter("live-run", "u-4", 3);
        AppHost.drag(members.getView().findViewById(R.id.refreshLayout), 1000);
        waitUntil(() -> rowNames(lv).contains("赵六"));

        // leaving the room ends the heartbeat
        waitUntil(() -> live.rtc().calls().contains("/heartbeat 10001"));
        leave();
        waitUntil(() -> !live.rtc().room("880001").containsKey("10001"));
        // Beats are counted once the user has left the RTC room; after 5 seconds of main-looper
        // time and 2.5 seconds of real time for background threads, the count must not have grown.
        int beats = java.util.Collections.frequency(live.rtc().calls(), "/heartbeat 10001");
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        sleep(2500);
        assertEquals(beats, java.util.Collections.frequency(live.rtc().calls(), "/heartbeat 10001"));
        // The live's own member record no longer holds the user either.
        assertFalse(live.room("live-run").containsKey("10001"));
        // the time watched since the teacher's stream arrived is recorded
        waitUntil(() -> live.studyTime("u-1", "live-run", 0) != null);
    }

    // ---- rules

    @Test
    public void rules_anOrganisationWithoutLivesShowsTheEmptyPage_andAClassIsSignedUpOnce() {
        // zhaoliu of yszx has no lives, so the list shows its empty-page text.
        LiveMainListActivity main = openLiveMain("yszx", "zhaoliu");
        RecyclerView rv = main.findViewById(R.id.rvLiveClass);
        waitUntil(() -> text(rv, "暂无直播课") != null);

        // a sign-up that the server already holds is refused with its message
        LiveDetailActivity detail = openDetail("live-soon", true);
        Button btn = detail.findViewById(R.id.btnSign);
        waitUntil(() -> "报名".equals(btn.getText().toString()));
        // The server records the sign-up before the tap while the screen still shows 報名 → the
        // server's refusal message then appears as a toast.
        live.signUp("live-soon", "u-1");
        btn.performClick();
        waitUntil(() -> "您已报名".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void rules_emptyChatMessageIsNotSent() {
        LiveActivity room = enterRoom();
        ChatFragment chat = fragment(room, ChatFragment.class);
        waitUntil(() -> live.im().members("880001").contains("10001"));
        EditText input = chat.getView().findViewById(R.id.etChatInput);
        input.setText("");
        // An empty input is stopped in the app: the toast is asserted at once, with no wait, and
        // nothing reaches the chat group.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("输入不能为空！", ShadowToast.getTextOfLatestToast());
        assertTrue(live.im().chatTexts("880001").isEmpty());
    }

    // ---- helpers

    private LiveMainListActivity openLiveMain() {
        return openLiveMain("tyzx", "zhangsan");
    }

    private LiveMainListActivity openLiveMain(String org, String account) {
        // The user signs in first, then the list is reached through the live entrance on the home
        // banner rather than by starting the list screen directly.
        MainActivity main = AppHost.signIn(org, account, "Exam12345");
        View home = fragment(main, HomeFragment.class).getView();
        Banner banner = home.findViewById(R.id.entranceBanner);
        // The banner's adapter is set only after the home data has arrived.
        waitUntil(() -> banner.getAdapter() != null);
        @SuppressWarnings("unchecked")
        BannerAdapter<View, ?> pages = (BannerAdapter<View, ?>) banner.getAdapter();
        View entrance = null;
        // Walks the banner's data pages up to getRealCount and stops at the first page that holds
        // a 直播 text or a tvLive view.
        for (int i = 0; entrance == null && i < pages.getRealCount(); i++) {
            entrance = text(pages.getData(i), "直播");
            if (entrance == null) entrance = pages.getData(i).findViewById(R.id.tvLive); // the fixed entrances
        }
        entrance.performClick();
        return follow(LiveMainListActivity.class);
    }

    private LiveDetailActivity openDetail(String liveId, boolean recommend) {
        // The user signs in first; the detail is then opened straight from an intent carrying
        // liveId and isRecommend, skipping the lists.
        AppHost.signIn("tyzx", "zhangsan", "Exam12345");
        android.content.Intent intent = new android.content.Intent(AppHost.app(), LiveDetailActivity.class);
        intent.putExtra("liveId", liveId);
        intent.putExtra("isRecommend", recommend);
        return AppHost.open(LiveDetailActivity.class, intent);
    }

    private LiveActivity enterRoom() {
        // Camera and microphone are granted before the room opens, so no permission prompt stands
        // between the tap and the room.
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        LiveDetailActivity detail = openDetail("live-run", false);
        Button btn = detail.findViewById(R.id.btnSign);
        waitUntil(() -> "进入直播".equals(btn.getText().toString()));
        btn.performClick();
        // The one-element array lets the polling lambda hand the started intent back out.
        android.content.Intent[] next = new android.content.Intent[1];
        waitUntil(() -> (next[0] = AppHost.nextStarted()) != null);
        assertEquals(LiveActivity.class.getName(), next[0].getComponent().getClassName());
        // The room is built from the exact intent the detail started, so it gets the detail's
        // extras; setup runs it up to resumed.
        roomScreen = org.robolectric.Robolectric.buildActivity(LiveActivity.class, next[0]).setup();
        room = roomScreen.get();
        return room;
    }

    /** Leaves the room with its back button; the finished screen is destroyed as the system would. */
    private void leave() {
        // Robolectric does not move a finishing activity on by itself, so after the back tap the
        // controller takes the room through pause, stop and destroy; room is then cleared so
        // endRun does not leave a second time.
        click(room, R.id.back);
        assertTrue(room.isFinishing());
        roomScreen.pause().stop().destroy();
        room = null;
    }

    private static void sleep(long ms) {
        try {
            // Real time passes so background threads get their turn; an interrupt becomes an
            // AssertionError, so callers need no throws clause.
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether the row of this title shows the 直播中 badge. */
    private static boolean showsLiving(RecyclerView rv, String title) {
        View row = text(rv, title);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        TextView badge = text(row, "直播中");
        // isShown also needs every ancestor to be visible, so a badge inside a hidden container
        // counts as not shown.
        return badge != null && badge.isShown();
    }

    /** The chat messages the list holds, as "name:text". */
    private static List<String> shown(RecyclerView rv) {
        List<String> out = new java.util.ArrayList<>();
        com.elsavan.examination.mvp.ui.activity.live.ui.adapter.MessageAdapter adapter =
                (com.elsavan.examination.mvp.ui.activity.live.ui.adapter.MessageAdapter) rv.getAdapter();
        // A missing adapter gives an empty list; items that are not ZFIMMessage are skipped.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i) instanceof com.elsavan.examination.mvp.ui.activity.live.model.ZFIMMessage) {
                com.elsavan.examination.mvp.ui.activity.live.model.ZFIMMessage m =
                        (com.elsavan.examination.mvp.ui.activity.live.model.ZFIMMessage) adapter.getItem(i);
                out.add(m.getName() + ":" + m.getMsgContent());
            }
        }
        return out;
    }

    /** The member names the list shows, in order (the header row left out). */
    private static List<String> rowNames(ListView lv) {
        List<String> names = new java.util.ArrayList<>();
        android.widget.ListAdapter adapter = lv.getAdapter();
        // Starting at the header count skips the header rows; each row is built fresh by getView,
        // so rows not yet laid out are read too.
        for (int i = lv.getHeaderViewsCount(); adapter != null && i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, lv);
            names.add(((TextView) row.findViewById(R.id.tvName)).getText().toString());
        }
        return names;
    }

    private static PopupWindow waitForPopup(int id) {
        PopupWindow[] found = new PopupWindow[1];
        waitUntil(() -> {
            // Each poll first runs 100 ms of main-looper time, so a popup shown after a delay has
            // its chance.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            PopupWindow w = shadowOf(AppHost.app()).getLatestPopupWindow();
            found[0] = w;
            // Only the latest popup is checked, and it counts only when it is showing and holds
            // the id.
            return w != null && w.isShowing() && w.getContentView().findViewById(id) != null;
        });
        return found[0];
    }

    private static <F extends Fragment> F fragment(FragmentActivity host, Class<F> type) {
        return AppHost.fragment(host, type);
    }

    private static TextView text(View root, String text) {
        return AppHost.withText(root, text);
    }

    /** The mic list's row with this text, once a frame has laid out what the list was handed. */
    private static TextView row(RecyclerView connectors, String text) {
        // 20 ms of main-looper time lets a pending layout pass run before the search.
        ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
        return text(connectors, text);
    }
}
