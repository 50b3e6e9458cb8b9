package com.bravimex.ir2.common.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Random picks.
 */
public class RandomUtils {

    /**
     * n distinct ints from min to max (both included), in random order; fewer when the range holds
     * fewer than n.
     */
    public static int[] randomInts(int min, int max, int n) {
        List<Integer> values = new ArrayList<>();
        for (int i = min; i <= max; i++) {
            values.add(i);
        }
        Collections.shuffle(values);
        int count = Math.min(n, values.size());
        int[] result = new int[count];
        for (int i = 0; i < count; i++) {
            result[i] = values.get(i);
        }
        return result;
    }
}
