package com.bravimex.ir2.common.base;

import static org.junit.Assert.assertTrue;

import com.bravimex.ir2.mall.MallDelegate;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClassUtilsTest {

    @Test
    public void buildsEachDelegateFoundUnderTheAppPackage() {
        List<IApplicationDelegate> delegates = ClassUtils.getObjectsWithInterface(
                RuntimeEnvironment.getApplication(), IApplicationDelegate.class, "com.bravimex.ir2");

        List<Class<?>> classes = new ArrayList<>();
        for (IApplicationDelegate delegate : delegates) {
            classes.add(delegate.getClass());
        }
        assertTrue(classes.contains(MallDelegate.class));
    }
}
