/*
 * Feeds a RecyclerView of emoji or avatar images from a list of ImageAtlasModel. setData replaces
 * the list and redraws everything. onBindViewHolder loads the URL with Glide, picks the favourite
 * icon from isLove, formats the view count, and hooks a click that hands the bound model to the
 * ItemClickListener given at construction. Each cell inflates item_emoji and gets its views
 * through ButterKnife.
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
import com.lorvovio.wallpaperthree.R;
import com.lorvovio.wallpaperthree.bean.ImageAtlasModel;

import java.util.ArrayList;
import java.util.List;

public class EmojiOrHeadImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * The adapter owns this list: setData copies entries into it instead of keeping the caller's
     * list, so later edits to that list do not show until setData runs again.
     */
    private List<ImageAtlasModel> mList = new ArrayList<>();
    private ItemClickListener mListener;

    public interface ItemClickListener {
        void onItemClickEvent(ImageAtlasModel model);
    }

    public EmojiOrHeadImgAdapter(Context context, ItemClickListener listener) {
        this.mContext = context;

        this.mListener = listener;
    }

    public void setData(List<ImageAtlasModel> list) {
        // A null argument is ignored and the current items stay on screen, while an empty list
        // clears the grid.
        if (list != null) {
            mList.clear();
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emoji, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder hd, int position) {
        ViewHolder holder = (ViewHolder) hd;
        ImageAtlasModel model = mList.get(position);
        Glide.with(mContext).load(model.url).into(holder.iv_wallpaper);
        // Only isLove == 1 gets the aa_conmon_sc1 icon; 0 and any other value fall back to
        // aa_conmon_sc.
        holder.iv_love.setImageResource(model.isLove == 1 ? R.mipmap.aa_conmon_sc1 : R.mipmap.aa_conmon_sc);

        // Counts below 1000 show as plain integers; from 1000 they show in thousands with one
        // decimal, e.g. 150 stays "150" and 2345 becomes "2.3K".
        String count = "" + model.watch;
        if (model.watch >= 1000) {
            // There is no larger unit, so 1500000 shows as "1500.0K". String.format uses the
            // default locale, so the decimal mark may be a comma.
            count = String.format("%.1fK", model.watch * 1.0 / 1000);
        }
        holder.tv_count.setText(count);

        holder.layout_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    // Each bind installs a fresh listener, so a click reports the model this cell
                    // currently shows; with no listener the click does nothing.
                    mListener.onItemClickEvent(model);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_wallpaper)
        ImageView iv_wallpaper;
        @BindView(R.id.iv_love)
        ImageView iv_love;
        @BindView(R.id.tv_count)
        TextView tv_count;
        @BindView(R.id.layout_item)
        ConstraintLayout layout_item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
