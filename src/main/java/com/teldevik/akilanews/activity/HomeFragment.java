/*
 * Shows one RSS headline feed as a list whose rows open the story link in WebActivity; the feed is
 * picked by the "index" argument into Constants.headlineRssLinks. When a connection exists,
 * onActivityCreated starts the loading task. That task fetches and parses the feed in the
 * background through getXmlFromUrl, unless the shared singleton already holds a list for that
 * index, then builds the RecyclerView adapter on the UI thread. A swipe clears the stored list and
 * runs the task again. The feed at index 0 also rebuilds the marquee text in Constants.NEWSFLASH,
 * which is handed to the hosting MenuActivity after loading.
 */
package com.teldevik.akilanews.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teldevik.akilanews.R;
import com.teldevik.akilanews.Setter.SetterMainCategory;
import com.teldevik.akilanews.XMLHelper.XMLDOMParser;
import com.teldevik.akilanews.constants.Constants;
import com.teldevik.akilanews.model.News;
import com.teldevik.akilanews.model.Singleton;
import com.teldevik.akilanews.util.Utility;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class HomeFragment extends Fragment {
    ArrayList<News> arrayList_News;
    String currentURL;
    SharedPreferences.Editor editorSettingSP;
    SharedPreferences generalSP;
    int index;
    SetterMainCategory mainSP;
    NodeList nodelist;
    RecyclerView recyclerView;
    SampleAdapter sampleAdapter;
    SharedPreferences settingSP;
    Singleton singleton;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Each task keeps its own index, captured at construction, so it reads and writes the
     * singleton slot for the feed it was started with.
     */
    private class loading extends AsyncTask<Void, Void, Void> {
        ProgressDialog pd;
        int index;

        loading(int index) {
            this.index = index;
        }

        protected void onPreExecute() {
            super.onPreExecute();
            this.pd = new ProgressDialog(HomeFragment.this.getActivity());
            this.pd.setTitle("Processing...");
            this.pd.setMessage("Please wait...");
            this.pd.show();
        }

        protected Void doInBackground(Void... arg0) {
            // Downloads only when the singleton holds no list for this index (a refresh clears it);
            // otherwise the stored list is reused.
            if (HomeFragment.this.singleton.getNewsArrayList(this.index) == null) {
                HomeFragment.this.singleton.setNewsArrayList(this.index, HomeFragment.this.getXmlFromUrl(HomeFragment.this.currentURL));
            }
            // This runs off the UI thread; the field is read afterwards in onPostExecute, which
            // runs on the UI thread once this returns.
            HomeFragment.this.arrayList_News = HomeFragment.this.singleton.getNewsArrayList(this.index);
            return null;
        }

        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            this.pd.dismiss();
            // getXmlFromUrl never returns null, so a failed download gives an empty list here,
            // shown as an empty adapter.
            if (HomeFragment.this.arrayList_News != null) {
                try {
                    ((MenuActivity) HomeFragment.this.getActivity()).setMarquee(Constants.NEWSFLASH);
                } catch (Exception e) {
                }

                // A new layout manager and adapter are made on every load, so a refresh replaces
                // the whole list.
                HomeFragment.this.recyclerView.setLayoutManager(new LinearLayoutManager(HomeFragment.this.getActivity()));
                HomeFragment.this.sampleAdapter = new SampleAdapter(HomeFragment.this.getActivity(), HomeFragment.this.arrayList_News, HomeFragment.this.getActivity());
                HomeFragment.this.recyclerView.setAdapter(HomeFragment.this.sampleAdapter);
                HomeFragment.this.sampleAdapter.setmOnItemClickListener(new SampleAdapter.OnItemClickListener() {
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent(HomeFragment.this.getActivity(), WebActivity.class);
                        // The adapter position matches arrayList_News because the adapter was
                        // built from this same list.
                        intent.putExtra("url", HomeFragment.this.arrayList_News.get(position).getNewsLink());
                        HomeFragment.this.startActivity(intent);
                    }
                });
            }
            try {
                // Stops the swipe spinner whether or not the list loaded.
                HomeFragment.this.swipeRefreshLayout.setRefreshing(false);
            } catch (Exception e2) {
            }
        }
    }

    public HomeFragment() {
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        this.recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler);
        this.swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
        return rootView;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.singleton = Singleton.getInstance();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, index stays 0 and currentURL stays null; getXmlFromUrl then
            // throws on the null internally and returns an empty list.
            this.index = bundle.getInt("index", 0);
            this.currentURL = Constants.headlineRssLinks[this.index];
            Log.d("TAG", "News URL " + this.index + " " + this.currentURL);
        }
        this.mainSP = new SetterMainCategory(getActivity());
        this.settingSP = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE);
        this.editorSettingSP = this.settingSP.edit();
        this.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                Log.d("TAG", "ON REFRESH");
                if (Utility.hasConnection(HomeFragment.this.getActivity())) {
                    // Drops the stored list so that loading fetches the feed anew.
                    HomeFragment.this.singleton.setNewsArrayList(HomeFragment.this.index, null);
                    new loading(HomeFragment.this.index).execute();
                } else {
                    // Offline no load runs, so the spinner is stopped here.
                    HomeFragment.this.swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
        // When offline no task runs, and the list stays empty until a swipe succeeds with a
        // connection.
        if (Utility.hasConnection(getActivity())) {
            new loading(this.index).execute();
        }
    }

    /**
     * Turns each item element into a News with the text of its first title, its link, and a
     * thumbnail URL from getImageUrl. Any exception ends the loop but keeps the items already
     * added. A stream cut midway therefore returns a partial list, and a total failure returns an
     * empty one. Either result is non-null, so it is stored and reused until the next refresh.
     */
    public ArrayList<News> getXmlFromUrl(String url) {
        ArrayList<News> arrayListTemp = new ArrayList<>();
        arrayListTemp.clear();
        try {
            // The check reads the fragment's currentURL, not the url argument; for the first
            // headline feed the marquee text starts again from empty.
            if (this.currentURL.equalsIgnoreCase(Constants.headlineRssLinks[0])) {
                Constants.NEWSFLASH = "";
            }
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // Do not resolve external entities from the downloaded feed
            try {
                dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
                dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (ParserConfigurationException ignored) {
            }
            DocumentBuilder db = dbf.newDocumentBuilder();
            InputStream in = new URL(url).openStream();
            Document doc;
            try {
                doc = db.parse(new InputSource(in));
            } finally {
                in.close();
            }
            // Adjacent text nodes are merged before titles are read from their first child.
            doc.getDocumentElement().normalize();
            this.nodelist = doc.getElementsByTagName("item");
            XMLDOMParser parser = new XMLDOMParser();
            for (int i = 0; i < this.nodelist.getLength(); i++) {
                Element e = (Element) this.nodelist.item(i);
                Element TitleEle = (Element) e.getElementsByTagName("title").item(0);

                String title = TitleEle.getFirstChild().getNodeValue();
                String link = parser.getValue(e, "link");
                if (this.currentURL.equalsIgnoreCase(Constants.headlineRssLinks[0])) {
                    // Each title is appended after an arrow, so titles A and B give "   -> A   ->
                    // B".
                    Constants.NEWSFLASH = Constants.NEWSFLASH + "   -> " + title;
                }
                News news = new News();
                news.setTitle(title);
                news.setNewsLink(link);
                news.setImageLink(getImageUrl(link));
                arrayListTemp.add(news);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return arrayListTemp;
    }

    public String getImageUrl(String link) {
        // Thumbnail URL from the link's fifth path segment and the id after its last '-'
        String imgUrl = null;
        try {
            String[] arrId = link.split("-");
            String[] arrCategory = link.split("/");
            // Splitting on "/" yields an empty piece between the scheme's two slashes, so index 4
            // is the second piece after the host. Splitting on "-" takes whatever follows the last
            // hyphen anywhere in the link.
            imgUrl = "http://images.feedsite.example/"+arrCategory[4]+"/thumb/"+arrId[arrId.length-1]+"lrci.jpg";
        } catch (Exception e) {
        }
        // A null link, or one with fewer than five "/" pieces, throws inside the try and null is
        // returned.
        return imgUrl;
    }
}
