package app.identify.dailytool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.module.identify.ui.tool.activity.ProtractorActivity;
import app.module.identify.ui.tool.activity.RuleActivity;

@RunWith(RobolectricTestRunner.class)
public class ToolListFragmentTest {

    private FragmentActivity host;
    private RecyclerView list;

    private void open() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ToolListFragment fragment = new ToolListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        list = findList(fragment.getView());
    }

    private static RecyclerView findList(android.view.View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private Intent tap(int position) {
        list.scrollToPosition(position);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void listOpensTheTappedTool() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        open();
        assertEquals(RuleActivity.class.getName(), tap(0).getComponent().getClassName());
        assertEquals(ProtractorActivity.class.getName(), tap(1).getComponent().getClassName());
    }

    @Test
    public void cameraToolWithoutPermissionAsksFirst() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        open();
        assertEquals(null, tap(1));
        assertNotNull(host.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag("permissionTip"));
    }
}
