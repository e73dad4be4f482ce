/*
 * Shows a horizontal list of wallpaper categories. setData replaces the held list,
 * onCreateViewHolder inflates cell_home_hot_classes, and onBindViewHolder fills each cell with the
 * model's image, a number and its classes text. A tap on a cell hands that cell's model to the
 * ItemClickListener given at construction.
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

public class HomeHotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned copy of the data: setData copies the elements into it rather than keeping the caller's
     * list.
     */
    private List<ImageAtlasModel> mList = new ArrayList<>();
    private Context mContext;
    private ItemClickListener mListener;

    public HomeHotAdapter(Context context, ItemClickListener listener) {
        mContext = context;
        mListener = listener;
    }

    /**
     * A null list is ignored and the current items stay; an empty list clears them.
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
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_home_hot_classes, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        ImageAtlasModel model = mList.get(position);

        // Glide is tied to mContext, so image loads follow that context's lifecycle.
        Glide.with(mContext).load(model.url).into(viewHolder.iv_wallpaper);

        // Math.random() lies in [0, 1), so the result is 1 to 50. For example, 0.5 gives 1 + 25.0,
        // which is cast to 26. A new number is drawn on every bind, so a cell scrolled back into
        // view can show a different count.
        int count = (int)(1 + Math.random() * (50));
        viewHolder.tv_count.setText("" + count);
        viewHolder.tv_classes_name.setText(model.classes);
        // The listener is replaced on each bind, so a recycled cell reports the model of its
        // current position. With no listener the tap does nothing.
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
        @BindView(R.id.iv_bg)
        ImageView iv_wallpaper;
        @BindView(R.id.tv_count)
        TextView tv_count;
        @BindView(R.id.tv_classes_name)
        TextView tv_classes_name;
        @BindView(R.id.layout_item)
        ConstraintLayout layout_item;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewBinding class before
            // onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemClickListener{
        void onItemClick(ImageAtlasModel model);
    }
}
