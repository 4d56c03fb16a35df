/*
 * Shows a paged list of posts for one menu, optionally topped by a slide header and two hot-topic
 * headers, and lets the user start a new post. initData reads the menu id, subscribes to two
 * EventBus events and loads the cached menu list. afterViewInit then works out whether this menu
 * is the first or second one. Callback b resets pageIndex to 1 and calls loadHomeData, which
 * fetches slide data only when topMenuSelected is true; every path out of it, success or failure,
 * ends in loadTopicList. Callback a calls loadTopicList for the current pageIndex. pageIndex,
 * firstMenuSelected and topMenuSelected are shared by these calls and by the network callbacks.
 */
package com.drabetro.cloud.changjiangribao.paoquan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import cn.cjn.zhongguochedu.R;

import com.drabetro.cloud.activities.BoundMobileActivity;
import com.drabetro.cloud.base.AccountUtils;
import com.drabetro.cloud.base.ActivityUtils;
import com.drabetro.cloud.base.AppData;
import com.drabetro.cloud.base.BaseFragment;
import com.drabetro.cloud.changjiangribao.list.utils.ListUtils;
import com.drabetro.cloud.changjiangribao.paoquan.activity.PostActivity;
import com.drabetro.cloud.changjiangribao.paoquan.adapter.PaoQuanPostAdapter;
import com.drabetro.cloud.changjiangribao.paoquan.entity.EBUpdatePkEntity;
import com.drabetro.cloud.changjiangribao.paoquan.entity.PaoQuanMenuItem;
import com.drabetro.cloud.changjiangribao.paoquan.entity.PaoQuanMenuListEntity;
import com.drabetro.cloud.changjiangribao.paoquan.entity.PaoQuanTopicEntity;
import com.drabetro.cloud.changjiangribao.paoquan.view.HotTopicListView;
import com.drabetro.cloud.changjiangribao.paoquan.view.HotTopicView;
import com.drabetro.cloud.entities.LoginAccountEntity;
import com.drabetro.cloud.entities.MenuChildEntity;
import com.drabetro.cloud.entities.MenuListEntity;
import com.drabetro.cloud.entities.NewItem;
import com.drabetro.cloud.entities.SlideNewsEntity;
import com.drabetro.cloud.listener.LoginType;
import com.drabetro.cloud.listener.SingleTouchListener;
import com.drabetro.cloud.views.FiveSlideNewsView;
import com.drabetro.cloud.views.LoadingView;
import com.drabetro.ctmediacloud.CTMediaCloudRequest;
import com.drabetro.ctmediacloud.base.CmsSubscriber;
import com.cmstopcloud.librarys.utils.AnimationUtil;
import com.cmstopcloud.librarys.views.refresh.BaseRecyclerViewAdapter;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.c.d;
import com.zt.player.PauseOnRecyclerViewScrollListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class PaoQuanTopicFragment extends BaseFragment implements SingleTouchListener, LoadingView.FailedClickListener,
        BaseRecyclerViewAdapter.OnItemClickListener, d {
    private LoadingView loadingView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerViewWithHeaderFooter recyclerView;
    private PaoQuanPostAdapter adapter;

    private FiveSlideNewsView slideNewsView;
    private HotTopicView hotTopicView;
    private HotTopicListView hotTopicListView;
    private View sendPostLayout;

    /**
     * When present, its menu id replaces the "menuId" argument, and it is the entity handed to
     * PostActivity.
     */
    private MenuChildEntity menuEntity;
    private String menuId;
    /**
     * topMenuSelected is true when either the first or the second menu matches; firstMenuSelected
     * covers only the first and also forces the send-post button to show.
     */
    private boolean topMenuSelected, firstMenuSelected;
    /**
     * Next page to request, starting at 1; it advances only after a page is bound and the server
     * reports another page.
     */
    private int pageIndex = 1;
    /**
     * Cached menu list whose first and second entries are compared against menuId.
     */
    private PaoQuanMenuListEntity menuListEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paoquan_topic;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            menuId = getArguments().getString("menuId");
            menuEntity = (MenuChildEntity) getArguments().getSerializable("entity");
        }
        // The entity's numeric id wins over the plain argument and is turned into a string by
        // concatenation.
        if (menuEntity != null) {
            menuId = menuEntity.getMenuid() + "";
        }
        // Handlers are registered by method name, so afterLogin and updatePkItem are marked @Keep
        // to keep those names intact; both subscriptions are removed in onDestroy.
        EventBus.getDefault().register(this, "afterLogin", LoginAccountEntity.class);
        EventBus.getDefault().register(this, "updatePkItem", EBUpdatePkEntity.class);
        menuListEntity = AppData.getInstance().getPaoQuanMenuEntity(currentActivity);
    }

    @Override
    protected void initView(View rootView) {
        loadingView = (LoadingView) findView(R.id.loading_view);
        loadingView.setFailedClickListener(this);

        refreshLayout = (SmartRefreshLayout) findView(R.id.smart_refresh_layout);
        refreshLayout.e(true);
        refreshLayout.a(this);

        slideNewsView = new FiveSlideNewsView(currentActivity);
        slideNewsView.setSingleTouchListener(this);
        hotTopicView = new HotTopicView(currentActivity);
        hotTopicListView = new HotTopicListView(currentActivity);

        recyclerView = (RecyclerViewWithHeaderFooter) findView(R.id.poster_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));
        adapter = new PaoQuanPostAdapter(currentActivity);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addScrollListener(new PauseOnRecyclerViewScrollListener(ImageLoader.getInstance(), true, true));
        sendPostLayout = findView(R.id.send_post_layout);
        sendPostLayout.setOnClickListener(this);
    }

    @Override
    protected void afterViewInit() {
        // Must be set before any load, because loadHomeData reads it to decide whether to request
        // slide data.
        topMenuSelected = updateMenuSelection();
        loadingView.hide();
        refreshLayout.i();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.send_post_layout) {
            sendPost();
        }
    }

    /**
     * Three outcomes: a guest goes to login, a logged-in user with no mobile number goes to the
     * binding screen with their account, and only a user with a mobile number reaches
     * PostActivity.
     */
    private void sendPost() {
        if (!AccountUtils.isLogin(currentActivity)) {
            ActivityUtils.startLoginActivity(currentActivity, LoginType.LOGIN);
        } else {
            if (TextUtils.isEmpty(AccountUtils.getMobile(currentActivity))) {
                Intent intent = new Intent(currentActivity, BoundMobileActivity.class);
                intent.putExtra("accountEntity", AccountUtils.getAccountEntity(currentActivity));
                startActivity(intent);
                AnimationUtil.setActivityAnimation(currentActivity, 0);
            } else {
                startActivity(new Intent(currentActivity, PostActivity.class).putExtra("entity", menuEntity));
            }
        }
    }

    private void loadTopicList() {
        // Requests page pageIndex with a fixed page size of 20 for the current member and menu.
        CTMediaCloudRequest.getInstance().requestPaoQuanTopicList(
                AccountUtils.getMemberId(currentActivity), menuId, pageIndex, 20, PaoQuanTopicEntity.class,
                new CmsSubscriber<PaoQuanTopicEntity>(currentActivity) {
                    @Override
                    public void onSuccess(PaoQuanTopicEntity entity) {
                        handleTopicResult(entity);
                    }

                    @Override
                    public void onFailure(String error) {
                        finishRefresh();
                        // finishRefresh has already hidden the loading view; only a failed first
                        // page replaces it with the failure view, while later pages keep the posts
                        // already shown.
                        if (pageIndex == 1) {
                            loadingView.showFailed();
                        }
                    }
                });
    }

    /**
     * Applies only when ListUtils.isFirstMenuHome() holds. It checks the first domain menu first
     * and then the first area menu; for example, with no domain menus and area menus [A, B],
     * menuId A returns true.
     */
    private boolean isFirstMenuSelected() {
        if (ListUtils.isFirstMenuHome()) {
            if (menuListEntity != null && ((menuListEntity.getArea_menus() != null && menuListEntity.getArea_menus().size() != 0) || (menuListEntity.getDomain_menus() != null
                    && menuListEntity.getDomain_menus().size() != 0))) {
                ArrayList<PaoQuanMenuItem> domainList = menuListEntity.getDomain_menus();
                ArrayList<PaoQuanMenuItem> areaList = menuListEntity.getArea_menus();
                if (domainList != null && domainList.size() > 0 && menuId.equals(domainList.get(0).getMenuid())) {
                    return true;
                } else return areaList != null && areaList.size() > 0 && menuId.equals(areaList.get(0).getMenuid());
            }
        }
        return false;
    }

    /**
     * When both lists exist, the area items are appended to the domain list and the second entry
     * of the combined list is compared. For example, domain [D1] and area [A1, A2] give [D1, A1,
     * A2], so A1 matches. With no domain list the result is false.
     */
    private boolean isSecondMenuSelected() {
        if (ListUtils.isSecondMenuHome()) {
            if (menuListEntity != null && ((menuListEntity.getArea_menus() != null && menuListEntity.getArea_menus().size() != 0) || (menuListEntity.getDomain_menus() != null
                    && menuListEntity.getDomain_menus().size() != 0))) {
                ArrayList<PaoQuanMenuItem> domainList = menuListEntity.getDomain_menus();
                ArrayList<PaoQuanMenuItem> areaList = menuListEntity.getArea_menus();
                if (domainList != null && areaList != null) {
                    domainList.addAll(areaList);
                }
                return domainList != null && domainList.size() > 1 && menuId.equals(domainList.get(1).getMenuid());
            }
        }
        return false;
    }

    // The first or second menu also loads the slide header before the topic list.
    private boolean updateMenuSelection() {
        firstMenuSelected = isFirstMenuSelected();
        if (firstMenuSelected) {
            return true;
        }
        return isSecondMenuSelected();
    }

    /**
     * Empty means a null entity, or all three parts missing at once: hot_comments null,
     * hot_searchs absent or with no items, and the post list absent or with no items.
     */
    private boolean isTopicEmpty(PaoQuanTopicEntity entity) {
        return entity == null || (entity.getHot_comments() == null && (entity.getHot_searchs() == null ||
                entity.getHot_searchs().getLists() == null || entity.getHot_searchs().getLists().size() == 0)
                && (entity.getList() == null || entity.getList().getLists() == null || entity.getList().getLists().size() == 0));
    }

    private void handleTopicResult(PaoQuanTopicEntity entity) {
        finishRefresh();
        if (isTopicEmpty(entity)) {
            // "No data" is shown only on the first page and only when the slide header has nothing
            // either; otherwise whatever is already shown stays.
            if (pageIndex == 1 && isSlideEmpty(slideNewsView.getSlideEntity())) {
                loadingView.showNoData();
            }
            return;
        }
        // Visibility is decided once per refresh: shown for the first menu or whenever the server
        // sets isApipost.
        if (pageIndex == 1 && entity != null) {
            sendPostLayout.setVisibility(firstMenuSelected || entity.isApipost() ? View.VISIBLE : View.GONE);
        }
        bindTopicData(entity);
    }

    /**
     * The first page replaces the adapter's posts and later pages append. For example, page 1
     * returning posts with nextpage true moves pageIndex to 2, so the next a callback loads page
     * 2; without nextpage, pageIndex stays put.
     */
    private void bindTopicData(PaoQuanTopicEntity entity) {
        if (pageIndex == 1) {
            bindHotViews(entity);
        }
        if (entity.getList() != null && entity.getList().getLists() != null && entity.getList().getLists().size() != 0) {
            if (pageIndex == 1) {
                adapter.setList(entity.getList().getLists());
            } else {
                adapter.appendList(entity.getList().getLists());
            }
            if (entity.getList().isNextpage()) {
                pageIndex++;
            }
            refreshLayout.g(!entity.getList().isNextpage());
        } else {
            refreshLayout.g(true);
        }
    }

    /**
     * Both headers are removed first so that repeated first-page binds do not stack duplicates,
     * and each is added back only if its own bindData left it visible.
     */
    private void bindHotViews(PaoQuanTopicEntity entity) {
        recyclerView.removeHeaderView(hotTopicView);
        recyclerView.removeHeaderView(hotTopicListView);
        hotTopicView.bindData(entity.getHot_comments());
        if (hotTopicView.getVisibility() == View.VISIBLE) {
            recyclerView.addHeaderView(hotTopicView);
        }
        hotTopicListView.bindData(entity.getHot_searchs());
        if (hotTopicListView.getVisibility() == View.VISIBLE) {
            recyclerView.addHeaderView(hotTopicListView);
        }
    }

    /**
     * Called at the start of every result path, whether home success, topic success or topic
     * failure; a home failure reaches it through loadTopicList.
     */
    private void finishRefresh() {
        loadingView.hide();
        refreshLayout.g();
        refreshLayout.h();
    }

    /**
     * Continues from the current pageIndex without resetting it.
     */
    @Override
    public void a(final com.scwang.smartrefresh.layout.a.j refreshLayout) {
        loadTopicList();
    }

    /**
     * Starts over from the first page, going through the home request when this is a top menu.
     */
    @Override
    public void b(final com.scwang.smartrefresh.layout.a.j refreshLayout) {
        pageIndex = 1;
        loadHomeData();
    }

    /**
     * Repeats what afterViewInit does after its menu check, reusing the topMenuSelected value
     * computed then.
     */
    @Override
    public void onFailedClick() {
        loadingView.hide();
        refreshLayout.i();
    }

    @Override
    public void itemClick(int position, View view) {
        // Changes the adapter's own item object before passing it, with its position, to the
        // detail screen.
        NewItem item = adapter.getItem(position);
        item.setAppid(800);
        ActivityUtils.startNewsDetailActivity(currentActivity, new Intent(), new Bundle(), item, 0, position);
    }

    @Keep
    public void afterLogin(LoginAccountEntity entity) {
        // Only logins of type PK_LIST reload the list; other login events are ignored.
        if (entity.loginType == LoginType.PK_LIST) {
            refreshLayout.i();
        }
    }

    @Keep
    public void updatePkItem(EBUpdatePkEntity entity) {
        // Ignores positions outside the loaded data; for example, with 5 posts, postion 5 fails
        // the check because 5 < 5 + 1.
        if (adapter == null || adapter.getDataSize() == 0 || adapter.getDataSize() < entity.postion + 1) {
            return;
        }
        NewItem item = adapter.getItem(entity.postion);
        // The content id must match, so an event for a post that is no longer at that position
        // changes nothing.
        if (item.getContentid().equals(entity.newItem.getContentid())) {
            item.setPkinfo(entity.newItem.getPkinfo());
            // The adapter position is offset by the header count because header views sit before
            // the posts.
            adapter.notifyItem(entity.postion + adapter.getHeaderCount());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only the slide part decides emptiness; any other content in the entity is not consulted.
     */
    private boolean isMenuEmpty(MenuListEntity entity) {
        return entity == null || isSlideEmpty(entity.getSlide());
    }

    private boolean isSlideEmpty(SlideNewsEntity entity) {
        return entity == null || entity.getLists() == null || entity.getLists().size() == 0;
    }

    @Override
    public void onSingleTouch(int index) {
        SlideNewsEntity entity = slideNewsView.getSlideEntity();
        // Same test as isSlideEmpty, guarding index lookups on the slide list.
        if (entity == null || entity.getLists() == null || entity.getLists().size() == 0) {
            return;
        }
        ActivityUtils.startNewsDetailActivity(currentActivity, index, entity.getLists());
    }

    private void loadHomeData() {
        // Menus other than the first two skip the home request and go straight to the topic list.
        if (!topMenuSelected) {
            loadTopicList();
            return;
        }
        CTMediaCloudRequest.getInstance().requestPaoQuanHome(AccountUtils.getMemberId(currentActivity), 1,
                2, MenuListEntity.class, new CmsSubscriber<MenuListEntity>(currentActivity) {
                    @Override
                    public void onSuccess(MenuListEntity entity) {
                        handleHomeResult(entity);
                    }

                    @Override
                    public void onFailure(String error) {
                        // A home failure still loads the topic list, so the posts appear without a
                        // slide header.
                        loadTopicList();
                    }
                });
    }

    /**
     * Both branches load the topic list and differ only in binding the slide. finishRefresh hides
     * the loading view here, before the topic request returns.
     */
    private void handleHomeResult(MenuListEntity entity) {
        finishRefresh();
        if (isMenuEmpty(entity)) {
            loadTopicList();
        } else {
            bindHomeData(entity);
            loadTopicList();
        }
    }

    private void bindHomeData(MenuListEntity entity) {
        // Removed first so that repeated refreshes keep at most one slide header; it is added back
        // only when the new data has slides.
        recyclerView.removeHeaderView(slideNewsView);
        if (!isMenuEmpty(entity)) {
            slideNewsView.bindData(entity.getSlide());
            recyclerView.addHeaderView(slideNewsView);
        }
    }

}
