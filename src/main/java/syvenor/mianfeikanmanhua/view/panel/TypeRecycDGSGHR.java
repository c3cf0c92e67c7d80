/*
 * A panel that shows category titles in a vertical RecyclerView, which getView hands back.
 * setTypeData swaps the whole contents of mData and then tells the adapter, whose item count and
 * rows read mData directly.
 */
package syvenor.mianfeikanmanhua.view.panel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kkaixin.wzmyyj.wzm_sdk.panel.Panel;
import syvenor.mianfeikanmanhua.R;
import syvenor.mianfeikanmanhua.app.bean.TypeBean;
import syvenor.mianfeikanmanhua.contract.TypeVHDHED;

/**
 * Lists the category titles.
 */
public class TypeRecycDGSGHR extends Panel {
    private final RecyclerView mRecyclerView;
    private final List<TypeBean> mData = new ArrayList<>();

    public TypeRecycDGSGHR(Context context, TypeVHDHED.IPresenter presenter) {
        super(context);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type, parent, false);
                // An empty anonymous ViewHolder is enough, because binding reads holder.itemView
                // directly.
                return new RecyclerView.ViewHolder(item) {
                };
            }

            // The row root is cast to TextView, so item_type's root must be a TextView, or binding
            // throws ClassCastException.
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(mData.get(position).getTitle());
            }

            @Override
            public int getItemCount() {
                return mData.size();
            }
        });
    }

    @Override
    public View getView() {
        return mRecyclerView;
    }

    public void setTypeData(List<TypeBean> list) {
        // Clearing before addAll makes this a full replace: an empty list empties the panel, and a
        // null list throws at addAll.
        mData.clear();
        mData.addAll(list);
        mRecyclerView.getAdapter().notifyDataSetChanged();
    }
}
