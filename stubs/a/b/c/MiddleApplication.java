// Stand-in for the channel ad SDK's application class.
package a.b.c;

import android.app.Application;

public class MiddleApplication extends Application {

}
