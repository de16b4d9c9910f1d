/*
 * Builds every child anew on each layout pass: onLayout clears the children, asks the adapter for
 * one view per position, gives each a click listener that reports its item, and places them side
 * by side at full height. setAdapter, setSelection and data changes only request a layout, so each
 * of them takes effect in that pass.
 */
package com.welvitor.zst.util.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Lays its adapter's views out left to right and reports a tapped one as an item click. The
 * selected position is scrolled into view.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

	private ListAdapter adapter;

	/**
	 * Child index of the selected item; it equals the adapter position because onLayout adds
	 * children in position order.
	 */
	private int selection;

	private final DataSetObserver observer = new DataSetObserver() {

		@Override
		public void onChanged() {
			requestLayout();
		}
	};

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(observer);
		}
		this.adapter = adapter;
		adapter.registerDataSetObserver(observer);
		requestLayout();
	}

	@Override
	public View getSelectedView() {
		return getChildAt(selection);
	}

	@Override
	public void setSelection(int position) {
		selection = position;
		requestLayout();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		removeAllViewsInLayout();
		int x = 0;
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			final int position = i;
			// No convertView is given, so the adapter builds each view afresh.
			View child = adapter.getView(i, null, this);
			child.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					performItemClick(v, position, adapter.getItemId(position));
				}
			});
			addViewInLayout(child, -1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT), true);
			child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(bottom - top, MeasureSpec.EXACTLY));
			child.layout(x, 0, x + child.getMeasuredWidth(), bottom - top);
			x += child.getMeasuredWidth();
		}
		View selected = getSelectedView();
		if (selected != null) {
			// Example: children 500 wide in a 300-wide view, with the selected one at left 400,
			// scroll to min(400, 200) = 200, putting the last child at the right edge; content
			// narrower than the view stays at 0.
			scrollTo(Math.max(0, Math.min(selected.getLeft(), x - getWidth())), 0);
		}
		invalidate();
	}
}
