/*
 * Supplies the pages of an image banner: each page is a rounded image view that fills the banner
 * and shows one ImageAtlasModel's url through Glide. A tap on a page reports that page's position
 * and model to the ItemOnSelectListener, if one was given. The item list belongs to the
 * BannerAdapter base class, so updateData replaces its contents in place and then asks for a full
 * redraw.
 */
package com.lorvovio.wallpaperthree.ui.activity.main.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvovio.wallpaperthree.bean.ImageAtlasModel;
import com.lorvovio.wallpaperthree.ui.view.RoundAngleImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeHeadBannerApapter extends BannerAdapter<ImageAtlasModel, HomeHeadBannerApapter.BannerViewHolder> {

     private String TAG =HomeHeadBannerApapter.class.getSimpleName();
    private Context mContext;
    private ItemOnSelectListener mListener;
    /**
     * The context is kept for Glide loads; the listener may be null, and taps are then ignored.
     */
    public HomeHeadBannerApapter(Context context,List<ImageAtlasModel> wallpaperModels,ItemOnSelectListener listener){
        super(wallpaperModels);
        this.mContext=context;
        this.mListener=listener;
    }

    /**
     * Replaces the items in place and rebinds every page; data must not be null, since addAll
     * would throw.
     */
    public void updateData(List<ImageAtlasModel> data) {
        // 更新数据
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        Log.d(TAG,"OnCreateHolder index:"+viewType);
        RoundAngleImageView imageView = new RoundAngleImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches each image to the page's exact size, so the image's aspect ratio is not
        // kept.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, ImageAtlasModel data, int position, int size) {
        Log.d(TAG,"onBindView index:"+position+" il:"+size);
       Glide.with(mContext).load(data.url).into(holder.imageView);
       // A new listener is set at every bind, so the captured position and data always match the
       // item this holder currently shows.
       holder.imageView.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               if(mListener!=null){
                   mListener.onItemMoreClickListener(position,data);
               }
           }
       });
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        private String TAG=BannerViewHolder.class.getSimpleName();
        public ImageView imageView;
        public BannerViewHolder(View view) {
            super(view);
            Log.d(TAG,"BannerViewHolder init");
            // The cast holds because onCreateHolder only passes the image view it builds.
            this.imageView = (ImageView) view;
        }
    }

    public interface ItemOnSelectListener
    {
        public void onItemMoreClickListener(int index,ImageAtlasModel data);
    }
}
