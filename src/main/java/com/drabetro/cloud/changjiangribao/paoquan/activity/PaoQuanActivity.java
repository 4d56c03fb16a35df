/*
 * Hosts a PaoQuanTopicFragment that fills the screen, handing it the intent's extras as arguments.
 */
package com.drabetro.cloud.changjiangribao.paoquan.activity;

import android.app.*;
import android.os.Bundle;

import com.drabetro.cloud.base.AppData;
import com.drabetro.cloud.changjiangribao.paoquan.fragment.PaoQuanTopicFragment;

public class PaoQuanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When started with no extras, it defaults menuId to the first domain menu from the
        // bundled menu file.
        if (getIntent().getExtras() == null) {
            getIntent().putExtra("menuId", AppData.getInstance().getPaoQuanMenuEntity(this).getDomain_menus().get(0).getMenuid());
        }
        // After recreation the fragment manager restores the fragment, so adding it again would
        // show two.
        if (savedInstanceState == null) {
            Fragment fragment = new PaoQuanTopicFragment();
            fragment.setArguments(getIntent().getExtras());
            getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
