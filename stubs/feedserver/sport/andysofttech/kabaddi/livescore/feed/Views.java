/*
 * Test and start support written for this project (not part of the app): reads what the app's
 * views show, binds list rows as their adapters do, pulls a SwipeRefreshLayout and checks which
 * screen an activity opened. Used by StartApp and the tests.
 */
package sport.andysofttech.kabaddi.livescore.feed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public final class Views {
    private Views() {
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The visible texts of a view, joined with " | ". */
    public static String texts(View view) {
        return texts(view, " | ");
    }

    /** The visible, non-empty texts of a view joined with separator; lists and pagers within are left out. */
    public static String texts(View view, String separator) {
        if (view instanceof TextView) {
            return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText().toString() : "";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup && !(view instanceof RecyclerView) && !(view instanceof ViewPager)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = texts(((ViewGroup) view).getChildAt(i), separator);
                if (!text.isEmpty()) {
                    out.append(out.length() > 0 ? separator : "").append(text);
                }
            }
        }
        return out.toString();
    }

    /** Row i of list as its adapter creates and binds it (not attached to the list). */
    public static View bound(RecyclerView list, int i) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    /** Pulls the screen down as a user would: the layout calls its refresh listener. */
    public static void pull(SwipeRefreshLayout swipe) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    /** The intent activity "from" started last, checked to open type. */
    public static Intent opened(Activity from, Class<?> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
