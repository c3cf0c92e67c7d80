/*
 * Hands the application context to WKeys before any activity reads a stored value.
 */
package syvenor.mianfeikanmanhua.app;

import android.app.Application;

import syvenor.mianfeikanmanhua.utils.WKeys;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        WKeys.init(this);
    }
}
