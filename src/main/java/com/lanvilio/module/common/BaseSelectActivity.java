/*
 * Base screen for single-choice lists: it lays out a RecyclerView with a SelectAdapter of
 * SelectBean items, checks the item that matches a given type, and passes clicks to a subclass as
 * typed SelectBean callbacks. initView must run before selectByType or getAdapter is used, since
 * both fields stay null until then.
 */
package com.lanvilio.module.common;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.lanvilio.module.common.adapter.BaseRecyclerAdapter;
import com.lanvilio.module.common.adapter.BaseViewHolder;
import com.lanvilio.module.common.adapter.SelectAdapter;
import com.lanvilio.module.common.bean.SelectBean;
import com.lanvilio.module.common.mvp.activity.BaseActivity;

public abstract class BaseSelectActivity extends BaseActivity implements BaseRecyclerAdapter.OnItemHolderClickListener {

    public RecyclerView recyclerView;
    public SelectAdapter adapter;

    public SelectAdapter getAdapter() {
        return adapter;
    }


    /*
     * 根据type 选中对应
     */
    public void selectByType(Object type) {
        // Compares with ==, so an item is checked only when its select type is the same object as
        // type. Every other item is unchecked, and then the whole list is redrawn.
        for (SelectBean selectBean : getAdapter().getData()) {
            selectBean.setChecked(selectBean.getSelectType() == type);
        }
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onItemHolderClick(BaseViewHolder holder, Object object, View v, int position) {
        // The adapter holds SelectBean data, so this cast expects each clicked item to be one.
        SelectBean selectBean = (SelectBean) object;
        onSelectItemClick(holder, selectBean, v, position);
    }

    /**
     * 请重写此方法实现点击事件
     */
    public abstract void onSelectItemClick(BaseViewHolder holder, SelectBean selectBean, View v, int position);

    @Override
    public void initView(View rootView) {
        // The view comes from activity_base_select, the layout this class returns as its layout
        // id.
        recyclerView = findViewById(R.id.recycler_view);
        adapter = new SelectAdapter();
        adapter.setOnItemHolderClickListener(this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_select;
    }
}
