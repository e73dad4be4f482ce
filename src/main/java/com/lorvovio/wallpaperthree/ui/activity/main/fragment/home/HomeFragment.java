/*
 * Hosts the home screen: a three-column XRecyclerView of recommended wallpapers with a
 * HomeHeadView header above it, plus an ad container. initView builds the adapter, the list, the
 * header and the presenter, then hands the fragment to the presenter through takeView, which fills
 * the header and the grid through the show callbacks. Taps on grid items, header shortcuts and
 * category entries each start another activity, and both item taps and top-wallpaper taps open the
 * preview with the model attached. The presenter follows the fragment's lifecycle: resumeView on
 * resume and dropView on destroyView. networkstateChange reloads from the server only when the
 * presenter's count is zero or less.
 */
package com.lorvovio.wallpaperthree.ui.activity.main.fragment.home;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbibi.module_common.BaseFragment;
import com.lorvovio.wallpaperthree.R;
import com.lorvovio.wallpaperthree.bean.ImageAtlasModel;
import com.lorvovio.wallpaperthree.ui.activity.adapter.WallpaperCommonAdapter;
import com.lorvovio.wallpaperthree.ui.activity.emoji_headimg.EmojiOrHeadImgListActivity;
import com.lorvovio.wallpaperthree.ui.activity.main.fragment.home.view.HomeHeadView;
import com.lorvovio.wallpaperthree.ui.activity.preview.WallpaperPreviewActivity;
import com.lorvovio.wallpaperthree.ui.activity.wallpaper.TodayTopActivity;
import com.lorvovio.wallpaperthree.ui.activity.wallpaper.WallpaperAlbumActivity;
import com.lorvovio.wallpaperthree.ui.activity.wallpaper.WallpaperListActivity;

import java.util.List;

import qiu.niorgai.StatusBarCompat;

public class HomeFragment extends BaseFragment implements HomeFragmentContract.View {
    private String TAG = HomeFragment.class.getSimpleName();

    /**
     * Filled in by HomeFragment_ViewBinding, which fails if the layout lacks either id.
     */
    @BindView(R.id.rv_tuijian)
    XRecyclerView rv_tuijian;
    @BindView(R.id.layout_ad)
    FrameLayout layout_ad;

    private HomeFragmentContract.Presenter presenter;

    private WallpaperCommonAdapter recommondAdapter;

    private HomeHeadView homeHeadView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Assigned before the base onViewCreated runs; after it, the status bar is made
        // translucent over the content.
        showStatusBarColor = false;
        super.onViewCreated(view, savedInstanceState);
        StatusBarCompat.translucentStatusBar(getActivity(), true);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView(View rootView) {
        Log.d(TAG, "initView");
        // The presenter only gets the fragment in takeView at the end of initView, after the
        // adapter and header exist, because its callbacks write into both.
        presenter = new HomeFragmentPresenter(getContext());

        recommondAdapter = new WallpaperCommonAdapter(getContext(), new WallpaperCommonAdapter.ItemClickListener() {
            @Override
            public void onItemClick(ImageAtlasModel model) {
                // The event manager runs its own step first, and the preview opens only from
                // eventFinish.
                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        showWallpaperDetailInfo(model);
                    }
                });
            }
        });
        rv_tuijian.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rv_tuijian.setRefreshProgressStyle(22);
        rv_tuijian.setLoadingMoreProgressStyle(7);
        // Pull-to-refresh and load-more both end the indicator at once; no data is fetched from
        // here.
        rv_tuijian.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                rv_tuijian.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                rv_tuijian.refreshComplete();
            }
        });

        rv_tuijian.setAdapter(recommondAdapter);

        // Adds 5 pixels on every side of each cell, so two neighbouring cells end up 10 pixels
        // apart.
        rv_tuijian.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = 5;
                outRect.right = 5;
                outRect.top = 5;
                outRect.bottom = 5;
            }
        });

        homeHeadView = new HomeHeadView(getActivity());
        homeHeadView.setOnItemListener(new HomeHeadView.HomeHeadViewListener() {
            @Override
            public void onItemEventWithType(HomeHeadView.HomeHeadEventType type) {
                switch (type) {
                    case Wallpaper:
                        Intent intent = new Intent(getContext(), WallpaperListActivity.class);
                        startActivity(intent);
                        break;
                    // Emoji and HeadImg open the same screen and are told apart by the
                    // IMAGE_ATLAS_TYPE extra: 1 for Emoji, 2 for HeadImg.
                    case HeadImg:
                    case Emoji:
                        Intent intentEmog = new Intent(getContext(), EmojiOrHeadImgListActivity.class);
                        if (type == HomeHeadView.HomeHeadEventType.Emoji) {
                            intentEmog.putExtra(EmojiOrHeadImgListActivity.IMAGE_ATLAS_TYPE, 1);
                        } else {
                            intentEmog.putExtra(EmojiOrHeadImgListActivity.IMAGE_ATLAS_TYPE, 2);
                        }
                        startActivity(intentEmog);
                        break;
                    case TopMore:
                        // The top list opens only when the header holds top data; otherwise a
                        // short message is shown and no activity starts.
                        if(homeHeadView.isNotTopData()) {
                            showMessage("暂无数据");
                            return;
                        }
                        Intent topIntent = new Intent(getContext(), TodayTopActivity.class);
                        startActivity(topIntent);
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void showTopWallpaper(ImageAtlasModel model) {
                showWallpaperDetailInfo(model);
            }

            // The class string from the header is passed unchanged to the album screen under
            // CLASSES_TAG.
            @Override
            public void showWallpaperClassesInfo(String calssInfo) {
                Intent intent = new Intent(getContext(), WallpaperAlbumActivity.class);
                intent.putExtra(WallpaperAlbumActivity.CLASSES_TAG, calssInfo);
                startActivity(intent);
            }
        });

        // The header is added after the adapter is set and sits above the grid rows.
        rv_tuijian.addHeaderView(homeHeadView);

        presenter.takeView(this, getArguments());

        VTBEventMgr.getInstance().statEventBanner(getActivity(),layout_ad);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is null only before initView; resumeView refreshes its stored count, so a
        // later networkstateChange compares against current data.
        if (presenter != null) {
            presenter.resumeView();
        }

        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB1);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // dropView clears the pending load subscriptions so their results stop reaching this
        // fragment.
        if (presenter != null)
            presenter.dropView();
    }

    @Override
    public void networkstateChange(boolean isConn) {
        // Example: a reconnect with count 0 starts a server load, while with count 120 nothing is
        // fetched and the stored data stays on screen.
        Log.d(TAG, "networkstateChange count:" + presenter.getCount());
        if (isConn) {
            if (presenter.getCount() <= 0) {
                presenter.getWallpaperFromServer();
            }
        }
    }

    /**
     * The model travels as a Serializable extra under COMMON_WALLPAPER, so ImageAtlasModel must
     * implement Serializable.
     */
    private void showWallpaperDetailInfo(ImageAtlasModel model ) {
        Intent intent = new Intent(getContext(), WallpaperPreviewActivity.class);
        Bundle bundle=new Bundle();
        bundle.putSerializable(WallpaperPreviewActivity.COMMON_WALLPAPER,model);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showTodayTopWall(List<ImageAtlasModel> topWallpapers) {
        homeHeadView.updateTopWallpaper(topWallpapers);
    }

    @Override
    public void showHotWall(List<ImageAtlasModel> hotWallpapers) {
        homeHeadView.updateHotWallpaper(hotWallpapers);
    }

    @Override
    public void showRecommend(List<ImageAtlasModel> recommends) {
        // Recommendations go to the grid adapter; the top, hot and banner lists all go to the
        // header view.
        recommondAdapter.setData(recommends);
    }

    @Override
    public void showBannerImg(List<ImageAtlasModel> banners) {
        homeHeadView.setBannerData(banners);
    }
}
