// Stands in for com.zhy.view.flowlayout.TagFlowLayout (hongyang's FlowLayout, not served by the registries).
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Set;
import java.util.TreeSet;

/** A FlowLayout of the adapter's tag views; a click toggles a tag's selection (any number may be selected). */
public class TagFlowLayout extends FlowLayout {

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    private TagAdapter<?> mTagAdapter;
    private OnSelectListener mOnSelectListener;
    private final Set<Integer> mSelectedView = new TreeSet<>();

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public <T> void setAdapter(TagAdapter<T> adapter) {
        mTagAdapter = adapter;
        mSelectedView.clear();
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            tagView.setClickable(true);
            tagView.setOnClickListener(v -> toggle(position, v));
            // The library wraps each tag view in a checkable TagView and shows selection as that
            // container's checked state; this stub adds the adapter's view itself and uses
            // setSelected instead.
            addView(tagView);
        }
    }

    private void toggle(int position, View view) {
        boolean select = !mSelectedView.contains(position);
        view.setSelected(select);
        if (select) {
            mSelectedView.add(position);
            mTagAdapter.onSelected(position, view);
        } else {
            mSelectedView.remove(position);
            mTagAdapter.unSelected(position, view);
        }
        if (mOnSelectListener != null) {
            mOnSelectListener.onSelected(new TreeSet<>(mSelectedView));
        }
    }

    public Set<Integer> getSelectedList() {
        return new TreeSet<>(mSelectedView);
    }
}
