package com.bravimex.ir2.common.widget;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.bravimex.ir2.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoadingLayoutTest {

    @Test
    public void stateCodesShowTheirViewAndRetryCallsBack() {
        LoadingLayout layout = new LoadingLayout(RuntimeEnvironment.getApplication());
        int[] retries = {0};
        layout.setOnUpdataCallBack(() -> retries[0]++);

        layout.showLoading(0, "没有相关数据");
        assertEquals(View.VISIBLE, layout.findViewById(R.id.loading_no_data_container).getVisibility());
        assertEquals("没有相关数据", ((TextView) layout.findViewById(R.id.loading_no_data_tv)).getText().toString());

        layout.showLoading(2, "");
        assertEquals(View.GONE, layout.findViewById(R.id.loading_no_data_container).getVisibility());
        assertEquals(View.VISIBLE, layout.findViewById(R.id.loading_net_error_container).getVisibility());
        layout.findViewById(R.id.loading_net_error).performClick();
        assertEquals(1, retries[0]);

        layout.showLoading(4, "加载数据失败");
        assertEquals(View.VISIBLE, layout.findViewById(R.id.loading_data_failed_container).getVisibility());
        layout.findViewById(R.id.loading_data_failed_container).performClick();
        assertEquals(2, retries[0]);

        layout.showLoading(-1, "");
        assertEquals(View.VISIBLE, layout.findViewById(R.id.loading_data).getVisibility());
        assertEquals(View.GONE, layout.findViewById(R.id.loading_data_failed_container).getVisibility());

        layout.hide();
        assertEquals(View.GONE, layout.getVisibility());
    }
}
