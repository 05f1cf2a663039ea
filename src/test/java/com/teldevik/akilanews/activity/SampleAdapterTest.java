/*
 * Tests SampleAdapter's loading-more callback: both rows of a two-item list are bound, and the
 * listener must be called once, with position 1, the last row.
 */
package com.teldevik.akilanews.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import com.teldevik.akilanews.model.News;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SampleAdapterTest {
    @Test
    public void bindingTheLastRowCallsTheLoadingMoreListenerWithItsPosition() {
        Activity activity = Robolectric.buildActivity(AkilaActivity.class).get();
        SampleAdapter adapter = new SampleAdapter(activity, new ArrayList<>(Arrays.asList(new News(), new News())), activity);
        List<Integer> calls = new ArrayList<>();
        // calls::add records each position passed to the listener.
        adapter.setOnLoadingMoreListener(calls::add);
        for (int position = 0; position < 2; position++) {
            adapter.onBindViewHolder(adapter.onCreateViewHolder(new FrameLayout(activity), 0), position);
        }
        // Binding row 0 adds nothing; binding only the last row adds its position.
        assertEquals(Arrays.asList(1), calls);
    }
}
