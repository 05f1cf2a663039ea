/*
 * RecyclerView adapter that shows each News as a row with its title in the Gujarati typeface and a
 * thumbnail that Picasso loads from the item's image link. On every bind, the title size is read
 * from the "setting" preferences key that the font size screen writes, with 20 as the default. A
 * changed size therefore shows as rows are rebound. Clicks go to a listener the owner must set,
 * and an optional load-more listener is called when the last row is bound.
 */
package com.teldevik.akilanews.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.squareup.picasso.Picasso;
import com.teldevik.akilanews.R;
import com.teldevik.akilanews.Setter.SetterMainCategory;
import com.teldevik.akilanews.constants.Constants;
import com.teldevik.akilanews.model.News;

import java.util.ArrayList;
import java.util.List;

public class SampleAdapter extends RecyclerView.Adapter<SampleAdapter.ViewHolder> {
    private static final int TYPE_FOOTER = 1;
    private static final int TYPE_ITEM = 0;
    SharedPreferences generalSP;
    String currentURL;
    Activity activity;
    SetterMainCategory mainSP;
    /**
     * The list is held by reference as passed; its size is the item count and positions index into
     * it.
     */
    ArrayList<News> arrayList_News;
    DisplayImageOptions options;
    SharedPreferences settingSP;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    private Context mCon;
    private List<String> mDataSet;
    private OnItemClickListener mOnItemClickListener;
    private OnLoadingMoreListener onLoadingMoreListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnLoadingMoreListener {
        void onLoadingMore(int position);
    }

    /**
     * Caches the row's title, thumbnail and clickable container, looked up once from
     * item_recycler.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        RelativeLayout relative_main;
        TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            this.tv = (TextView) itemView.findViewById(R.id.item_tv);
            this.imageView = (ImageView) itemView.findViewById(R.id.imageView1);
            this.relative_main = (RelativeLayout) itemView.findViewById(R.id.relative_main);
        }
    }

    public static void initImageLoader(Context context) {
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(context).threadPriority(3).denyCacheImageMultipleSizesInMemory().discCacheFileNameGenerator(new Md5FileNameGenerator()).tasksProcessingOrder(QueueProcessingType.LIFO).writeDebugLogs().build());
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnLoadingMoreListener(OnLoadingMoreListener onLoadingMoreListener) {
        this.onLoadingMoreListener = onLoadingMoreListener;
    }

    /**
     * Each construction also configures the shared ImageLoader and opens the "pref" and "setting"
     * preference files.
     */
    public SampleAdapter(Context con, ArrayList<News> arrayList_News, Activity activity) {
        this.mCon = con;
        this.mDataSet = new ArrayList<>();
        this.generalSP = con.getSharedPreferences("pref", Context.MODE_PRIVATE);
        this.activity = activity;
        this.mainSP = new SetterMainCategory(activity);
        this.arrayList_News = arrayList_News;
        this.settingSP = con.getSharedPreferences("setting", Context.MODE_PRIVATE);
        initImageLoader(con);
        this.options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_stub).showImageForEmptyUri(R.drawable.ic_empty).showImageOnFail(R.drawable.ic_empty).cacheInMemory(true).cacheOnDisc(true).displayer(new RoundedBitmapDisplayer(0)).build();
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(this.mCon).inflate(R.layout.item_recycler, parent, false));
    }

    public int getItemViewType(int position) {
        // Every row uses the same layout, so the view type is always TYPE_ITEM.
        return TYPE_ITEM;
    }

    public void onBindViewHolder(final ViewHolder holder, final int position) {
        News news = this.arrayList_News.get(position);
        holder.tv.setTypeface(Constants.typeface_Gujarati);
        holder.tv.setText("   " + news.getTitle());
        Log.d("TAG", "Position " + position + " " + news.getImageLink());
        // Read on each bind, so a size saved on the font screen applies to rows bound afterwards.
        holder.tv.setTextSize(this.settingSP.getInt(Constants.NEWS_FONTSIZE, 20));
        try {
            // A bad URL does not stop binding; the recycled row's old picture is cleared instead.
            Picasso.with(this.mCon).load(news.getImageLink()).into(holder.imageView);
        } catch (Exception e) {
            Picasso.with(this.mCon).cancelRequest(holder.imageView);
            holder.imageView.setImageDrawable(null);
        }
        // With 10 items the callback fires when position 9 is bound, and again each time that row
        // is rebound.
        if (this.onLoadingMoreListener != null && position == getItemCount() - 1) {
            this.onLoadingMoreListener.onLoadingMore(position);
        }
        holder.relative_main.setId(position);
        // The listener captures this bind's position, so that is the position reported.
        // mOnItemClickListener must be set before any click, or the call fails on null.
        holder.relative_main.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SampleAdapter.this.mOnItemClickListener.onItemClick(v, position);
            }
        });
    }

    public int getItemCount() {
        // The list must be non-null; HomeFragment builds the adapter only after checking that.
        return this.arrayList_News.size();
    }

    /**
     * Passes through to the default, which calls the two-argument onBindViewHolder above, so
     * payloads are ignored.
     */
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }
}
