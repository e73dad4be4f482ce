/*
 * Shows one page of wallpapers as a three-column grid whose rows are pushed in from outside
 * through updateWallpaperData rather than loaded here. initView builds the adapter, the layout
 * manager and the spacing. A tap on an item opens the preview activity with that model.
 * needQueryData starts true and turns false only once data reaches a created adapter, so the owner
 * can call isNeedQueryData to see whether a page still needs its rows.
 */
package com.lorvovio.wallpaperthree.ui.activity.wallpaper.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.viterbibi.module_common.BaseFragment;
import com.lorvovio.wallpaperthree.R;
import com.lorvovio.wallpaperthree.bean.ImageAtlasModel;
import com.lorvovio.wallpaperthree.ui.activity.adapter.WallpaperCommonAdapter;
import com.lorvovio.wallpaperthree.ui.activity.preview.WallpaperPreviewActivity;

import java.util.List;

import qiu.niorgai.StatusBarCompat;

public class WallpaperFragment extends BaseFragment {


    private String key;
    private WallpaperCommonAdapter adapter;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;

    private boolean needQueryData = true;

    public static WallpaperFragment newInstance(String key) {
        WallpaperFragment mFragment = new WallpaperFragment(key);
        // Kept in the arguments too, so a page that the system re-creates gets it back.
        Bundle args = new Bundle();
        args.putString("key", key);
        mFragment.setArguments(args);
        return mFragment;
    }

    /** Used by the system when it re-creates the page; the key stays in its arguments. */
    public WallpaperFragment() {
    }

    public WallpaperFragment(String key) {
        this.key = key;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Assigned before the base onViewCreated runs, so that call already sees false; afterwards
        // the status bar is made translucent for the host activity.
        showStatusBarColor = false;

        super.onViewCreated(view, savedInstanceState);
        StatusBarCompat.translucentStatusBar(getActivity(), true);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_wallpaper;
    }

    @Override
    public void initView(View root) {
        Log.d("WallpaperFragment", "initView start init");

        adapter = new WallpaperCommonAdapter(getContext(), new WallpaperCommonAdapter.ItemClickListener() {
            @Override
            public void onItemClick(ImageAtlasModel wallpaperModel) {
                showWallpaperDetailInfo(wallpaperModel);
            }
        });

        // The column count 3 here must match the position % 3 used by the second decoration below,
        // or the per-column spacing will land on the wrong items.
        rv_content.setLayoutManager(new GridLayoutManager(getContext(),3));

        rv_content.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // RecyclerView adds up the offsets from all decorations, so this 10 is added on
                // top of the per-column left value set by the second decoration.
                outRect.left = 10;

            }
        });
        rv_content.setAdapter(adapter);
        rv_content.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);


                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                int position = layoutParams.getViewLayoutPosition();
                outRect.bottom = 10;
                // Worked example with both decorations, in pixels: position 3 (index 0) gets left
                // 26 and right 0. Position 4 (index 1) gets left 20 and right 10. Position 5
                // (index 2) gets left 10 and right 16. Every item gets bottom 10.
                int index = position % 3;
                // spacing depends on the column in the 3-column grid
                if (index == 0) {
                    outRect.left = 16;
                } else if (index == 2) {
                    outRect.right = 16;
                } else {
                    outRect.left = 10;
                    outRect.right = 10;
                }

            }
        });

    }

    @Override
    public void initEvent() {


    }


    private void showWallpaperDetailInfo(ImageAtlasModel model) {
        Intent intent = new Intent(getContext(), WallpaperPreviewActivity.class);
        // The model goes in as an extra under the preview activity's COMMON_WALLPAPER key, so
        // ImageAtlasModel must be serializable or parcelable for this putExtra overload to apply.
        intent.putExtra(WallpaperPreviewActivity.COMMON_WALLPAPER, model);
        startActivity(intent);
    }


    public boolean isNeedQueryData() {
        return needQueryData;
    }

    public void updateWallpaperData(List<ImageAtlasModel> modelList) {
        // Before initView has run there is no adapter, so the rows are dropped and needQueryData
        // stays true, which lets the owner push them again later.
        if (adapter != null) {
            adapter.setData(modelList);
            needQueryData = false;
        } else {
            Log.d("WallpaperFragment", "============= is null");
        }
    }


}
