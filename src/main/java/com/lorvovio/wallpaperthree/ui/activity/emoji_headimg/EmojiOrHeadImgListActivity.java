/*
 * Screen that shows a horizontal strip of categories above a three-column grid of images, with a
 * banner area. initView builds both lists and hands the Intent extras to a presenter. The
 * presenter loads the data and calls back showClasses and updateWallpaperInfo, which fill the two
 * adapters. Tapping a category asks the presenter for that category's images, and tapping an image
 * opens the preview screen with the chosen model. onDestroy detaches the presenter so that later
 * callbacks do nothing.
 */
package com.lorvovio.wallpaperthree.ui.activity.emoji_headimg;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.viterbi.basecore.VTBEventMgr;
import com.viterbibi.module_common.activity.NavigationBaseActivity;
import com.lorvovio.wallpaperthree.R;
import com.lorvovio.wallpaperthree.bean.ImageAtlasModel;
import com.lorvovio.wallpaperthree.ui.activity.emoji_headimg.adapter.EmojiOrHeadImgAdapter;
import com.lorvovio.wallpaperthree.ui.activity.emoji_headimg.adapter.EmojiOrHeadImgClassesAdapter;
import com.lorvovio.wallpaperthree.ui.activity.preview.EmojiOrHeadImgPreviewActivity;
import com.lorvovio.wallpaperthree.ui.activity.preview.WallpaperPreviewActivity;

import java.util.List;

/**
 * 表情包
 */
public class EmojiOrHeadImgListActivity extends NavigationBaseActivity implements EmojiOrHeadImgListActivityContract.View {

    /**
     * Filled by EmojiOrHeadImgListActivity_ViewBinding from the view with this id, and set back to
     * null on unbind.
     */
    @BindView(R.id.rv_classes)
    RecyclerView rv_classes;

    @BindView(R.id.rv_content)
    RecyclerView rv_content;

    @BindView(R.id.layout_ad)
    FrameLayout layout_ad;

    /**
     * Extra key the presenter reads as an int in takeView; missing extras or a missing key leave
     * the type at 1, and 2 switches the server URL.
     */
    public static String IMAGE_ATLAS_TYPE = "IMAGE_ATLAS_TYPE";
    private EmojiOrHeadImgAdapter adapter;
    private EmojiOrHeadImgClassesAdapter classesAdapter;
    private EmojiOrHeadImgListActivityContract.Presenter presenter;
    private String TAG = EmojiOrHeadImgListActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emoji);
    }

    @Override
    public void networkstateChange(boolean isConnected) {
        // Only a regained connection triggers a fresh server fetch; losing the connection changes
        // nothing on screen.
        if (isConnected)
            presenter.getEmojiFromServer();
    }

    @Override
    public void initView(View contentView) {
        initToolBar("表情包");
        mIvBack.setImageResource(R.mipmap.aa_common_fh);
        this.presenter = new EmojiOrHeadImgListActivityPresenter(this);
        classesAdapter = new EmojiOrHeadImgClassesAdapter(this, new EmojiOrHeadImgClassesAdapter.ItemClickListener() {
            @Override
            public void onItemClickEvent(int position, String classes) {
                // The selection is updated before the query so the strip highlights at once; the
                // grid changes only when the asynchronous query answers through
                // updateWallpaperInfo.
                classesAdapter.updateSelectInfo(position);
                EmojiOrHeadImgListActivity.this.presenter.requestEmojiInfoWith(classes);
            }
        });
        rv_classes.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_classes.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Offsets are in pixels: each category gets 10 px on its left and none on its
                // right.
                outRect.left = 10;
            }
        });
        rv_classes.setAdapter(classesAdapter);


        rv_content.setLayoutManager(new GridLayoutManager(this, 3));
        rv_content.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // With 5 px on each side, neighbouring columns end up 10 px apart, and the 4 px
                // top and bottom offsets put rows 8 px apart.
                outRect.left = 5;
                outRect.right = 5;
                outRect.bottom = 4;
                outRect.top = 4;
            }
        });
        adapter = new EmojiOrHeadImgAdapter(this, new EmojiOrHeadImgAdapter.ItemClickListener() {

            @Override
            public void onItemClickEvent(ImageAtlasModel model) {
                Intent intent = new Intent(EmojiOrHeadImgListActivity.this, EmojiOrHeadImgPreviewActivity.class);
                Bundle bundle = new Bundle();
                // putSerializable needs ImageAtlasModel to be Serializable; the key is the
                // constant declared on WallpaperPreviewActivity.
                bundle.putSerializable(WallpaperPreviewActivity.COMMON_WALLPAPER, model);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        rv_content.setAdapter(adapter);
        // Must follow the adapter setup, because takeView starts loading and its callbacks write
        // into both adapters.
        presenter.takeView(this, getIntent().getExtras());
        VTBEventMgr.getInstance().statEventBanner(this, layout_ad);
        VTBEventMgr.getInstance().statEventActivity(this);
    }


    @Override
    protected void onDestroy() {
        // Detach before super.onDestroy so pending fetches and queries are cancelled and no result
        // reaches this activity.
        if (presenter != null)
            presenter.dropView();
        super.onDestroy();
    }

    private void showEmojiDetailInfo(ImageAtlasModel imageAtlasModel) {
        Intent intent = new Intent(this, EmojiOrHeadImgPreviewActivity.class);
        startActivity(intent);
    }

    @Override
    public void showClasses(List<ImageAtlasModel> classes) {
        classesAdapter.setData(classes);
    }

    @Override
    public void updateWallpaperInfo(String classes, List<ImageAtlasModel> wallpaperInfo) {
        // Only the list is used here; the category name is ignored.
        adapter.setData(wallpaperInfo);
    }

}
