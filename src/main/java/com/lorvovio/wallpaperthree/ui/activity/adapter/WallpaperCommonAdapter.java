/*
 * Shows ImageAtlasModel items in a RecyclerView. setData replaces an internal copy of the list,
 * and onBindViewHolder loads each image with Glide, picks a heart icon from isLove, formats the
 * watch count and forwards taps to the listener given at construction. The holder's view fields
 * are filled by Butter Knife in its constructor.
 */
package com.lorvovio.wallpaperthree.ui.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lorvovio.wallpaperthree.R;
import com.lorvovio.wallpaperthree.bean.ImageAtlasModel;

import java.util.ArrayList;
import java.util.List;

public class WallpaperCommonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private ItemClickListener mListener;
    /**
     * Adapter-owned copy: later changes to the caller's list do not reach the grid until the next
     * setData.
     */
    private List<ImageAtlasModel> mList = new ArrayList<>();

    public WallpaperCommonAdapter(Context context, ItemClickListener listener) {
        this.mContext = context;
        this.mListener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(ImageAtlasModel model);
    }

    /**
     * Null keeps the current items and skips the refresh, while an empty list clears the grid.
     * Every non-null call redraws all rows, since notifyDataSetChanged gives no positions.
     */
    public void setData(List<ImageAtlasModel> models) {
        if (models != null) {
            mList.clear();
            mList.addAll(models);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_home_recommond, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ViewHolder instances.
        ViewHolder viewHolder = (ViewHolder) holder;
        ImageAtlasModel model = mList.get(position);
        Glide.with(mContext).load(model.url).into(viewHolder.iv_wallpaper);
        // isLove equal to 1 picks aa_conmon_sc1; any other value picks aa_conmon_sc.
        viewHolder.iv_love.setImageResource(model.isLove == 1 ? R.mipmap.aa_conmon_sc1 : R.mipmap.aa_conmon_sc);
        // Counts below 1000 show as-is; from 1000 they are divided by 1000, so 999 shows "999" and
        // 2500 shows "2.5K". The default locale sets the decimal separator.
        String countText = model.watch >= 1000 ? String.format("%.1fK", model.watch * 1.0 / 1000) : model.watch + "";
        viewHolder.tv_count.setText(countText);
        // A new listener replaces the one from the row's previous item on each bind, so a tap
        // reports the model shown now.
        viewHolder.layout_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) mListener.onItemClick(model);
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
