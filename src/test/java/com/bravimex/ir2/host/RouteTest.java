package com.bravimex.ir2.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bravimex.ir2.mall.MallFragment;
import com.bravimex.ir2.main.SystemMaintainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouteTest {

    @Test
    public void pathsResolveToTheirClasses() {
        Postcard postcard = ARouter.getInstance().build("/main/SystemMaintainActivity");
        LogisticsCenter.completion(postcard);
        assertEquals(SystemMaintainActivity.class, postcard.getDestination());
        assertTrue(ARouter.getInstance().build("/mall/MallFragment").navigation() instanceof MallFragment);
    }
}
