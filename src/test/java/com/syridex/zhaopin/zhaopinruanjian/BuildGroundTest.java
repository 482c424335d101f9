/*
 * Checks two build outputs under Robolectric with the real application: that the generated binding
 * for the change-cover layout inflates with its view ids wired to their fields, and that the
 * merged manifest declares exactly one launcher activity. Neither test logs in or reaches a
 * backend; both only read the application context.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.syridex.zhaopin.zhaopinruanjian.databinding.ActChangeCoverBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The build's ground: resources reach the bindings, and the manifest names the launcher. */
@RunWith(RobolectricTestRunner.class)
public class BuildGroundTest {

    @Test
    public void bindingInflatesItsLayoutWithItsViews() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ActChangeCoverBinding binding = ActChangeCoverBinding.inflate(inflater);

        assertTrue(binding.getRoot() instanceof RelativeLayout);
        // assertSame checks identity: the binding's root and its rlCover field are one object
        // because the layout's root view carries that id.
        assertSame(binding.getRoot(), binding.rlCover);
        assertEquals(R.id.iv_cover, binding.ivCover.getId());
        assertEquals(R.id.tv_change, binding.tvChange.getId());
        assertNotNull(binding.tvChange.getText());
    }

    @Test
    public void launcherIntentResolvesToTheWelcomeScreen() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // setPackage limits the query to this app's own manifest, so the count of 1 fails as soon
        // as a second activity also declares MAIN with the LAUNCHER category.
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);

        assertEquals(1, found.size());
        assertEquals("com.syridex.zhaopin.bases.SyridexWelcomeActivity", found.get(0).activityInfo.name);
    }
}
