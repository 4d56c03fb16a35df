// Stand-in for the sign-in service, not rebuilt here: a plain screen.
package com.drabetro.cloud.activities;

import android.app.Activity;

public class LoginActivity extends Activity {
}
