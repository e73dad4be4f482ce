/*
 * Shows one ImageAtlasModel passed in the intent under COMMON_WALLPAPER: Glide loads its url into
 * iv_image, and iv_love shows whether the picture is a favourite. Tapping iv_love flips isLove on
 * the held model, writes that row back through ImageAtlasDao.update and redraws the icon. iv_back
 * leaves the screen.
 */
package com.lorvovio.wallpaperthree.ui.activity.preview;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.viterbibi.module_common.BaseActivity;
import com.lorvovio.wallpaperthree.R;
import com.lorvovio.wallpaperthree.bean.ImageAtlasModel;
import com.lorvovio.wallpaperthree.dao.ImageAtlasDao;
import com.lorvovio.wallpaperthree.dao.MyDatabase;

/**
 * 预览：显示图片，可收藏或取消收藏
 */
public class WallpaperPreviewActivity extends BaseActivity {
    /** Extra key of the ImageAtlasModel shown; every caller uses it. */
    public static String COMMON_WALLPAPER = "COMMON_WALLPAPER";

    @BindView(R.id.iv_image)
    ImageView iv_image;
    @BindView(R.id.iv_love)
    ImageView iv_love;
    private ImageAtlasModel model;
    private ImageAtlasDao imageAtlasDao;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
    }

    @Override
    public void initView(View view) {
        imageAtlasDao = MyDatabase.getDatabase(this).getImageAtlasDao();
        // The extra must hold a model; with none, model is null and the next line throws.
        model = (ImageAtlasModel) getIntent().getSerializableExtra(COMMON_WALLPAPER);
        Glide.with(this).load(model.url).into(iv_image);
        showLove();
    }

    private void showLove() {
        // aa_conmon_sc1 marks a favourite, and aa_conmon_sc is shown for any other value.
        iv_love.setImageResource(model.isLove == 1 ? R.mipmap.aa_conmon_sc1 : R.mipmap.aa_conmon_sc);
    }

    @OnClick({R.id.iv_back, R.id.iv_love})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_love:
                model.isLove = model.isLove == 1 ? 0 : 1;
                // update matches the stored row by url, so a model whose url was never inserted
                // changes no row.
                imageAtlasDao.update(model);
                showLove();
                break;
        }
    }
}
