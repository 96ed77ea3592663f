// Stand-in for an unidentified outside library (not available here): only the members the app uses.
package x6;

import android.content.Context;

public class a_2 {
    public static a_2 g;
    public int e;

    public a_2(Context context) {}
}
