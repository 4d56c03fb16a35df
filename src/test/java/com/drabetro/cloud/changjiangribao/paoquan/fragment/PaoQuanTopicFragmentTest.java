/*
 * Robolectric tests that start PaoQuanActivity against a local content server and check the post
 * list, the loading view, sign-in, post taps, EventBus updates, paging and refresh. start builds
 * the activity and returns its loading view. await polls a condition while the request thread
 * works and the main looper runs the callbacks it posted.
 */
package com.drabetro.cloud.changjiangribao.paoquan.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.cjn.zhongguochedu.R;

import com.cmstopcloud.librarys.views.refresh.BaseRecyclerViewAdapter;
import com.drabetro.cloud.changjiangribao.paoquan.activity.PaoQuanActivity;
import com.drabetro.cloud.changjiangribao.paoquan.entity.EBUpdatePkEntity;
import com.drabetro.cloud.entities.*;
import com.drabetro.cloud.listener.LoginType;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sun.net.httpserver.HttpServer;

import de.greenrobot.event.EventBus;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import server.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class PaoQuanTopicFragmentTest {
    private HttpServer server;
    private Activity activity;
    private BaseRecyclerViewAdapter adapter;

    @After
    public void tearDown() {
        server.stop(0);
    }

    private View start(String menuId) throws Exception {
        // One server serves every start in a test; tearDown stops whichever one is current.
        if (server == null) {
            server = ContentServer.start();
        }
        // A null menuId gives the activity no extras, so it picks the first domain menu itself.
        activity = Robolectric.buildActivity(PaoQuanActivity.class, menuId == null ? null : new Intent().putExtra("menuId", menuId)).setup().get();
        adapter = (BaseRecyclerViewAdapter) ((RecyclerView) activity.findViewById(R.id.poster_recycler_view)).getAdapter();
        return activity.findViewById(R.id.loading_view);
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of a real 10 ms sleep, about 5 seconds, let the request thread finish;
        // idleFor then runs its callbacks on the main looper.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    private void awaitPage(int dataSize, int headerCount) throws InterruptedException {
        await(() -> adapter.getDataSize() == dataSize && adapter.getHeaderCount() == headerCount);
    }

    @Test
    public void firstMenuOpensSignInAndPostsLoadsMoreRefreshesAndTakesEvents() throws Exception {
        start(null);
        // First page: 20 posts under 3 headers.
        awaitPage(20, 3);
        View sendPost = activity.findViewById(R.id.send_post_layout);
        assertEquals(View.VISIBLE, sendPost.getVisibility());
        sendPost.performClick();
        // No account is stored, and the tap is expected to open sign-in with LOGIN.
        assertEquals(LoginType.LOGIN, shadowOf(activity).getNextStartedActivity().getSerializableExtra("loginType"));
        ((RecyclerView) activity.findViewById(R.id.poster_recycler_view)).getChildAt(5).performClick();
        // Child 5 is the third post after the three headers, data index 2, whose id is 11/3.
        assertEquals("http://localhost/11/3", shadowOf(activity).getNextStartedActivity().getDataString());
        EBUpdatePkEntity update = new EBUpdatePkEntity();
        update.postion = 2;
        // The update targets data index 2, and the assertion below runs with no waiting.
        update.newItem = new Gson().fromJson("{contentid:'11/3',pkinfo:'pk'}", NewItem.class);
        EventBus.getDefault().post(update);
        assertEquals("pk", ((NewItem) adapter.getItem(2)).getPkinfo());
        SmartRefreshLayout refreshLayout = activity.findViewById(R.id.smart_refresh_layout);
        // A positive unconsumed scroll loads more; the second page adds 2 posts.
        refreshLayout.onNestedScroll(null, 0, 0, 0, 1);
        awaitPage(22, 3);
        LoginAccountEntity login = new LoginAccountEntity();
        login.loginType = LoginType.PK_LIST;
        // A PK_LIST sign-in event is expected to reload from page one.
        EventBus.getDefault().post(login);
        awaitPage(20, 3);
        refreshLayout.onNestedScroll(null, 0, 0, 0, 1);
        awaitPage(22, 3);
        // A negative unconsumed scroll refreshes, leaving only the first page.
        refreshLayout.onNestedScroll(null, 0, 0, 0, -1);
        awaitPage(20, 3);
    }

    @Test
    public void otherMenusShowPostsNoDataOrAFailedViewThatRetries() throws Exception {
        start("22");
        awaitPage(1, 0);
        View noDataView = start("23");
        await(() -> noDataView.getVisibility() == View.VISIBLE);
        // With the server down, the next start should fail and show the failed view.
        server.stop(0);
        View failedView = start("22");
        await(() -> failedView.getVisibility() == View.VISIBLE);
        server = ContentServer.start();
        // Tapping the failed view retries against the restarted server.
        failedView.performClick();
        awaitPage(1, 0);
    }
}
