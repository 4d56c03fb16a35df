package com.drabetro.cloud.changjiangribao.paoquan.activity;

import android.app.Activity;

// Not built yet.
public class PostActivity extends Activity {
}
