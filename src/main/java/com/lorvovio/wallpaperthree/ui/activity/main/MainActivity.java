/*
 * Hosts the two main screens, HomeFragment and MineFragment, in a ViewPager2 and keeps two radio
 * buttons in step with it. Checking a button moves the pager, and swiping the pager checks the
 * button at the same index in radiobuttons. That button's listener is removed around the change so
 * the two never drive each other in a loop. onCreate sets the layout and hands the view to
 * MainActivityPresenter, and initView builds the pager adapter and attaches the listeners.
 */
package com.lorvovio.wallpaperthree.ui.activity.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.viterbi.basecore.VTBEventMgr;
import com.viterbibi.module_common.BaseActivity;
import com.lorvovio.wallpaperthree.R;
import com.lorvovio.wallpaperthree.ui.activity.main.adapter.MainAdapter;
import com.lorvovio.wallpaperthree.ui.activity.main.fragment.home.HomeFragment;
import com.lorvovio.wallpaperthree.ui.activity.main.fragment.mine.MineFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements MainActivityContract.View {
    @BindView(R.id.page_view)
    ViewPager2 pageView;
    @BindView(R.id.rb_first)
    RadioButton rb_first;
    @BindView(R.id.rb_mine)
    RadioButton rb_mine;
    public FragmentManager fragmentManager;
    public FragmentTransaction mFragmentTransaction;
    private MainActivityContract.Presenter presenter;
    /**
     * Order matters here: onPageSelected uses the page index to pick a button from this list, so
     * index 0 is rb_first and index 1 is rb_mine. This matches the order in which initView adds
     * the fragments.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();
    private HomeFragment homeFragment = new HomeFragment();
    private MineFragment mineFragment = new MineFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        presenter = new MainActivityPresenter(this);
        presenter.takeView(this, this.getIntent().getExtras());
        radiobuttons.add(rb_first);
        radiobuttons.add(rb_mine);
        fragmentManager = getSupportFragmentManager();
        mFragmentTransaction = fragmentManager.beginTransaction();
    }

    @Override
    public void networkstateChange(boolean netWorkState) {
    }

    @Override
    public void initView(View view) {
        MainAdapter adapter = new MainAdapter(this);
        adapter.addFragment(homeFragment);
        adapter.addFragment(mineFragment);
        pageView.setOffscreenPageLimit(4);
        pageView.setAdapter(adapter);
        pageView.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                RadioButton rb = radiobuttons.get(position);
                // Without detaching the listener, setChecked would fire onCheckedChanged, which
                // would call setCurrentItem again for the page already being selected.
                rb.setOnCheckedChangeListener(null);
                rb.setChecked(true);
                rb.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        rb_first.setOnCheckedChangeListener(onCheckedChangeListener);
        rb_mine.setOnCheckedChangeListener(onCheckedChangeListener);
        VTBEventMgr.getInstance().statEventFirst(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Field initialisers run when the activity is constructed, so this listener already exists
     * when initView and onPageSelected attach it.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecked events are ignored so that only the button that became checked moves the
            // pager.
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_first:
                        pageView.setCurrentItem(0);
                        break;
                    case R.id.rb_mine:
                        pageView.setCurrentItem(3);
                        break;
                }
            }
        }
    };
}
