/*
 * Shows a today screen: a header with the current month/day and weekday, a large top picture, and
 * a three-column grid of wallpapers. initView builds the grid and its adapter, then hands itself
 * to TodayTopActivityPresenter, which loads a random set of wallpapers. The presenter calls back
 * showWallpaperInfo to fill the grid and showTopImage with the list's first entry. Tapping a grid
 * item opens WallpaperPreviewActivity with that model, and onDestroy has the presenter drop its
 * subscriptions.
 */
package com.lorvovio.wallpaperthree.ui.activity.wallpaper;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.viterbibi.module_common.BaseActivity;
import com.lorvovio.wallpaperthree.R;
import com.lorvovio.wallpaperthree.bean.ImageAtlasModel;
import com.lorvovio.wallpaperthree.ui.activity.adapter.WallpaperCommonAdapter;
import com.lorvovio.wallpaperthree.ui.activity.preview.WallpaperPreviewActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import qiu.niorgai.StatusBarCompat;

/**
 * 今日推荐：顶部图片与随机壁纸列表
 */
public class TodayTopActivity extends BaseActivity implements TodayTopActivityContract.View {

    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_week)
    TextView tv_week;
    @BindView(R.id.top_img)
    ImageView top_img;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    private WallpaperCommonAdapter        adapter;
    private TodayTopActivityContract.Presenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate so that anything the base onCreate does with this flag
        // already sees false; the status bar color and translucency are then set directly below.
        showStatusBarColor = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_top);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.black));
        StatusBarCompat.translucentStatusBar(this, true);
    }

    @Override
    public void initView(View view) {
        this.presenter = new TodayTopActivityPresenter(this);
        Date today = new Date();
        // Both formats use the Chinese locale: "MM/dd" pads single-digit month and day, so month
        // 3, day 5 prints as 03/05, and "EEEE" on the next line gives the full weekday name in
        // Chinese.
        tv_date.setText(new SimpleDateFormat("MM/dd", Locale.CHINA).format(today));
        tv_week.setText(new SimpleDateFormat("EEEE", Locale.CHINA).format(today));
        adapter = new WallpaperCommonAdapter(this, new WallpaperCommonAdapter.ItemClickListener() {
            @Override
            public void onItemClick(ImageAtlasModel wallpaperModel) {
                Intent intent = new Intent(TodayTopActivity.this, WallpaperPreviewActivity.class);
                intent.putExtra(WallpaperPreviewActivity.COMMON_WALLPAPER, wallpaperModel);
                TodayTopActivity.this.startActivity(intent);
            }
        });
        rv_content.setLayoutManager(new GridLayoutManager(this, 3));
        rv_content.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Raw pixel insets of 5 on every side, so neighbouring cells end up 10 px apart
                // while the outer edge of the grid gets 5 px.
                outRect.left = 5;
                outRect.right = 5;
                outRect.top = 5;
                outRect.bottom = 5;
            }
        });
        rv_content.setAdapter(adapter);
        // Called last so the adapter is already attached when the presenter's asynchronous result
        // reaches showWallpaperInfo.
        this.presenter.takeView(this, getIntent().getExtras());
    }

    @Override
    public void showTopImage(ImageAtlasModel wallpaperModel) {
        // Glide.with(this) ties the load to this activity's lifecycle; the model's url is loaded
        // as it is.
        Glide.with(this).load(wallpaperModel.url).into(top_img);
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }

    @Override
    public void showWallpaperInfo(List<ImageAtlasModel> wallpaperModels) {
        adapter.setData(wallpaperModels);
    }

    @Override
    protected void onDestroy() {
        // Clears the subscriptions the presenter has collected, so a query still running is
        // cancelled rather than delivering its result into this destroyed activity.
        if (presenter != null)
            presenter.dropView();
        super.onDestroy();
    }
}
