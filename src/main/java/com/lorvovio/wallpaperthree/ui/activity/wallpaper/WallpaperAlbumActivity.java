/*
 * Lists the wallpapers of one class in a three-column grid. The class name arrives as the
 * "classes" intent extra. initView shows it as the toolbar title and passes the extras to
 * WallpaperAlbumActivityPresenter, which queries the database and returns the list through
 * showWallpaperInfo. Tapping an item opens WallpaperPreviewActivity with that model, and onDestroy
 * drops the presenter's subscriptions.
 */
package com.lorvovio.wallpaperthree.ui.activity.wallpaper;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.viterbibi.module_common.activity.NavigationBaseActivity;
import com.lorvovio.wallpaperthree.R;
import com.lorvovio.wallpaperthree.bean.ImageAtlasModel;
import com.lorvovio.wallpaperthree.ui.activity.adapter.WallpaperCommonAdapter;
import com.lorvovio.wallpaperthree.ui.activity.preview.WallpaperPreviewActivity;

import java.util.List;

/**
 * 壁纸的专辑列表页
 */
public class WallpaperAlbumActivity extends NavigationBaseActivity implements WallpaperAlbumActivityContract.View {

    /**
     * Intent extra key shared with the presenter, which reads the class name under the same key in
     * takeView.
     */
    public static String                CLASSES_TAG  = "classes";
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    private   WallpaperCommonAdapter    adapter;
    private   WallpaperAlbumActivityContract.Presenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_album);
    }

    @Override
    public void initView(View view) {
        // getStringExtra yields null when the extra is missing, so null is then passed as the
        // title.
        initToolBar(getIntent().getStringExtra(CLASSES_TAG));
        mIvBack.setImageResource(R.mipmap.aa_common_fh);
        this.presenter = new WallpaperAlbumActivityPresenter(this);
        adapter = new WallpaperCommonAdapter(this, new WallpaperCommonAdapter.ItemClickListener() {
            @Override
            public void onItemClick(ImageAtlasModel wallpaperModel) {
                showWallpaperDetailInfo(wallpaperModel);
            }
        });
        rv_content.setLayoutManager(new GridLayoutManager(this, 3));
        rv_content.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // 5 px on each side gives 10 px between neighbouring cells and 5 px at the grid
                // edges.
                outRect.left = 5;
                outRect.right = 5;
                outRect.top = 5;
                outRect.bottom = 5;
            }
        });
        rv_content.setAdapter(adapter);
        // Extras may be null; the presenter then keeps its empty-string class and queries with
        // that.
        this.presenter.takeView(this, getIntent().getExtras());
    }

    @Override
    protected void onDestroy() {
        if (presenter != null)
            presenter.dropView();
        super.onDestroy();
    }

    @Override
    public void showWallpaperInfo(List<ImageAtlasModel> wallpaperModels) {
        adapter.setData(wallpaperModels);
    }

    private void showWallpaperDetailInfo(ImageAtlasModel wallpaperModel) {
        Intent intent = new Intent(this, WallpaperPreviewActivity.class);
        // putExtra with a model compiles only because ImageAtlasModel is Serializable or
        // Parcelable; it travels under the COMMON_WALLPAPER key.
        intent.putExtra(WallpaperPreviewActivity.COMMON_WALLPAPER, wallpaperModel);
        startActivity(intent);
    }
}
