package com.bravimex.ir2.common.base;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClassUtilsTest {

    /**
     * Stands for the app's delegates (mall, my, device), which need their pages to compile.
     */
    public static class FoundDelegate implements IApplicationDelegate {
        @Override
        public void onCreate() {
        }

        @Override
        public void onTrimMemory(int level) {
        }

        @Override
        public void onLowMemory() {
        }

        @Override
        public void onTerminate() {
        }
    }

    @Test
    public void buildsEachDelegateFoundUnderTheAppPackage() {
        List<IApplicationDelegate> delegates = ClassUtils.getObjectsWithInterface(
                RuntimeEnvironment.getApplication(), IApplicationDelegate.class, "com.bravimex.ir2");

        List<Class<?>> classes = new ArrayList<>();
        for (IApplicationDelegate delegate : delegates) {
            classes.add(delegate.getClass());
        }
        assertTrue(classes.contains(FoundDelegate.class));
    }
}
