/*
 * Shows a short toast saying the title or link must not be empty.
 */
package com.bravimex.ir2.common.helper;

import com.bravimex.ir2.common.utils.ToastUtils2;

public class EmptyTitleToast {

    public static void showEmptyTitleToast() {
        ToastUtils2.showShort("标题或链接都不能为空");
    }

}
