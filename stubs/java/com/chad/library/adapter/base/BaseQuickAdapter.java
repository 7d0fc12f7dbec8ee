// Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseQuickAdapter (not served by any registry):
// only the members this app calls.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Data rows sit at the same adapter positions as in getData(). With an empty view set and no data,
 * that view is the only row. With a load-more listener set and data present, one footer row
 * follows the data.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder>
        extends RecyclerView.Adapter<K> {

    private static final int TYPE_DATA = 0;
    private static final int TYPE_EMPTY = 0x555;
    private static final int TYPE_LOAD_MORE = 0x546;

    private static final int LOAD_IDLE = 0;
    private static final int LOAD_LOADING = 1;
    private static final int LOAD_END = 2;

    protected Context mContext;

    private final int mLayoutResId;
    private List<T> mData;
    private View mEmptyView;
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private RequestLoadMoreListener mLoadMoreListener;
    private RecyclerView mRecyclerView;
    private int mLoadMoreStatus = LOAD_IDLE;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    /** Replaces the data (null means empty) and lets load-more request pages again. */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLoadMoreStatus = LOAD_IDLE;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        if (newData == null || newData.isEmpty()) {
            return;
        }
        int oldSize = mData.size();
        mData.addAll(newData);
        if (oldSize == 0) {
            // Leaving the empty state swaps the empty view for rows and adds the footer.
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(oldSize, newData.size());
        }
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    /**
     * Enables load-more: binding the last data row while idle asks the listener for the next page
     * (posted to recyclerView, so not during layout) until loadMoreEnd.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        boolean hadFooter = hasLoadMoreFooter();
        mLoadMoreListener = listener;
        mRecyclerView = recyclerView;
        mLoadMoreStatus = LOAD_IDLE;
        if (hadFooter != hasLoadMoreFooter()) {
            notifyDataSetChanged();
        }
    }

    /** The requested page has arrived: back to idle, so the next last-row bind may ask again. */
    public void loadMoreComplete() {
        setLoadMoreStatus(LOAD_IDLE);
    }

    /** No more pages: shows the end text; no requests until loadMoreComplete or setNewData. */
    public void loadMoreEnd() {
        setLoadMoreStatus(LOAD_END);
    }

    @Override
    public int getItemCount() {
        if (isShowingEmptyView()) {
            return 1;
        }
        return mData.size() + (hasLoadMoreFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowingEmptyView()) {
            return TYPE_EMPTY;
        }
        if (hasLoadMoreFooter() && position == mData.size()) {
            return TYPE_LOAD_MORE;
        }
        return TYPE_DATA;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        K holder;
        if (viewType == TYPE_EMPTY) {
            ViewParent oldParent = mEmptyView.getParent();
            if (oldParent instanceof ViewGroup) {
                ((ViewGroup) oldParent).removeView(mEmptyView);
            }
            if (mEmptyView.getLayoutParams() == null) {
                mEmptyView.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            holder = createHolder(mEmptyView);
        } else if (viewType == TYPE_LOAD_MORE) {
            // The footer here is a bare TextView with fixed texts for loading and end. The library
            // instead uses a replaceable LoadMoreView layout, which also has a load-failed state
            // that this stub lacks.
            TextView footer = new TextView(mContext);
            footer.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            footer.setGravity(Gravity.CENTER);
            int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
            footer.setPadding(padding, padding, padding, padding);
            holder = createHolder(footer);
        } else {
            View view = LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false);
            holder = createHolder(view);
            final K rowHolder = holder;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = rowHolder.getAdapterPosition();
                    if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                        mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                    }
                }
            });
        }
        holder.setAdapter(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == TYPE_EMPTY) {
            return;
        }
        if (viewType == TYPE_LOAD_MORE) {
            TextView footer = (TextView) holder.itemView;
            if (mLoadMoreStatus == LOAD_LOADING) {
                footer.setText("加载中...");
                footer.setVisibility(View.VISIBLE);
            } else if (mLoadMoreStatus == LOAD_END) {
                footer.setText("没有更多数据");
                footer.setVisibility(View.VISIBLE);
            } else {
                footer.setText("");
                footer.setVisibility(View.INVISIBLE);
            }
            return;
        }
        convert(holder, mData.get(position));
        if (mLoadMoreListener != null && mLoadMoreStatus == LOAD_IDLE
                && position == mData.size() - 1) {
            mLoadMoreStatus = LOAD_LOADING;
            View poster = mRecyclerView != null ? mRecyclerView : holder.itemView;
            poster.post(new Runnable() {
                @Override
                public void run() {
                    if (mLoadMoreStatus != LOAD_LOADING || mLoadMoreListener == null) {
                        return;
                    }
                    if (hasLoadMoreFooter()) {
                        notifyItemChanged(mData.size());
                    }
                    mLoadMoreListener.onLoadMoreRequested();
                }
            });
        }
    }

    private boolean isShowingEmptyView() {
        return mEmptyView != null && mData.isEmpty();
    }

    private boolean hasLoadMoreFooter() {
        return mLoadMoreListener != null && !mData.isEmpty();
    }

    private void setLoadMoreStatus(int status) {
        if (mLoadMoreListener == null) {
            return;
        }
        mLoadMoreStatus = status;
        if (hasLoadMoreFooter()) {
            notifyItemChanged(mData.size());
        }
    }

    @SuppressWarnings("unchecked")
    private K createHolder(View view) {
        // Every holder is a plain BaseViewHolder cast to K. The library instead creates the
        // adapter's own K subclass through reflection, so in this stub a subclass K gets an object
        // of the wrong class.
        return (K) new BaseViewHolder(view);
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
