/*
 * Shows wallpapers split by class as swipeable pages, with one WallpaperFragment and one tab per
 * class. The presenter started in initView reports the classes through showClasses, which rebuilds
 * the pages and tabs. Selecting a tab asks the presenter for that class's wallpapers when its
 * fragment needs data. Results return through updateWallpaperInfo, which finds the fragment by
 * class name, so allFragment's keys must match the tab titles.
 */
package com.lorvovio.wallpaperthree.ui.activity.wallpaper;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbibi.module_common.activity.NavigationBaseActivity;
import com.lorvovio.wallpaperthree.R;
import com.lorvovio.wallpaperthree.bean.ImageAtlasModel;
import com.lorvovio.wallpaperthree.ui.activity.main.adapter.MainAdapter;
import com.lorvovio.wallpaperthree.ui.activity.wallpaper.fragment.WallpaperFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 壁纸列表
 */
public class WallpaperListActivity extends NavigationBaseActivity implements WallpaperListActivityContract.View {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager2 viewpager;

    @BindView(R.id.layout_ad)
    FrameLayout layout_ad;

    private MainAdapter v2Adapter;
    private TabLayoutMediator mMediator;
    private WallpaperListActivityContract.Presenter presenter;
    /**
     * Keyed by class name, the same text used as each tab's title, so a selected tab's text finds
     * its fragment.
     */
    private Map<String, WallpaperFragment> allFragment = new HashMap<>();
    private String TAG = WallpaperListActivity.class.getSimpleName();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_list);
    }

    @Override
    public void initView(View view) {
        initToolBar("壁纸");
        mIvBack.setImageResource(R.mipmap.aa_common_fh);
        this.presenter = new WallpaperListActivityPresenter(this);
        this.presenter.takeView(this, getIntent().getExtras());

        VTBEventMgr.getInstance().statEventBanner(this, layout_ad);
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void onDestroy() {
        if (presenter != null)
            presenter.dropView();
        super.onDestroy();
    }

    @Override
    public void showClasses(List<ImageAtlasModel> models) {
        initTabs(models);
    }

    @Override
    public void updateWallpaperInfo(String classes, List<ImageAtlasModel> wallpaperModels) {
        // Results for a class with no fragment, for example after initTabs has replaced the set,
        // are dropped.
        WallpaperFragment wallpaperFragment = allFragment.get(classes);
        if(wallpaperFragment != null) {
            wallpaperFragment.updateWallpaperData(wallpaperModels);
        }
    }

    private void initTabs(List<ImageAtlasModel> models) {
        // The adapter, offscreen limit, tab background and selection listener are set up only on
        // the first call; later calls reuse them and only rebuild the pages.
        if (v2Adapter == null) {
            v2Adapter = new MainAdapter(this);
            // ViewPager2 keeps up to four pages on each side of the current one alive.
            viewpager.setOffscreenPageLimit(4);
            tabLayout.setBackgroundColor(getResources().getColor(R.color.white));
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The cast holds because onConfigureTab gives every tab a TextView as its
                    // custom view.
                    TextView message = (TextView) tab.getCustomView();
                    message.setTextColor(WallpaperListActivity.this.getResources().getColor(R.color.colorTabSelText));
                    message.setGravity(Gravity.CENTER);
                    // The tab's text serves as the class name, so loading a class's wallpapers
                    // starts when its tab becomes selected.
                    updateWallpaperInfo(message.getText().toString());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView message = (TextView) tab.getCustomView();
                    message.setTextColor(WallpaperListActivity.this.getResources().getColor(R.color.colorTabNorText));
                    message.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            viewpager.setAdapter(v2Adapter);
        }
        // Previous pages and the name map are cleared before repopulating, so a repeated
        // showClasses replaces the tabs rather than appending to them; a class name that occurs
        // twice yields two tabs, but the map keeps only the later fragment.
        v2Adapter.clearAllFragment();
        allFragment.clear();
        List<String> mTitle = new ArrayList<>();
        for(ImageAtlasModel wallpaperModel : models) {
            mTitle.add(wallpaperModel.classes);
            WallpaperFragment wallpaperFragment = WallpaperFragment.newInstance(wallpaperModel.classes);
            v2Adapter.addFragment(wallpaperFragment);
            allFragment.put(wallpaperModel.classes,wallpaperFragment);
        }

        // The old mediator is detached before a new one is built, so only one mediator keeps the
        // tabs and pages in sync.
        if (mMediator != null) {
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(tabLayout, viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // position indexes mTitle, which was filled in the same order the fragments were
                // added, so tab n is titled with page n's class.
                String title = mTitle.get(position);
                TextView message = new TextView(WallpaperListActivity.this);
                message.setText(title);
                message.setTextColor(WallpaperListActivity.this.getResources().getColor(R.color.colorTabNorText));
                tab.setCustomView(message);
            }
        });
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();

    }

    private void updateWallpaperInfo(String classes) {
        WallpaperFragment wallpaperFragment = allFragment.get(classes);
        // Relies on the class name being a key in allFragment; the query is skipped when
        // isNeedQueryData returns false.
        if(wallpaperFragment.isNeedQueryData()) {
            presenter.requestWallpaperInfoWith(classes);
        }
    }
}
