// Plain stand-in for an outside library that no registry serves: shows a short toast of the
// app's name.
package unnamed;

import android.content.Context;
import android.widget.Toast;

public class Sarkozy {

    public static void toast(Context context) {
        Toast.makeText(context, context.getApplicationInfo().loadLabel(context.getPackageManager()),
                Toast.LENGTH_SHORT).show();
    }
}
