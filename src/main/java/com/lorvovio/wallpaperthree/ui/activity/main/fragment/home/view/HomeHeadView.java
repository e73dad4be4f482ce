/*
 * Builds the header of the home screen: a banner carousel, two horizontal lists of recommended and
 * hot wallpapers, and five tappable areas. The owner feeds data in through setBannerData,
 * updateTopWallpaper and updateHotWallpaper, and receives user actions through one
 * HomeHeadViewListener set with setOnItemListener. Banner taps are handled here and open
 * WallpaperPreviewActivity directly, while list taps and area taps are forwarded to the listener.
 * Each constructor calls init, which inflates home_head_view into this view and then wires every
 * child, so all child fields are ready once construction returns.
 */
package com.lorvovio.wallpaperthree.ui.activity.main.fragment.home.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvovio.wallpaperthree.R;
import com.lorvovio.wallpaperthree.bean.ImageAtlasModel;
import com.lorvovio.wallpaperthree.ui.activity.main.adapter.HomeHeadBannerApapter;
import com.lorvovio.wallpaperthree.ui.activity.main.fragment.home.adapter.HomeHotAdapter;
import com.lorvovio.wallpaperthree.ui.activity.main.fragment.home.adapter.HomeTopAdapter;
import com.lorvovio.wallpaperthree.ui.activity.preview.WallpaperPreviewActivity;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.BannerUtils;
import com.youth.banner.util.LogUtils;

import java.util.List;

public class HomeHeadView extends RelativeLayout {

    private String TAG = HomeHeadView.class.getSimpleName();
    /**
     * Kept as an Activity because the banner click handler calls startActivity on it.
     */
    private Activity mContext;
    private Banner head_banner;
    private HomeHeadBannerApapter bannerAdapter;

    private ConstraintLayout layout_wallpaper;
    private ConstraintLayout layout_emoji;
    private ConstraintLayout layout_headimg;
    private ConstraintLayout layout_more_top;
    private ConstraintLayout layout_more_hot;
    private RecyclerView rv_top;
    private RecyclerView rv_hot;
    private HomeTopAdapter topAdapter;
    private HomeHotAdapter hotAdapter;
    private HomeHeadViewListener mListener;

    public HomeHeadView(Activity context) {
        super(context);
        init(context);
    }

    public HomeHeadView(Activity context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomeHeadView(Activity context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * True while the recommended list holds no items, for example before updateTopWallpaper has
     * been given a non-empty list.
     */
    public boolean isNotTopData() {
        return (topAdapter.getItemCount() <= 0);
    }

    public void setBannerData(List<ImageAtlasModel> datas) {
        bannerAdapter.setDatas(datas);
    }

    public void setOnItemListener(HomeHeadViewListener listener) {
        mListener = listener;
    }

    private void init(Activity context) {
        mContext = context;
        // Passing this as root attaches the layout's views to this RelativeLayout, which lets
        // initView find them with findViewById.
        LayoutInflater.from(context).inflate(R.layout.home_head_view, this);
        initView();
    }

    private void initView(){
        // 轮番图
        head_banner = findViewById(R.id.head_banner);
        // Created with null data; the items arrive later through setBannerData. The selection
        // callback only logs.
        bannerAdapter = new HomeHeadBannerApapter(getContext(), null, new HomeHeadBannerApapter.ItemOnSelectListener() {
            @Override
            public void onItemMoreClickListener(int position, ImageAtlasModel model) {
                Log.d(TAG, "HomeHeadBannerApapter onItemMoreClickListener");
            }
        });
        Log.d("MainActivity", "imageAdapter init");

        head_banner.setAdapter(bannerAdapter)
                .setIndicator(new CircleIndicator(getContext()))
                .setOnBannerListener((data, position) -> {
                    LogUtils.d("position：" + position);
                    ImageAtlasModel wallpaper = (ImageAtlasModel) data;
                    Intent intent = new Intent(getContext(), WallpaperPreviewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(WallpaperPreviewActivity.COMMON_WALLPAPER, wallpaper);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                });

        // 推荐、热点
        topAdapter = new HomeTopAdapter(getContext(), new HomeTopAdapter.ItemClickListener() {
            @Override
            public void onItemClick(ImageAtlasModel model) {
                // mListener is read at click time, so setOnItemListener may be called after the
                // view is built. Until then, taps on list items are dropped.
                if (mListener != null) {
                    mListener.showTopWallpaper(model);
                }
            }
        });

        hotAdapter = new HomeHotAdapter(getContext(), new HomeHotAdapter.ItemClickListener() {
            @Override
            public void onItemClick(ImageAtlasModel model) {
                if (mListener != null) {
                    // Hot items forward only their classes text, while recommended items forward
                    // the whole model.
                    mListener.showWallpaperClassesInfo(model.classes);
                }
            }
        });


        rv_top = findViewById(R.id.rv_top);
        rv_top.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rv_top.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 10 pixels before every item, including the first; the value is in pixels,
                // not dp.
                outRect.left = 10;
            }
        });
        rv_top.setAdapter(topAdapter);

        rv_hot = findViewById(R.id.rv_hot);
        rv_hot.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rv_hot.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = 10;
            }
        });
        rv_hot.setAdapter(hotAdapter);

        head_banner.setBannerGalleryEffect(20, 10);
        // Converts 15 dp to pixels for the width of the selected indicator dot.
        head_banner.setIndicatorSelectedWidth(BannerUtils.dp2px(15));
        layout_wallpaper = findViewById(R.id.layout_wallpaper);
        // All five areas share one handler that tells them apart by view id. It is already
        // assigned here because field initializers run before the constructor body calls init.
        layout_wallpaper.setOnClickListener(viewOnclick);
        layout_emoji = findViewById(R.id.layout_emoji);
        layout_emoji.setOnClickListener(viewOnclick);
        layout_headimg = findViewById(R.id.layout_headimg);
        layout_headimg.setOnClickListener(viewOnclick);
        layout_more_top = findViewById(R.id.layout_more_top);
        layout_more_top.setOnClickListener(viewOnclick);
        layout_more_hot = findViewById(R.id.layout_more_hot);
        layout_more_hot.setOnClickListener(viewOnclick);
    }

    public void updateHotWallpaper(List<ImageAtlasModel> lists) {
        hotAdapter.setData(lists);
    }

    public void updateTopWallpaper(List<ImageAtlasModel> lists) {
        topAdapter.setData(lists);
    }

    /**
     * Calls mListener without a null check, unlike the adapter callbacks, so setOnItemListener
     * must be called before any of these five areas is tapped. Ids outside the five cases are
     * ignored.
     */
    private View.OnClickListener viewOnclick = new OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.layout_wallpaper:
                    mListener.onItemEventWithType(HomeHeadView.HomeHeadEventType.Wallpaper);
                    break;
                case R.id.layout_emoji:
                    mListener.onItemEventWithType(HomeHeadView.HomeHeadEventType.Emoji);
                    break;
                case R.id.layout_headimg:
                    mListener.onItemEventWithType(HomeHeadView.HomeHeadEventType.HeadImg);
                    break;
                case R.id.layout_more_top:
                    mListener.onItemEventWithType(HomeHeadView.HomeHeadEventType.TopMore);
                    break;
                case R.id.layout_more_hot:
                    mListener.onItemEventWithType(HomeHeadView.HomeHeadEventType.HotMore);
                    break;
            }
        }
    };

    /**
     * Names which of the five header areas was tapped, one value per area handled in viewOnclick.
     */
    public enum HomeHeadEventType{
        Wallpaper,
        Emoji,
        HeadImg,
        TopMore,
        HotMore
    }

    /**
     * Implemented by the owner of this view. showTopWallpaper gets the tapped recommended model,
     * and showWallpaperClassesInfo gets the classes string of a tapped hot item.
     */
    public interface HomeHeadViewListener{
        void onItemEventWithType(HomeHeadEventType eventType);
        void showWallpaperClassesInfo(String classes);
        void showTopWallpaper(ImageAtlasModel model);
    }
}
