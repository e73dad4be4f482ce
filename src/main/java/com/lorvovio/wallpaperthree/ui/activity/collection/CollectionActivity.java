/*
 * Shows saved items in three tabs on a three-column grid. initView wires the radio buttons, builds
 * a wallpaper adapter and one adapter shared by the other two tabs, and hands the view to the
 * presenter, which loads type 0 at once. Checking a tab swaps the adapter and asks the presenter
 * for that type. The presenter answers through updateShouCangInfo, which sends type 0 to the
 * wallpaper adapter and the others to the shared one. Tapping an item opens a preview screen with
 * the model in the extras.
 */
package com.lorvovio.wallpaperthree.ui.activity.collection;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.viterbibi.module_common.activity.NavigationBaseActivity;
import com.lorvovio.wallpaperthree.R;
import com.lorvovio.wallpaperthree.bean.ImageAtlasModel;
import com.lorvovio.wallpaperthree.ui.activity.adapter.WallpaperCommonAdapter;
import com.lorvovio.wallpaperthree.ui.activity.emoji_headimg.adapter.EmojiOrHeadImgAdapter;
import com.lorvovio.wallpaperthree.ui.activity.preview.EmojiOrHeadImgPreviewActivity;
import com.lorvovio.wallpaperthree.ui.activity.preview.WallpaperPreviewActivity;

import java.util.List;

public class CollectionActivity extends NavigationBaseActivity implements CollectionActivityContract.View, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.rb_one)
    RadioButton rbOne;
    @BindView(R.id.rb_two)
    RadioButton rbTwo;
    @BindView(R.id.rb_mine)
    RadioButton rbMine;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;

    private CollectionActivityContract.Presenter presenter;
    private WallpaperCommonAdapter wallpaperAdapter;
    private EmojiOrHeadImgAdapter emojiOrHeadImgAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
    }

    @Override
    public void initView(View view) {
        initToolBar("我的收藏");
        mIvBack.setImageResource(R.mipmap.aa_common_fh);
        presenter = new CollectionActivityPresenter(this);

        rbOne.setOnCheckedChangeListener(this);
        rbTwo.setOnCheckedChangeListener(this);
        rbMine.setOnCheckedChangeListener(this);
        // Both adapters are built once and reused; tab changes swap them on the RecyclerView
        // instead of recreating them, so each adapter keeps its last list until new data arrives.
        wallpaperAdapter = new WallpaperCommonAdapter(this, new WallpaperCommonAdapter.ItemClickListener() {
            @Override
            public void onItemClick(ImageAtlasModel model) {
                showWallpaperDetailInfo(model);
            }
        });

        emojiOrHeadImgAdapter = new EmojiOrHeadImgAdapter(this, new EmojiOrHeadImgAdapter.ItemClickListener() {
            @Override
            public void onItemClickEvent(ImageAtlasModel model) {
                showEmojiOrHeadImgInfo(model);
            }
        });

        rv_content.setLayoutManager(new GridLayoutManager(this, 3));
        // Pads each cell by 5 px left and right and 4 px top and bottom, so neighbouring cells end
        // up 10 px apart across and 8 px apart down.
        rv_content.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = 5;
                outRect.right = 5;
                outRect.bottom = 4;
                outRect.top = 4;
            }
        });
        // The wallpaper adapter is set before takeView because the presenter's first load is type
        // 0, whose results are routed to this adapter.
        rv_content.setAdapter(wallpaperAdapter);
        presenter.takeView(this, getIntent().getExtras());
    }

    private void showWallpaperDetailInfo(ImageAtlasModel model) {
        Intent intent = new Intent(this, WallpaperPreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(WallpaperPreviewActivity.COMMON_WALLPAPER, model);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void showEmojiOrHeadImgInfo(ImageAtlasModel model) {
        Intent intent = new Intent(this, EmojiOrHeadImgPreviewActivity.class);
        Bundle bundle = new Bundle();
        // Uses the wallpaper preview's COMMON_WALLPAPER key, so EmojiOrHeadImgPreviewActivity has
        // to read the model under that same key.
        bundle.putSerializable(WallpaperPreviewActivity.COMMON_WALLPAPER, model);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Calls with isChecked false are ignored, so only the button being checked triggers an
        // adapter swap and a load.
        if (isChecked) {
            switch (compoundButton.getId()) {
                case R.id.rb_one:
                    rv_content.setAdapter(wallpaperAdapter);
                    presenter.requestShoucangInfoWith(0);
                    break;
                case R.id.rb_two:
                    // Tabs 1 and 2 share emojiOrHeadImgAdapter, so moving between them replaces
                    // its items with the other type's list when the query returns.
                    rv_content.setAdapter(emojiOrHeadImgAdapter);
                    presenter.requestShoucangInfoWith(1);
                    break;
                case R.id.rb_mine:
                    rv_content.setAdapter(emojiOrHeadImgAdapter);
                    presenter.requestShoucangInfoWith(2);
                    break;
            }
        }
    }

    @Override
    public void updateShouCangInfo(int type, List<ImageAtlasModel> models) {
        // Any type other than 0 goes to the shared adapter, matching how onCheckedChanged maps
        // tabs to adapters.
        if (type == 0) {
            wallpaperAdapter.setData(models);
        } else {
            emojiOrHeadImgAdapter.setData(models);
        }
    }

    @Override
    protected void onDestroy() {
        // dropView clears the presenter's subscription container before the activity is torn down.
        if (presenter != null)
            presenter.dropView();
        super.onDestroy();
    }
}
