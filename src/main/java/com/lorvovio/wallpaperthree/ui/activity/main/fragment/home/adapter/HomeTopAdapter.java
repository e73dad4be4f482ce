/*
 * Shows recommended wallpapers in a horizontal list. setData replaces the items. Each cell loads
 * the model's image with Glide, picks one of two icons from isLove and prints the watch count, and
 * a tap passes the cell's model to the ItemClickListener. The data flow and recycling match
 * HomeHotAdapter; only the layout, the bound views and the displayed values differ.
 */
package com.lorvovio.wallpaperthree.ui.activity.main.fragment.home.adapter;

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

public class HomeTopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ImageAtlasModel> mList = new ArrayList<>();
    private Context mContext;
    private ItemClickListener mListener;

    public HomeTopAdapter(Context context, ItemClickListener listener) {
        mContext = context;
        mListener = listener;
    }

    /**
     * Ignores null so the current items stay; otherwise copies the elements into mList and redraws
     * every cell.
     */
    public void setData(List<ImageAtlasModel> lists) {
        if (lists != null) {
            mList.clear();
            mList.addAll(lists);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_home_top, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        ImageAtlasModel model = mList.get(position);

        Glide.with(mContext).load(model.url).into(viewHolder.iv_wallpaper);

        // Only the value 1 selects aa_conmon_sc1; 0 or any other value selects aa_conmon_sc.
        viewHolder.iv_love.setImageResource(model.isLove == 1 ? R.mipmap.aa_conmon_sc1 : R.mipmap.aa_conmon_sc);

        // Counts of 1000 and above are shown in thousands with one decimal, for example 1500
        // becomes "1.5K". Counts below 1000 are shown as plain digits.
        String watchText = (model.watch >= 1000) ? String.format("%.1fK", model.watch * 1.0 / 1000) : ("" + model.watch);
        viewHolder.tv_count.setText(watchText);

        // Set again on every bind so a recycled cell reports its current model; a null listener
        // makes the tap a no-op.
        viewHolder.layout_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 点击事件
                if (mListener != null) {
                    mListener.onItemClick(model);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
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
            // Must run before onBindViewHolder reads the fields, which is why it sits in the
            // constructor.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemClickListener{
        void onItemClick(ImageAtlasModel model);
    }

}
