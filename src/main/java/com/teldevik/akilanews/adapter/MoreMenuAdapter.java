/*
 * Supplies rows for a list-style menu built from a fixed array of seven labels, each shown with
 * the same icon. getView reuses a recycled row when the list passes one in; otherwise it inflates
 * a new row and caches its child views in a holder kept in the view's tag. The context given to
 * the constructor is cast to Activity to get its layout inflater, so it must be an Activity.
 */
package com.teldevik.akilanews.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldevik.akilanews.R;

public class MoreMenuAdapter extends BaseAdapter {
    /**
     * The row count comes from this array's length, so adding a label adds a row.
     */
    private String[] shareMenu = new String[] { "Share", "Rate us",
            "More apps", "Feedback","Result","Setting","Weather" };

    private Context context;
    SharedPreferences settingSP;
    SharedPreferences.Editor editorSettingSP;

    public MoreMenuAdapter(Context context) {
        this.context = context;
        settingSP = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
        editorSettingSP = settingSP.edit();
    }

    @Override
    public int getCount() {
        return shareMenu.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        try {
            Holder_ListItem holder;
            // A null view means no row is available to recycle; otherwise the tag set on an
            // earlier call already holds the looked-up child views.
            if (view == null) {
                holder = new Holder_ListItem();
                view = ((Activity) context).getLayoutInflater().inflate(
                        R.layout.more_menu_listhelper, parent, false);
                holder.txt_menuName = (TextView) view
                        .findViewById(R.id.moremenu_listhelper_txt_menuname);
                holder.img_menuicon = (ImageView) view
                        .findViewById(R.id.moremenu_listhelper_img_icon);

                view.setTag(holder);
            } else {
                holder = (Holder_ListItem) view.getTag();
            }
            holder.txt_menuName.setText(shareMenu[position]);
            holder.img_menuicon.setImageResource(R.drawable.icon);
        } catch (Exception e) {
            e.printStackTrace();
            view = null;
        }
        return view;
    }

    class Holder_ListItem {
        TextView txt_menuName;
        ImageView img_menuicon;

    }
}
