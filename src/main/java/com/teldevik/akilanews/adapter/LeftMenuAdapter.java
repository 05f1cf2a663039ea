/*
 * Fills a RecyclerView side menu with one row per entry of Constants.headLines, each drawn in the
 * shared Gujarati typeface. A tapped row reports its position to the listener given through
 * setmOnItemClickListener, using the view id assigned to the row at bind time. The click handler
 * calls that listener directly, so it must be set before any row can be tapped.
 */
package com.teldevik.akilanews.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldevik.akilanews.R;
import com.teldevik.akilanews.activity.SampleAdapter;
import com.teldevik.akilanews.constants.Constants;

public class LeftMenuAdapter extends RecyclerView.Adapter<LeftMenuAdapter.ViewHolder> {
	private int lastPosition = -1;

	private Context context;
	SharedPreferences settingSP;
	SharedPreferences.Editor editorSettingSP;

	/**
	 * Holds the row's name text, icon and clickable container, looked up once per inflated row so
	 * that binding only has to set values.
	 */
	public static class ViewHolder extends RecyclerView.ViewHolder {
		TextView txt_menuName;
		ImageView img_menuicon;
		LinearLayout linear_menuitem;

		public ViewHolder(View itemView) {
			super(itemView);
			txt_menuName = (TextView) itemView.findViewById(R.id.moremenu_listhelper_txt_menuname);
			img_menuicon = (ImageView) itemView.findViewById(R.id.moremenu_listhelper_img_icon);
			linear_menuitem = (LinearLayout) itemView.findViewById(R.id.linear_menuitem);
		}
	}

	public LeftMenuAdapter(Context context) {
		this.context = context;
		settingSP = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
		editorSettingSP = settingSP.edit();
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		View v = LayoutInflater.from(context).inflate(R.layout.more_menu_listhelper, viewGroup, false);
		return new ViewHolder(v);
	}

	@Override
	public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
		viewHolder.txt_menuName.setTypeface(Constants.typeface_Gujarati);
		viewHolder.txt_menuName.setText(Constants.headLines[i]);
		// The row's position becomes its container's view id, which the click handler reads back
		// with getId; tapping the third row passes 2 to the listener.
		viewHolder.linear_menuitem.setId(i);
		lastPosition = i;
		viewHolder.linear_menuitem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mOnItemClickListener.onItemClick(v, v.getId());
			}
		});
	}

	@Override
	public long getItemId(int position){
		return 0;
	}

	@Override
	public int getItemCount() {
		// The row count follows the headline array, so each bound position i is a valid index into
		// Constants.headLines.
		return Constants.headLines.length;
	}

	private SampleAdapter.OnItemClickListener mOnItemClickListener;
	// Setter for listener
	public void setmOnItemClickListener(SampleAdapter.OnItemClickListener mOnItemClickListener) {
		this.mOnItemClickListener = mOnItemClickListener;
	}
}
