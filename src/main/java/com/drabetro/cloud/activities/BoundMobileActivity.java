package com.drabetro.cloud.activities;

import android.app.Activity;

// Not built yet.
public class BoundMobileActivity extends Activity {
}
