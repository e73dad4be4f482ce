/*
 * Drives a list of category tabs, each a rounded thumbnail with a name taken from
 * ImageAtlasModel.classes. selectIndex marks one tab: onBindViewHolder shows iv_bg and the
 * highlight text colour on that tab and hides the background on the rest. A click reports the
 * position and category name to the ItemClickListener, but the highlight moves only through
 * updateSelectInfo. setData swaps the list without resetting selectIndex.
 */
package com.lorvovio.wallpaperthree.ui.activity.emoji_headimg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lorvovio.wallpaperthree.R;
import com.lorvovio.wallpaperthree.bean.ImageAtlasModel;

import java.util.ArrayList;
import java.util.List;

public class EmojiOrHeadImgClassesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<ImageAtlasModel> mList = new ArrayList<>();
    private ItemClickListener mListener;
    /**
     * Starts at 0, so the first tab shows as selected before any call to updateSelectInfo.
     */
    private int selectIndex = 0;

    public interface ItemClickListener {
        void onItemClickEvent(int position, String classes);
    }

    public EmojiOrHeadImgClassesAdapter(Context context, ItemClickListener listener) {
        this.mContext = context;

        this.mListener = listener;
    }

    public void setData(List<ImageAtlasModel> list) {
        if (list != null) {
            mList.clear();
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void updateSelectInfo(int position) {
        int oldPosition = selectIndex;
        selectIndex = position;
        // Only the old and new rows are redrawn. For example, moving from 2 to 5 rebinds row 2
        // with its background hidden and white text, and row 5 with its background shown. If
        // position equals the old index, that one row is notified twice.
        notifyItemChanged(oldPosition);
        notifyItemChanged(position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_emoji_classes, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder hd, int position) {
        ViewHolder holder = (ViewHolder) hd;
        ImageAtlasModel model = mList.get(position);
        holder.tv_name.setText(model.classes);

        if (selectIndex == position) {
            holder.iv_bg.setVisibility(View.VISIBLE);
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.emoji_item_select_color));
        } else {
            // INVISIBLE, unlike GONE, keeps the background taking its layout space while hidden.
            holder.iv_bg.setVisibility(View.INVISIBLE);
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.white));
        }

        // The corner radius of 20 is in pixels. DiskCacheStrategy.NONE keeps these thumbnails out
        // of Glide's disk cache, so each bind fetches the URL again unless the memory cache still
        // holds it.
        RoundedCorners roundedCorners = new RoundedCorners(20);
        RequestOptions roundedOptions = RequestOptions
                .bitmapTransform(roundedCorners)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(mContext).load(model.url)
                .apply(roundedOptions)
                .into(holder.iv_content);

        holder.layout_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    // position is the value captured when this cell was bound, sent together with
                    // the tab's category name.
                    mListener.onItemClickEvent(position, model.classes);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_bg)
        ImageView iv_bg;
        @BindView(R.id.iv_content)
        ImageView iv_content;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.layout_item)
        ConstraintLayout layout_item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
