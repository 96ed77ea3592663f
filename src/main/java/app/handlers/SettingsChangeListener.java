/*
 * Listener whose a method handles states 1, 2 and 3 by setting field e of the shared x6.a_2
 * instance to 2. It creates that instance from the application context on first use, and ignores
 * all other states.
 */
package app.handlers;

import android.content.Context;

import com.calvitia.psychology.psychologyfactshindi.psychological_facts.MainActivity;

public final class SettingsChangeListener implements x6.f_2 {
    public final MainActivity activity;

    public SettingsChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(int state) {
        switch (state) {
            case 1:
            case 2:
            case 3: {
                Context applicationContext = activity.getApplicationContext();
                // lazily create the shared instance
                if (x6.a_2.g == null) {
                    // The second null check inside the lock stops two threads that both saw null
                    // from each creating an instance.
                    synchronized (x6.a_2.class) {
                        if (x6.a_2.g == null) {
                            x6.a_2.g = new x6.a_2(applicationContext);
                        }
                    }
                }
                x6.a_2.g.e = 2;
                break;
            }
        }
    }
}
