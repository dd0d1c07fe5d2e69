package com.weldetec.app.kuaidichacha.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskUtilitiesTest {

    @Test
    public void comparesTheTopActivity() {
        Context ctx = RuntimeEnvironment.getApplication();
        ComponentName main = new ComponentName(ctx, "com.weldetec.app.kuaidichacha.MainActivity");
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = main;
        shadowOf(ctx.getSystemService(ActivityManager.class)).setTasks(Collections.singletonList(task));
        assertTrue(TaskUtilities.isTopActivity(ctx, main.toString()));
        assertFalse(TaskUtilities.isTopActivity(ctx, main.getClassName()));
        shadowOf(ctx.getSystemService(ActivityManager.class)).setTasks(Collections.<ActivityManager.RunningTaskInfo>emptyList());
        assertFalse(TaskUtilities.isTopActivity(ctx, main.toString()));
    }
}
