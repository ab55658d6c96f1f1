package android.support.v4.app;

import android.os.Bundle;

/**
 * Stand-in for the pre-AndroidX support Fragment type (not used by the app): arouter-api 1.5.2 checks
 * {@code instanceof android.support.v4.app.Fragment} when it builds a fragment route, and arouter-compiler
 * looks this type up during kapt. The app's fragments are androidx ones, so no instance of this type is made.
 */
public class Fragment {
    public void setArguments(Bundle args) {
    }
}
