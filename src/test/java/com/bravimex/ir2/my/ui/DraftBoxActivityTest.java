package com.bravimex.ir2.my.ui;

import static com.bravimex.ir2.host.Flow.until;
import static com.bravimex.ir2.my.MyTestSupport.confirm;
import static com.bravimex.ir2.my.MyTestSupport.mine;
import static com.bravimex.ir2.my.MyTestSupport.recipe;
import static com.bravimex.ir2.my.MyTestSupport.signIn;
import static com.bravimex.ir2.my.MyTestSupport.started;
import static com.bravimex.ir2.my.MyTestSupport.title;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bravimex.ir2.my.R;
import com.bravimex.ir2.server.MyRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DraftBoxActivityTest {

    @Test
    public void listsDraftsAndDeletesOneAfterConfirming() throws Exception {
        MyRoutes.Mine mine = mine(signIn("1", "0"));
        mine.drafts.add(recipe("草稿一", "normal"));
        mine.drafts.add(recipe("草稿二", "irecipe"));

        DraftBoxActivity.startActivity();
        DraftBoxActivity activity = started(DraftBoxActivity.class);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        until(() -> list.getChildCount() == 2);
        assertEquals("草稿箱(2)", title(activity));

        list.getChildAt(0).findViewById(R.id.item_recipes_delete).performClick();
        confirm();
        until(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertEquals(1, mine.drafts.size());
        assertEquals("草稿二", ((TextView) list.getChildAt(0).findViewById(R.id.item_recipes_title)).getText().toString());
        assertEquals("草稿箱(1)", title(activity));
    }
}
