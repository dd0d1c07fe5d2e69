/*
 * Checks whether the given activity is at the top of the most recent running task.
 */
package com.weldetec.app.kuaidichacha.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class TaskUtilities {
    
    public static boolean isTopActivity(Context context, String activity) {
        Debug.out("D", "task: " + activity);
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> gettasks = manager.getRunningTasks(1);
        String runningActivity = null;
        if (gettasks != null && !gettasks.isEmpty()) {
            // ComponentName.toString gives the "ComponentInfo{package/class}" form, so the
            // activity argument must be written in that form. getRunningTasks may report only the
            // caller's own tasks.
            runningActivity = gettasks.get(0).topActivity.toString();
            Debug.out("D", "taskTmp: " + runningActivity); 
        }
        if (null == runningActivity) {
            return false;
        }
        return activity.equals(runningActivity);
    }
}
